/*
 * Serializable holder for one report awaiting review, filled through its setters and read through
 * its getters. It does no checking or conversion, so each String field stays null and color stays
 * 0 until set. ReportFragment casts each clicked list item to this type and reads only
 * getVisitNumber to open the matching detail screen.
 */
package com.bradaro.msop.medic.job.reportreview;

import java.io.Serializable;

/**
 * 待审核报告
 */
public class ReportBean implements Serializable {
    /**
     * id:string
     * reportId:string 重点项目编码
     * reportTitle:string 重点项目名称
     * reviewRemark 审核备注
     * reviewResult 审核结果数据字典
     * reviewTime 审核时间
     * reviewedDoctor 被审核医生姓名
     */
    private int color;
    private String id;
    private String reportId;
    private String reportTitle;
    private String reviewRemark;
    private String reviewResult;
    private String reviewTime;
    private String reviewedDoctor;
    /**
     * ReportFragment sends this as the "visitNumber" extra to the health report or follow-up
     * record screen, so a null here reaches that screen as a null extra.
     */
    private String visitNumber;
    /**
     * Kept apart from visitNumber; the click handlers in ReportFragment read visitNumber, not this
     * field.
     */
    private String reportVisitNumber;

    public int getColor() {
        return color;
    }

    public String getId() {
        return id;
    }

    public String getReportId() {
        return reportId;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public String getReviewRemark() {
        return reviewRemark;
    }

    public String getReviewResult() {
        return reviewResult;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public String getReviewedDoctor() {
        return reviewedDoctor;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    private String timestamp;
    private String intro;

    public String getReportVisitNumber() {
        return reportVisitNumber;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setReportVisitNumber(String reportVisitNumber) {
        this.reportVisitNumber = reportVisitNumber;
    }

    public void setReviewRemark(String reviewRemark) {
        this.reviewRemark = reviewRemark;
    }

    public void setReviewResult(String reviewResult) {
        this.reviewResult = reviewResult;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setReviewedDoctor(String reviewedDoctor) {
        this.reviewedDoctor = reviewedDoctor;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
    }
}
