/*
 * Holds one int, the amount credited, with a getter and setter.
 */
package com.valvitor.mall.model;

public class WithdrawalMoneyBean {
    //到账金额
    private int realmoney;
    public int getRealmoney() {
        return realmoney;
    }

    public void setRealmoney(int realmoney) {
        this.realmoney = realmoney;
    }
}
