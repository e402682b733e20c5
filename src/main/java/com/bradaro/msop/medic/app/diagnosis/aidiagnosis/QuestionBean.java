/*
 * Serializable question model passed between screens as an intent extra. It carries the choices,
 * the saved answer, the question text, ids for the question and the diagnosis note, and a flag
 * that marks the end of the question sequence.
 */
package com.bradaro.msop.medic.app.diagnosis.aidiagnosis;

import java.io.Serializable;
import java.util.List;

public class QuestionBean implements Serializable {

    /**
     * DiagnosisContentActivity accepts a null list. It then shows no choices and cannot send an
     * answer.
     */
    private List<AnswerBean> choiceList;
    /**
     * The saved answer is matched against each choice's sequence. An empty value means no choice
     * is preselected.
     */
    private String answer;
    private String littleConclusion;
    private String question;
    private String stepId;
    /**
     * This id goes with every answer and navigation request, and to the report and basic info
     * screens.
     */
    private String thyroidDiagnosisNotesId;
    private String thyroidQuestionId;
    private String remark;
    /**
     * When true, DiagnosisContentActivity shows its finish layout and closes without asking for
     * confirmation.
     */
    private boolean finish;

    public List<AnswerBean> getChoiceList() {
        return choiceList;
    }

    public void setChoiceList(List<AnswerBean> choiceList) {
        this.choiceList = choiceList;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getLittleConclusion() {
        return littleConclusion;
    }

    public void setLittleConclusion(String littleConclusion) {
        this.littleConclusion = littleConclusion;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getThyroidDiagnosisNotesId() {
        return thyroidDiagnosisNotesId;
    }

    public void setThyroidDiagnosisNotesId(String thyroidDiagnosisNotesId) {
        this.thyroidDiagnosisNotesId = thyroidDiagnosisNotesId;
    }

    public String getThyroidQuestionId() {
        return thyroidQuestionId;
    }

    public void setThyroidQuestionId(String thyroidQuestionId) {
        this.thyroidQuestionId = thyroidQuestionId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
