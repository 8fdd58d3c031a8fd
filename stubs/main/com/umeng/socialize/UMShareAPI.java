package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the share SDK's entry point (the share service is not rebuilt here): no platform
 * app is ever started, so there is no result to take and nothing to release.
 */
public class UMShareAPI {
    public static UMShareAPI get(Context context) {
        // A new instance is returned on each call, unlike the SDK's single shared one.
        return new UMShareAPI();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
