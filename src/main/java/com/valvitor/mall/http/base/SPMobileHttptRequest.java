/*
 * Builds a request URL on the configured base host; for example m=api, c=user and a=region give
 * base host + /index.php?m=api&c=user&a=region.
 */
package com.valvitor.mall.http.base;

import com.valvitor.mall.common.SPMobileConstants;

public class SPMobileHttptRequest {
    public static String getRequestUrl(String m, String c, String a) {
        return SPMobileConstants.getBaseHost() + "/index.php?m=" + m + "&c=" + c + "&a=" + a;
    }
}
