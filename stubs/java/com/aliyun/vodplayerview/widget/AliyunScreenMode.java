// Stand-in for the Aliyun VOD player SDK, for running the app without it.
package com.aliyun.vodplayerview.widget;

/**
 * The player view in its place on the page, or full screen.
 */
public enum AliyunScreenMode {
    Small,
    Full
}
