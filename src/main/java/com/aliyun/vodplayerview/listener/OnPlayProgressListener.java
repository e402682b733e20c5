/*
 * Callback that receives the current playback position as a long.
 */
package com.aliyun.vodplayerview.listener;

public interface OnPlayProgressListener {
    void OnPlayProgress(long currentPosition);
}
