package com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport.diagnosisreviewlist;

import java.io.Serializable;

/**
 * One modification of a diagnosis result: the new text and when it was made. Serializable because
 * DiagnosisReviewListBean travels in an intent extra.
 */
public class DiagnosisReviewBean implements Serializable {
    private String diagnosisResult;
    private String createTime;

    public String getDiagnosisResult() {
        return diagnosisResult;
    }

    public String getCreateTime() {
        return createTime;
    }
}
