// Stand-in for the Aliyun VOD player SDK, for running the app without it.
package com.aliyun.vodplayerview.listener;

/**
 * The player was stopped (e.g. released with its screen).
 */
public interface OnStoppedListener {

    void onStop();
}
