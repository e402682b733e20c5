/*
 * Shows a Toast built from either text or a string resource id, with the long or short duration
 * the method name says.
 */
package com.base.appfragment.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts, long or short, from text or a string resource.
 */
public class ToastUtils {

    public static void showLongText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void showShortText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongResource(Context context, int resId) {
        // This overload of makeText looks the text up from the resource id in the given context.
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    public static void showRes(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
