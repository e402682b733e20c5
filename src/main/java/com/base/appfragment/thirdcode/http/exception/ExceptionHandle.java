/*
 * Maps any Throwable from a request chain to an ApiException carrying an int code and a
 * user-facing message, so subscribers handle one error type. The checks run in order and the first
 * match wins. HTTP and server errors keep their own codes, while parse, connect, timeout and
 * unknown failures get the fixed codes below.
 */
package com.base.appfragment.thirdcode.http.exception;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {
    /**
     * These codes share one int space with HTTP statuses and server result codes, so they must not
     * collide with codes a subscriber tests for, such as 401.
     */
    public static final int REQUEST_FAILED = 1000;// 请求失败
    public static final int PARSE_ERROR = 1001;//解析错误
    public static final int SERVER_ERROR = 1002;//服务器错误
    public static final int CONNECT_ERROR = 1003;//网络错误
    public static final int TIMEOUT_ERROR = 1004;//超时错误

    public static ApiException toApiException(Throwable e) {
        ApiException ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The HTTP status becomes the code; for example, a 401 response yields code 401 with
            // the generic network message.
            ex = new ApiException(e, httpException.code());

            ex.setMsg("网络错误");  //均视为网络错误
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            // Keeps the server's own resultCode and message from a failed envelope.
            ex = new ApiException(resultException, resultException.getCode());
            ex.setMsg(resultException.getMsg());
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) {
            ex = new ApiException(e, PARSE_ERROR);
            ex.setMsg("解析错误");            //均视为解析错误
        } else if (e instanceof ConnectException
                || e instanceof javax.net.ssl.SSLHandshakeException
                || e instanceof UnknownHostException) {
            ex = new ApiException(e, CONNECT_ERROR);
            ex.setMsg("连接失败");  //均视为网络错误
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, TIMEOUT_ERROR);
            ex.setMsg("网络超时");
        } else {
            ex = new ApiException(e, REQUEST_FAILED);
            ex.setMsg("网络请求失败，请稍后再试");  //未知错误
        }
        return ex;
    }
}
