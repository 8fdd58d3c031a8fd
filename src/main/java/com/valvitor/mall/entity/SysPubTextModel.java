/*
 * Carries the money_account text that screens put before amounts; it is set once and only read.
 */
package com.valvitor.mall.entity;

public class SysPubTextModel {
    private String money_account;

    public SysPubTextModel(String money_account) {
        this.money_account = money_account;
    }

    public String getMoney_account() {
        return money_account;
    }
}
