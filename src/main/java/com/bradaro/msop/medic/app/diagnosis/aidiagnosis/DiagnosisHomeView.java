/*
 * Screen callbacks for the home presenter: the first page of records, a free-diagnosis result, or
 * an error.
 */
package com.bradaro.msop.medic.app.diagnosis.aidiagnosis;

import com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisListBean;

public interface DiagnosisHomeView {

    void showDiagnosisList(DiagnosisListBean diagnosisListBean);

    void showFreeDiagnosis(DiagnosisFreeBean diagnosisFreeBean);

    void showError(int errorCode, String msg);
}
