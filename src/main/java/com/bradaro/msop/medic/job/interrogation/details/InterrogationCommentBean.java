/*
 * Holds one comment on a consultation as plain serializable state, with no logic beyond paired
 * getters and setters. Setters store whatever they receive, null strings included, with no checks
 * or conversion.
 */
package com.bradaro.msop.medic.job.interrogation.details;

import java.io.Serializable;

/**
 * 问诊评论bean
 *
 */
public class InterrogationCommentBean implements Serializable {
    private String assistAddedId;

    private String content;

    /**
     * Kept as text: nothing here parses or validates the timestamp, so any sorting or display
     * formatting is up to the reader.
     */
    private String createTime;

    private String diagnosisGeneralDoctorId;

    private String diagnosisGeneralId;

    private String id;

    /**
     * level and type are primitive ints, so an instance whose value was never set reads 0 rather
     * than null, and callers cannot tell an unset value from an explicit 0.
     */
    private int level;

    private int type;


    public String getAssistAddedId() {
        return assistAddedId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiagnosisGeneralDoctorId() {
        return diagnosisGeneralDoctorId;
    }

    public String getDiagnosisGeneralId() {
        return diagnosisGeneralId;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public int getType() {
        return type;
    }

    public void setAssistAddedId(String assistAddedId) {
        this.assistAddedId = assistAddedId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiagnosisGeneralDoctorId(String diagnosisGeneralDoctorId) {
        this.diagnosisGeneralDoctorId = diagnosisGeneralDoctorId;
    }

    public void setDiagnosisGeneralId(String diagnosisGeneralId) {
        this.diagnosisGeneralId = diagnosisGeneralId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setType(int type) {
        this.type = type;
    }


}
