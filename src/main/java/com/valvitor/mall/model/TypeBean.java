/*
 * Gson fills type and realmoney from keys of the same name; if type is absent it stays 0, which
 * matches neither code listed.
 */
package com.valvitor.mall.model;

/**
 * The answer to an exchange or transfer: its type (200 done, 1001 to 1004 refused) and the money
 * that arrives.
 */
public class TypeBean {
    private int type;
    private String realmoney;

    public int getType() {
        return type;
    }

    public String getRealmoney() {
        return realmoney;
    }
}
