package com.umeng.socialize.bean;

/**
 * Stand-in for the share SDK's platforms: the ones this app offers.
 */
public enum SHARE_MEDIA {
    /**
     * Only four platforms are listed here; the SDK's enum has many more.
     */
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
