/*
 * Screen callbacks for the list presenter: a page of records, a list error, an error while
 * continuing one record, or the question to resume.
 */
package com.bradaro.msop.medic.app.diagnosis.diagnosislist;

import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.QuestionBean;

public interface DiagnosisListView {

    void showDiagnosisList(DiagnosisListBean data);

    void showListError(int errorCode, String errMsg);

    void showItemError(int errorCode, String errMsg, DiagnosisBean diagnosisBean);

    void openDiagnosisContent(QuestionBean questionBean);

}
