package com.valvitor.mall.utils;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.valvitor.mall.common.SPMobileConstants;

public class SPUtils {
    /**
     * An absolute URL is kept; a path is put under the shop server.
     */
    public static String getImageUrl(String path) {
        return path.startsWith("http") ? path : SPMobileConstants.getBaseHost() + path;
    }

    /**
     * The picture URI saved under key, empty when none is saved.
     */
    public static Uri getImageUri(Context context, String key) {
        return Uri.parse(PreferenceManager.getDefaultSharedPreferences(context).getString(key, ""));
    }
}
