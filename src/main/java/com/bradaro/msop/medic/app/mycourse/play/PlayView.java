/*
 * Callbacks that PlayPresenter invokes: one success method for each request, plus two error
 * methods. Extra arguments such as type, id, position, progress and loadError are echoed back from
 * the request that triggered the call.
 */
package com.bradaro.msop.medic.app.mycourse.play;

import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.CommentListBean;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.CommentReplyBean;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.PraiseResultBean;
import com.bradaro.msop.medic.app.mycourse.CourseBean;
import com.bradaro.msop.medic.app.mycourse.details.ProgressBean;
import com.bradaro.msop.medic.base.bean.StringResultBean;

public interface PlayView {
    void showPraise(PraiseResultBean o, int type);

    void showCancelPraise(PraiseResultBean o, int type);

    void showPlayInfo(PlayInfoBean o, String id);

    void showSubmitResult(StringResultBean o);

    void showCourse(CourseBean o);

    void showReply(CommentReplyBean o, int position);

    void showComments(CommentListBean o);

    void showStudyEnd(ProgressBean o, String videoId, int progress, boolean loadError);

    void onCommentDeleted(StringResultBean o);

    void showError(int code, String msg);

    /**
     * The third argument receives endStudy's loadError flag, whatever its name here.
     */
    void showErrorWithLoading(int code, String msg, boolean showLoading);
}
