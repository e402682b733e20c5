package com.bradaro.msop.medic.app.diagnosis.aidiagnosis;

import com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisBean;

/**
 * Callbacks that DiagnosisNotePresenter uses to hand back a loaded note, the first question, or a
 * failure code with its message.
 */
public interface DiagnosisNoteView {
    void onNoteLoaded(DiagnosisBean note);

    void onQuestionLoaded(QuestionBean question);

    void onRequestFailed(int code, String msg);
}
