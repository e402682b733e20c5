/*
 * Mutable counterpart of DiseaseDevelopmentBean, filled through setters. Start and end times are
 * plain strings with no format or order check, so an end before the start, or a null, is not
 * caught here.
 */
package com.bradaro.msop.medic.job.interrogation.update;

import java.io.Serializable;

/**
 * One entry of UpdateInterrogationParams.symptomList.
 */
public class DiseaseDevelopmentParams implements Serializable {

    private String endTime; // 结束时间
    private String startTime; // 开始时间
    private String symptom; // 症状

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }
}
