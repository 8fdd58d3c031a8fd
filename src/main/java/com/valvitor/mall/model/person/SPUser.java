/*
 * The logged-in user's id and mobile, read-only and filled by deserialization.
 */
package com.valvitor.mall.model.person;

public class SPUser {
    private String userID;
    private String mobile;

    public String getUserID() {
        return userID;
    }

    public String getMobile() {
        return mobile;
    }
}
