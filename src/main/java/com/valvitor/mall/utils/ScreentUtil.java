/*
 * Reads display heights from the window service's default display. The navigation bar height is
 * the difference between the full physical height and the usable height. A single lazily created
 * instance is shared, and it holds no state of its own.
 */
package com.valvitor.mall.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreentUtil {
    private static ScreentUtil instance;

    public static ScreentUtil getInstance() {
        if (instance == null) {
            instance = new ScreentUtil();
        }
        return instance;
    }

    private Display getDisplay(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    /**
     * getRealMetrics covers the whole panel, system bars included.
     */
    public int getRealHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        getDisplay(context).getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * getMetrics can leave out areas such as the navigation bar, so it may be smaller than
     * getRealHeight.
     */
    public int getPhoneHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        getDisplay(context).getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * The height of the navigation bar: what the real screen has beyond the usable part.
     */
    public int getVirtualBarHeight(Context context) {
        // For example, 1920 - 1794 = 126; the result is 0 when there is no bar, which
        // checkDeviceHasNavigationBar reads as no bar.
        return getRealHeight(context) - getPhoneHeight(context);
    }

    public boolean checkDeviceHasNavigationBar(Context context) {
        return getVirtualBarHeight(context) > 0;
    }
}
