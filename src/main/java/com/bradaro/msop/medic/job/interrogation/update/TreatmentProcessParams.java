/*
 * Holds one treatment step in the update request: the treatment programme, its start and end times
 * and the effect rating afterwards, all as strings. These steps are collected in
 * UpdateInterrogationParams.treatmentList.
 */
package com.bradaro.msop.medic.job.interrogation.update;

import java.io.Serializable;

public class TreatmentProcessParams implements Serializable {

    /**
     * Start and end times are stored as given; nothing here checks their format or that the end
     * follows the start.
     */
    private String endTime; // 结束时间
    private String evaluation; // 治疗后效果评价
    private String startTime; // 开始时间
    private String treatmentProgram; // 治疗方案

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTreatmentProgram() {
        return treatmentProgram;
    }

    public void setTreatmentProgram(String treatmentProgram) {
        this.treatmentProgram = treatmentProgram;
    }
}
