package com.umeng.socialize;

/**
 * Stand-in for the share SDK's platform keys (the share service is not rebuilt here).
 */
public class PlatformConfig {
    private static String weixinAppid;
    private static String weixinSecret;

    public static void setWeixin(String appid, String secret) {
        // The keys are stored in fields that nothing reads, unlike the SDK, which uses them for
        // WeChat sharing.
        weixinAppid = appid;
        weixinSecret = secret;
    }
}
