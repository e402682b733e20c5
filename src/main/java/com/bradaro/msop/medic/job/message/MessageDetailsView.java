/*
 * Callbacks through which MessageDetailsPresenter returns a loaded record or a failure.
 */
package com.bradaro.msop.medic.job.message;

/**
 * 消息详情 Activity 接口
 */
public interface MessageDetailsView {

    void showError(int resultCode, String msg);

    void showMessageRecord(MessageRecordBean result);

}
