// Stand-in for the Aliyun VOD player SDK, for running the app without it.
package com.aliyun.vodplayerview.view.tipsview;

/**
 * The player view's error state.
 */
public enum ErrorInfo {
    Normal,
    UnConnectInternet
}
