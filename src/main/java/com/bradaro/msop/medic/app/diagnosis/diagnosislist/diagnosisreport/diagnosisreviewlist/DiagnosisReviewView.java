/*
 * Callbacks used by DiagnosisReviewPresenter: a success and a failure method for each request,
 * with each failure carrying an error number and message.
 */
package com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport.diagnosisreviewlist;

import com.bradaro.msop.medic.base.bean.StringResultBean;

public interface DiagnosisReviewView {
    void onReviewListLoaded(DiagnosisReviewListBean diagnosisPageBean);

    void onReviewListFailed(int code, String message);

    void onSaveSucceeded(StringResultBean diagnosisPageBean);

    void onSaveFailed(int code, String message);
}
