/*
 * Holds one answer choice of a diagnosis question as a serializable bean: its ID, sequence, the
 * question it belongs to, a step ID, a linked conclusion question, a jump value and an explanation
 * text, each read and written through plain getters and setters with no checks.
 */
package com.bradaro.msop.medic.app.diagnosis.aidiagnosis;

import java.io.Serializable;

public class AnswerBean implements Serializable {
    private String id;
    /**
     * 序号
     */
    private String sequence;

    /**
     * 关联问题ID
     */
    private String thyroidQuestionId;

    private String stepId;
    /**
     * 关联诊断结论问题ID
     */
    private String conclusionQuestionId;

    /**
     * 选项跳转
     */
    private int jump=0;
    /**
     * 答案解释
     */
    private String comment;


    public String getComment() {
        return comment;
    }

    public String getConclusionQuestionId() {
        return conclusionQuestionId;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns 0 unless setJump has been called, because the field is initialised to 0 rather than
     * left to a caller.
     */
    public int getJump() {
        return jump;
    }

    public String getSequence() {
        return sequence;
    }

    public String getStepId() {
        return stepId;
    }

    /**
     * Null until set; no setter in this class validates or trims its value, so whatever a caller
     * stores is returned unchanged.
     */
    public String getThyroidQuestionId() {
        return thyroidQuestionId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setConclusionQuestionId(String conclusionQuestionId) {
        this.conclusionQuestionId = conclusionQuestionId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public void setThyroidQuestionId(String thyroidQuestionId) {
        this.thyroidQuestionId = thyroidQuestionId;
    }
}
