package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the share SDK's image: a drawable resource id or a picture URL.
 */
public class UMImage {
    private final Object source;

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, String url) {
        source = url;
    }

    public Object getSource() {
        return source;
    }
}
