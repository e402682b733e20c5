/*
 * Callbacks the content presenter uses to show a question or an error.
 */
package com.bradaro.msop.medic.app.diagnosis.aidiagnosis;

public interface DiagnosisContentView {

    void showQuestion(QuestionBean questionBean);

    void showError(int errorCode, String msg);

    void showFailure(int errorCode, String msg);
}
