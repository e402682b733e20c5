/*
 * Converts dp and sp to pixels with the display metrics of the given context's resources, and
 * reads the screen width and height in pixels from the same metrics.
 */
package com.base.appfragment.utils;

import android.content.Context;

/**
 * Screen size and unit conversions.
 */
public class DensityUtils {

    public static int dp2px(Context context, int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, giving 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static float spToPx(Context context, int sp) {
        // Not rounded, so callers get the fractional size that text sizing accepts.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
