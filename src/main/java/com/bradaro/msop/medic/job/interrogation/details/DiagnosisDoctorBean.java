/*
 * Bundles what is known about one doctor's diagnosis answer. It holds an int status, the doctor's
 * name, level and avatar, the patient's name, a nested guidance comment and a nested
 * DiagnosisResultBean with the result itself. Every member is a plain field accessor with no
 * logic, so the bean keeps whatever a caller or deserializer puts in.
 */
package com.bradaro.msop.medic.job.interrogation.details;

import java.io.Serializable;

/**
 * desc : 预诊，诊断，通用，其他 诊断结果
 */
public class DiagnosisDoctorBean implements Serializable {

    /** 当前状态*/
    private int otherStatus;

    /** 医生姓名*/
    private String doctorName;

    /** 职级名称*/
    private String levelName;

    /** 患者姓名*/
    private String genlUserName;

    /** 医生头像*/
    private String doctorAvatar;

    /**  指导信息*/
    private InterrogationCommentBean doctorComment;

    /** 诊断结果*/
    private DiagnosisResultBean diagnosisResult;

    /**
     * The status is an int, so an unset status reads as 0 rather than null, and callers cannot
     * tell "never set" apart from a real 0.
     */
    public int getOtherStatus() {
        return otherStatus;
    }

    public void setOtherStatus(int otherStatus) {
        this.otherStatus = otherStatus;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getGenlUserName() {
        return genlUserName;
    }

    public void setGenlUserName(String genlUserName) {
        this.genlUserName = genlUserName;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public void setDoctorAvatar(String doctorAvatar) {
        this.doctorAvatar = doctorAvatar;
    }

    public InterrogationCommentBean getDoctorComment() {
        return doctorComment;
    }

    public void setDoctorComment(InterrogationCommentBean doctorComment) {
        this.doctorComment = doctorComment;
    }

    public DiagnosisResultBean getDiagnosisResult() {
        return diagnosisResult;
    }

    public void setDiagnosisResult(DiagnosisResultBean diagnosisResult) {
        this.diagnosisResult = diagnosisResult;
    }
}
