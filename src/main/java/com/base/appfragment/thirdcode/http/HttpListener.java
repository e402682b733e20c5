/*
 * Callback hooks fired when a request starts, finishes or fails.
 */
package com.base.appfragment.thirdcode.http;

public interface HttpListener {
    void onStart2();

    void onFinish2();

    void onError2(String e);
}
