/*
 * Receives either the parsed result or an error code and message.
 */
package com.base.appfragment.thirdcode.http.observer;

public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailure(int code, String msg);

}
