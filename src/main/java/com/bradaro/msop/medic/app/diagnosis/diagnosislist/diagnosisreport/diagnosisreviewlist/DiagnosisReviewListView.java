/*
 * Callbacks through which DiagnosisReviewListPresenter reports the result of its modify and
 * log-list requests to the screen.
 */
package com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport.diagnosisreviewlist;

import com.bradaro.msop.medic.base.bean.StringResultBean;

public interface DiagnosisReviewListView {
    void onModifySuccess(StringResultBean currentBean);

    void onModifyError(int errorCode, String errorMessage);

    void onListLoaded(DiagnosisReviewListBean bean);

    void onListError(int code, String msg);
}
