package com.base.appfragment.thirdcode.http.exception;

/**
 * A failed request as the observers see it: a code (HTTP status, server result code or an
 * ExceptionHandle constant) and a message to show.
 */
public class ApiException extends Exception {
    private final int code;
    private String msg;

    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
