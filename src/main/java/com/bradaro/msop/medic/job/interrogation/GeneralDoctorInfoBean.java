/*
 * Serializable record for one general practitioner in the consultation list: name, years of
 * practice, visiting time, patients seen, level, mobile, two separate identifiers and a status
 * integer. Each accessor plainly gets or sets one field without checks, so ints default to 0 and
 * strings to null until set.
 */
package com.bradaro.msop.medic.job.interrogation;

import java.io.Serializable;

/**
 * @description: 问诊列表全科医生
 */
public class GeneralDoctorInfoBean implements Serializable {
    /**
     * 医生姓名
     */
    private String name;
    /**
     * 执业年限
     */
    private int experience;
    /**
     * 出诊时间
     */
    private String examineTime;
    /**
     * 接诊人数
     */
    private int diagnosesNum;
    /**
     * 医生等级
     */
    private String levelName;
    /**
     * id
     */
    private String id;
    /**
     * 手机号码
     */
    private String mobile;

    /**
     * No constants for this int are defined in this class; unset it reads 0.
     */
    private int generalStatus;

    /**
     * Stored apart from id; nothing here ties the two values together.
     */
    private String doctorId;

    public int getDiagnosesNum() {
        return diagnosesNum;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public int getExperience() {
        return experience;
    }

    public int getGeneralStatus() {
        return generalStatus;
    }

    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public void setDiagnosesNum(int diagnosesNum) {
        this.diagnosesNum = diagnosesNum;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setGeneralStatus(int generalStatus) {
        this.generalStatus = generalStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }
}
