/*
 * Serializable holder for one question/answer record of a thyroid diagnosis note, exposing seven
 * String fields through plain getters and setters. Being Serializable lets it travel inside other
 * serialized objects, such as an Intent extra.
 */
package com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport;

import java.io.Serializable;

public class AnswerListBean implements Serializable {
    /**
     * Every field, including createTime and choiceSequence, is stored as an unparsed String and
     * stays null until its setter is called.
     */
    private String choiceComment;
    private String choiceSequence;
    private String createTime;
    private String id;
    private String questionComment;
    private String thyroidDiagnosisNotesId;
    private String thyroidQuestionId;

    public String getChoiceComment() {
        return choiceComment;
    }

    public String getChoiceSequence() {
        return choiceSequence;
    }

    public String getCreateTime() {
        return createTime;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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
