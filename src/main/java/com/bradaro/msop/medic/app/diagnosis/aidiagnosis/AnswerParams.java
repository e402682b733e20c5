/*
 * Carries one chosen answer as a serializable set of strings: the choice's sequence and comment,
 * the question's comment, and the IDs of the record, the diagnosis note and the question, each
 * stored and returned unchanged by plain accessors.
 */
package com.bradaro.msop.medic.app.diagnosis.aidiagnosis;

import java.io.Serializable;

public class AnswerParams implements Serializable {
    private String choiceSequence;
    private String choiceComment;
    private String id;
    private String questionComment;
    /**
     * The activity in this package receives an intent extra under this same name and uses it to
     * load an existing note.
     */
    private String thyroidDiagnosisNotesId;
    private String thyroidQuestionId;

    public String getChoiceComment() {
        return choiceComment;
    }

    public String getChoiceSequence() {
        return choiceSequence;
    }

    public String getId() {
        return id;
    }

    public String getQuestionComment() {
        return questionComment;
    }

    public String getThyroidDiagnosisNotesId() {
        return thyroidDiagnosisNotesId;
    }

    public String getThyroidQuestionId() {
        return thyroidQuestionId;
    }

    public void setChoiceComment(String choiceComment) {
        this.choiceComment = choiceComment;
    }

    public void setChoiceSequence(String choiceSequence) {
        this.choiceSequence = choiceSequence;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestionComment(String questionComment) {
        this.questionComment = questionComment;
    }

    public void setThyroidDiagnosisNotesId(String thyroidDiagnosisNotesId) {
        this.thyroidDiagnosisNotesId = thyroidDiagnosisNotesId;
    }

    public void setThyroidQuestionId(String thyroidQuestionId) {
        this.thyroidQuestionId = thyroidQuestionId;
    }
}
