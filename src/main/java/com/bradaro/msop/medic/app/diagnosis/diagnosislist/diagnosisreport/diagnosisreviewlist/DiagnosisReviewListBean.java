/*
 * Serializable page result holding the review log entries, so it can travel as an intent extra;
 * data is the list the screen shows.
 */
package com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport.diagnosisreviewlist;

import com.bradaro.msop.medic.base.bean.BasePageBean;

import java.io.Serializable;
import java.util.List;

public class DiagnosisReviewListBean extends BasePageBean implements Serializable {
    public List<DiagnosisReviewBean> data;

    public List<DiagnosisReviewBean> getData() {
        return data;
    }

    public void setData(List<DiagnosisReviewBean> data) {
        this.data = data;
    }
}
