/*
 * Holds the fields of a written diagnosis opinion: the diagnosis and its basis, treatment advice,
 * a fee estimate, the assigned doctors and two ids. One id is for the opinion and the other is for
 * the doctor business record.
 */
package com.bradaro.msop.medic.job.interrogation.write;

import java.io.Serializable;
import java.util.List;

public class InterrogationParams implements Serializable{

    private String data;
    private String diagnosisAndBasis; // 诊断及依据
    /**
     * Two ids are kept apart: this one names the doctor business record, while id names the
     * diagnosis opinion itself.
     */
    private String diagnosisGeneralDoctorId; // 专家业务表ID
    /**
     * Left null until set; the list of DoctorParams entries is stored as given, without copying.
     */
    private List<DoctorParams> doctorList; // 指派的专家列表
    /**
     * The fee estimate is a string, so any number in it is neither parsed nor range-checked here.
     */
    private String feeEstimate; // 费用预估
    private String id; // 诊断意见ID
    private String treatmentAdvice; // 治疗方案

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDiagnosisAndBasis() {
        return diagnosisAndBasis;
    }

    public void setDiagnosisAndBasis(String diagnosisAndBasis) {
        this.diagnosisAndBasis = diagnosisAndBasis;
    }

    public String getDiagnosisGeneralDoctorId() {
        return diagnosisGeneralDoctorId;
    }

    public void setDiagnosisGeneralDoctorId(String diagnosisGeneralDoctorId) {
        this.diagnosisGeneralDoctorId = diagnosisGeneralDoctorId;
    }

    public List<DoctorParams> getDoctorList() {
        return doctorList;
    }

    public void setDoctorList(List<DoctorParams> doctorList) {
        this.doctorList = doctorList;
    }

    public String getFeeEstimate() {
        return feeEstimate;
    }

    public void setFeeEstimate(String feeEstimate) {
        this.feeEstimate = feeEstimate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTreatmentAdvice() {
        return treatmentAdvice;
    }

    public void setTreatmentAdvice(String treatmentAdvice) {
        this.treatmentAdvice = treatmentAdvice;
    }
}
