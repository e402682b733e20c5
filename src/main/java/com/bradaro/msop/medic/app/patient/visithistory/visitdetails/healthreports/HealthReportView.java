/*
 * Callbacks that HealthReportPresenter drives: two receive loaded report and treatment data,
 * showError gets load failures, and two receive submit results.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports;

import com.bradaro.msop.medic.base.bean.StringResultBean;

public interface HealthReportView {
    void showHealthRecord(HealthRecordBean bean);

    void showBaseTreat(BaseTreatVOBean bean);

    void showError(int code, String msg);

    void showReviewResult(StringResultBean result);

    void showCommentResult(StringResultBean result);
}
