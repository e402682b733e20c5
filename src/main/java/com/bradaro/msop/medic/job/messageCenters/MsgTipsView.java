/*
 * Callbacks MsgTipsPresenter uses to return message pages, errors and mark-read results to the
 * list screen.
 */
package com.bradaro.msop.medic.job.messageCenters;

/**
 * 系统消息 接口
 */
public interface MsgTipsView {

    void onFailed(int code, String msg);

    void showError(int resultCode, String msg);

    void refreshList();

    void showTips(MsgTipsListBean tipsListBean);

    void onTipRead(MsgTipsBean tip);

}
