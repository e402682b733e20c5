/*
 * Callbacks through which the detail presenter hands results back to its screen: one error path
 * for most failed requests, and one method per action. The list-item methods also receive the
 * position that was passed into the request.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails;

import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicBean;
import com.bradaro.msop.medic.base.bean.StringResultBean;

public interface DynamicDetailsView {

    void onShareCount(ShareResultBean bean, int position);

    void onCommentPosted(StringResultBean bean);

    void onCommentDeleted(StringResultBean obj);

    void onDynamicLoaded(DynamicBean obj);

    void onError(int code, String errorMsg);

    void onReplySent(CommentReplyBean obj, int position);

    void onDynamicDeleted(StringResultBean obj);

    void onPraised(PraiseResultBean obj, int position);

    void onPraiseToggled(PraiseResultBean obj, int position);

    void onCommentListLoaded(CommentListBean object);

}
