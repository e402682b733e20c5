/*
 * Serializable holder for one examination entry shown in the examination timeline; data is a
 * comma-separated string of picture paths that the screen splits into a grid.
 */
package com.bradaro.msop.medic.job.interrogation.details;

import java.io.Serializable;

public class InspectionDoneBean implements Serializable {
    private String examinationName;
    private String examinationTime;
    private String examinationResult;
    /**
     * A null or empty value makes the examination row show no picture grid.
     */
    private String data;

    public String getData() {
        return data;
    }

    public String getExaminationName() {
        return examinationName;
    }

    public String getExaminationResult() {
        return examinationResult;
    }

    public String getExaminationTime() {
        return examinationTime;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setExaminationName(String examinationName) {
        this.examinationName = examinationName;
    }

    public void setExaminationResult(String examinationResult) {
        this.examinationResult = examinationResult;
    }

    public void setExaminationTime(String examinationTime) {
        this.examinationTime = examinationTime;
    }
}
