/*
 * Callbacks through which DynamicListPresenter delivers list pages, the message count, like and
 * unlike results and share counts. The three failure methods each carry the numeric code and
 * message from the failed request.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist;

import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.PraiseResultBean;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.ShareResultBean;
import com.bradaro.msop.medic.app.dynamic.message.DynamicMessageCountBean;

public interface DynamicListView {

    void onRequestFailed(int code, String failureString);

    /**
     * position is the value the caller passed to sendPraise, returned unchanged.
     */
    void onPraiseSuccess(PraiseResultBean resultBean,int position);

    void onCancelPraiseSuccess(PraiseResultBean resultBean,int position);

    void onShareCountLoaded(ShareResultBean resultBean,int position,int innerIndex);

    void onDynamicListLoaded(DynamicListBean listBean);

    void onMyDynamicListFailed(int code, String failureString);

    void onDynamicListFailed(int code, String failureString);

    void onMessageCountLoaded(DynamicMessageCountBean messageCountBean);

}
