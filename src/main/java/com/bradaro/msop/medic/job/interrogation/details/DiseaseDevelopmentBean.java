/*
 * Read-only symptom period: with no setters, its fields can only be filled by a deserializer, and
 * both times stay strings as sent, never parsed or compared.
 */
package com.bradaro.msop.medic.job.interrogation.details;

import java.io.Serializable;

/**
 * One entry of DiagnosisAddBean.symptomList.
 */
public class DiseaseDevelopmentBean implements Serializable {
    private String symptom; // 症状
    private String startTime; // 开始时间
    private String endTime; // 结束时间

    public String getSymptom() {
        return symptom;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
