/*
 * Carries one diagnosis result, mostly as text fields. It holds the diagnosis and its basis,
 * treatment advice, fee estimate, prescription data, creation time, doctor identity and a visit
 * count, plus a list of DoctorDetailsBean entries. DiagnosisDoctorBean nests this type. Every
 * accessor just reads or writes one field. Nothing keeps related fields consistent, such as
 * doctorId with doctorName, or recommendDoctor with recommendDoctorList.
 */
package com.bradaro.msop.medic.job.interrogation.details;

import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;

import java.io.Serializable;
import java.util.List;

/**
 * desc : 诊断结果
 */
public class DiagnosisResultBean implements Serializable {

    /** 预诊，诊断id*/
    private String id;

    /** 通用问诊id*/
    private String diagnosisGeneralId;

    /**  疑似诊断及诊断依据*/
    private String diagnosisAndBasis;

    /**  初步用药及治疗建议*/
    private String treatmentAdvice;

    /**  费用预估*/
    private String feeEstimate;

    /**  推荐医生*/
    private String recommendDoctor;

    /**  处方*/
    private String data;

    /**  创建时间*/
    private String createTime;

    /**  诊断医生id*/
    private String doctorId;

    /** 诊断医生名字*/
    private String doctorName;

    /** 诊断医生头像*/
    private String doctorAvatar;

    /** 通用问诊_诊断医生id*/
    private String diagnosisGeneralDoctorId;

    /**  访问数量*/
    private String visitNumber;

    /**  推荐医生*/
    private List<DoctorDetailsBean> recommendDoctorList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDiagnosisGeneralId() {
        return diagnosisGeneralId;
    }

    public void setDiagnosisGeneralId(String diagnosisGeneralId) {
        this.diagnosisGeneralId = diagnosisGeneralId;
    }

    public String getDiagnosisAndBasis() {
        return diagnosisAndBasis;
    }

    public void setDiagnosisAndBasis(String diagnosisAndBasis) {
        this.diagnosisAndBasis = diagnosisAndBasis;
    }

    public String getTreatmentAdvice() {
        return treatmentAdvice;
    }

    public void setTreatmentAdvice(String treatmentAdvice) {
        this.treatmentAdvice = treatmentAdvice;
    }

    /**
     * The estimate is kept as a String, so any arithmetic needs the caller to parse it and handle
     * null or non-numeric text.
     */
    public String getFeeEstimate() {
        return feeEstimate;
    }

    public void setFeeEstimate(String feeEstimate) {
        this.feeEstimate = feeEstimate;
    }

    public String getRecommendDoctor() {
        return recommendDoctor;
    }

    public void setRecommendDoctor(String recommendDoctor) {
        this.recommendDoctor = recommendDoctor;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * createTime is also a String with no format enforced here, so comparing or sorting by it
     * depends on the format the producer writes.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public void setDoctorAvatar(String doctorAvatar) {
        this.doctorAvatar = doctorAvatar;
    }

    public String getDiagnosisGeneralDoctorId() {
        return diagnosisGeneralDoctorId;
    }

    public void setDiagnosisGeneralDoctorId(String diagnosisGeneralDoctorId) {
        this.diagnosisGeneralDoctorId = diagnosisGeneralDoctorId;
    }

    /**
     * visitNumber is text, not a number, so incrementing or comparing counts means parsing it
     * first.
     */
    public String getVisitNumber() {
        return visitNumber;
    }

    public void setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
    }

    /**
     * Returns the stored list itself, or null if it was never set. It is separate from the single
     * recommendDoctor string, and the setter does not copy the list.
     */
    public List<DoctorDetailsBean> getRecommendDoctorList() {
        return recommendDoctorList;
    }

    public void setRecommendDoctorList(List<DoctorDetailsBean> recommendDoctorList) {
        this.recommendDoctorList = recommendDoctorList;
    }
}
