/*
 * Callbacks that DiagnosisReportPresenter uses to return a loaded report, or an error code and
 * message, to its screen.
 */
package com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport;

import com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisBean;

public interface DiagnosisReportView {

    void onDiagnosisLoaded(DiagnosisBean item);

    void onDiagnosisError(int errorNumber, String msg);
}
