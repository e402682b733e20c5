/*
 * Holds one entry of a report's review log as string fields plus a highlight flag.
 * LookHealthReportActivity shows these entries in its review list, taken from
 * HealthRecordBean.getReportReviewLogList. When the flag is set, it colors the entry's time and
 * remark with the main color.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports;

import java.io.Serializable;

public class ReportReviewLogListBean implements Serializable {

    private String id;
    private String reportId;
    private String reportTitle;
    private String reportVisitNumber;
    private String reviewRemark;
    /**
     * Kept as a string here, while the review submitted from the activity carries a boolean
     * result.
     */
    private String reviewResult;
    private String reviewTime;
    private String reviewedDoctor;

    /**
     * The only non-string field. It defaults to false, so entries use the normal color unless
     * setHightLight(true) is called.
     */
    private boolean hightLight;

    public String getId() {
        return id;
    }

    public String getReportId() {
        return reportId;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public String getReportVisitNumber() {
        return reportVisitNumber;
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

    public boolean isHightLight() {
        return hightLight;
    }

    public void setHightLight(boolean hightLight) {
        this.hightLight = hightLight;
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
}
