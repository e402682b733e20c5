/*
 * Receives the message list, or an error code and message.
 */
package com.bradaro.msop.medic.app.dynamic.message;

public interface DynamicMessageView {

    void onError(int code, String errorMsg);

    void onMessageListLoaded(DynamicMessageListBean object);

}
