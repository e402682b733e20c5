/*
 * Hands out the app's LocalBroadcastManager for in-process broadcasts.
 */
package com.bradaro.msop.medic.threecode.jpush;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The app's in-process broadcasts.
 */
public class LocalBroadcastHelper {

    /**
     * Returns LocalBroadcastManager's own per-process instance for the given context.
     */
    public static LocalBroadcastManager getInstance(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }
}
