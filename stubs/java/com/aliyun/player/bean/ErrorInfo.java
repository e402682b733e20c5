// Stand-in for the Aliyun VOD player SDK, for running the app without it.
package com.aliyun.player.bean;

/**
 * Why playback failed.
 */
public class ErrorInfo {

    private final int code;
    private final String msg;

    public ErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
