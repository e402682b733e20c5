/*
 * Wraps android.util.Log at five levels, each behind a compile-time DEBUG flag. The one-argument
 * forms log under the application's tag; the two-argument forms take the caller's own tag.
 */
package com.bradaro.msop.medic.utils;

import android.util.Log;

import com.bradaro.msop.medic.base.BaseApplication;

public class LogUtils {
    /**
     * As a constant true, every call logs; setting it to false turns all ten methods into no-ops
     * that the compiler can drop.
     */
    private static final boolean DEBUG = true;

    public static void debug(String msg) {
        if (DEBUG) {
            // The tag is fetched from BaseApplication on every call rather than cached here.
            Log.d(BaseApplication.getLogTag(), msg);
        }
    }

    public static void error(String msg) {
        if (DEBUG) {
            Log.e(BaseApplication.getLogTag(), msg);
        }
    }

    public static void info(String msg) {
        if (DEBUG) {
            Log.i(BaseApplication.getLogTag(), msg);
        }
    }

    public static void verbose(String msg) {
        if (DEBUG) {
            Log.v(BaseApplication.getLogTag(), msg);
        }
    }

    public static void warn(String msg) {
        if (DEBUG) {
            Log.w(BaseApplication.getLogTag(), msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, msg);
        }
    }

    public static void verbose(String tag, String msg) {
        if (DEBUG) {
            Log.v(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (DEBUG) {
            Log.w(tag, msg);
        }
    }
}
