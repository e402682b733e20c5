/*
 * Writes debug and error messages to logcat under the caller's tag.
 */
package com.base.appfragment.utils;

import android.util.Log;

/**
 * Log helpers of the base library.
 */
public class LogUtils {

    public static void log(String tag, String message) {
        // String.valueOf turns a null message into the text "null" before Log receives it.
        Log.d(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
