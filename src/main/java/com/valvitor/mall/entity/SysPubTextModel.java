package com.valvitor.mall.entity;

/**
 * Texts the whole app shares, such as the prefix of every amount.
 */
public class SysPubTextModel {
    private String money_account;

    public SysPubTextModel(String money_account) {
        this.money_account = money_account;
    }

    public String getMoney_account() {
        return money_account;
    }
}
