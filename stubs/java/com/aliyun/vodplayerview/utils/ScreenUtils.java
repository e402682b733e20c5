// Stand-in for the Aliyun VOD player SDK, for running the app without it.
package com.aliyun.vodplayerview.utils;

import android.content.Context;

/**
 * Screen measures.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Screen width in pixels, in the current orientation.
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
