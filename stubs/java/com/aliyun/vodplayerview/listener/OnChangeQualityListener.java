// Stand-in for the Aliyun VOD player SDK, for running the app without it.
package com.aliyun.vodplayerview.listener;

/**
 * Outcome of switching the video's quality.
 */
public interface OnChangeQualityListener {

    void onChangeQualitySuccess(String finalQuality);

    void onChangeQualityFail(int code, String msg);
}
