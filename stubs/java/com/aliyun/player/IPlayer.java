// Stand-in for the Aliyun VOD player SDK, for running the app without it.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;

/**
 * Player states and the listeners a player reports to.
 */
public interface IPlayer {

    int idle = 0;
    int initialized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }
}
