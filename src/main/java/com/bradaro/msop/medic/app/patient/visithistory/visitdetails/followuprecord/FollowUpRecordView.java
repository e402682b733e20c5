/*
 * Callbacks through which FollowUpRecordPresenter returns loaded records, request errors and the
 * outcomes of comment and review submissions.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord;

import com.bradaro.msop.medic.base.bean.StringResultBean;

public interface FollowUpRecordView {
    void onLoadError(int code,String msg);
    void onFollowUpRecordsLoaded(FollowUpRecordsListBean followUpRecords);
    void onCommentSubmitted(StringResultBean commentMsg);
    void onReviewSubmitted(StringResultBean reviewMsg);
}
