/*
 * Holds keys and the server host shared by the app. KEY_LOGIN_USER names the preference that
 * SPMobileApplication.getLoginUser reads the stored user from.
 */
package com.valvitor.mall.common;

public class SPMobileConstants {
    /**
     * Weixin share keys: placeholders until the app is registered with the platform.
     */
    public static final String pluginWeixinAppid = "wx0000000000000000";
    public static final String pluginWeixinSecret = "00000000000000000000000000000000";
    public static final String KEY_HEAD_PIC = "head_pic";
    public static final String KEY_LOGIN_USER = "login_user";

    /**
     * The shop server: the system property mall.host, else the host the app names.
     */
    public static String getBaseHost() {
        return System.getProperty("mall.host", "http://store.example");
    }
}
