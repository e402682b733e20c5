/*
 * One experience-log entry as serializable state, with no logic beyond getters and setters. The
 * summary and record screens show these entries as list rows, and the details screen binds a
 * single entry to its layout.
 */
package com.bradaro.msop.medic.job.interrogation.empirical;

import java.io.Serializable;

/**
 * 经验值明细记录bean
 *
 */
public class EmpiricalBean implements Serializable {
    private String assistUserName;

    private String createTime;

    private String doctorId;

    /**
     * Primitive, so an entry built without this value reads 0.
     */
    private int experience;

    /**
     * Key for the entry. Item clicks pass it on under the name "experienceLogId", and the details
     * presenter sends it back to the server under that name.
     */
    private String experienceLogId;

    private String remark;

    private String source;

    /**
     * Stored beside typeName; nothing here keeps the numeric code and the name consistent with
     * each other.
     */
    private int type;

    private String typeName;

    public String getAssistUserName() {
        return assistUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public int getExperience() {
        return experience;
    }

    public String getExperienceLogId() {
        return experienceLogId;
    }

    public String getRemark() {
        return remark;
    }

    public String getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAssistUserName(String assistUserName) {
        this.assistUserName = assistUserName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setExperienceLogId(String experienceLogId) {
        this.experienceLogId = experienceLogId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
