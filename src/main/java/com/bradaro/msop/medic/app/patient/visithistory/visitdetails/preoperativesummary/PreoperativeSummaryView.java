/*
 * Callbacks that PreoperativeSummaryPresenter drives: showSummary and showBaseTreat receive loaded
 * data, while LookPreoperativeSummaryActivity leaves showError and onSummaryRefreshed empty.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.preoperativesummary;

import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean;

public interface PreoperativeSummaryView {
    void showError(int code, String msg);

    void showBaseTreat(BaseTreatVOBean result);

    void showSummary(PreoperativeSummaryBean result);

    void onSummaryRefreshed(PreoperativeSummaryBean summaryBean);
}
