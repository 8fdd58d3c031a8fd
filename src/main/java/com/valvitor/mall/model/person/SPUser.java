package com.valvitor.mall.model.person;

/**
 * The logged-in user, as saved under SPMobileConstants.KEY_LOGIN_USER.
 */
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
