/*
 * Resolves image paths against the base host and reads a URI string stored in the default
 * preferences.
 */
package com.valvitor.mall.utils;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.valvitor.mall.common.SPMobileConstants;

public class SPUtils {
    public static String getImageUrl(String path) {
        // For example, "/head.jpg" becomes base host + "/head.jpg", while anything starting with
        // http, https included, is kept as is.
        return path.startsWith("http") ? path : SPMobileConstants.getBaseHost() + path;
    }

    public static Uri getImageUri(Context context, String key) {
        return Uri.parse(PreferenceManager.getDefaultSharedPreferences(context).getString(key, ""));
    }
}
