/*
 * Serializable holder for one step of a treatment: start and end times, the treatment program and
 * its evaluation. All four are kept as strings with no checks.
 */
package com.bradaro.msop.medic.job.interrogation.details;

import java.io.Serializable;

/**
 * 治疗过程
 *
 */
public class TreatmentProcessBean implements Serializable{
    /**
     * Both times are plain text, so nothing here checks their format or that the end comes after
     * the start.
     */
    private String endTime;


    private String evaluation;

    private String startTime;

    private String treatmentProgram;

    public String getEndTime() {
        return endTime;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTreatmentProgram() {
        return treatmentProgram;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTreatmentProgram(String treatmentProgram) {
        this.treatmentProgram = treatmentProgram;
    }
}
