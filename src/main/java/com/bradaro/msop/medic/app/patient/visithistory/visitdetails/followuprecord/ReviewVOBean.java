/*
 * Serializable body of the review PUT as the review dialog fills it: the first record's id and
 * visit number, the approval flag, and a remark that is a fixed text on approval or the typed text
 * on rejection.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord;

import java.io.Serializable;

public class ReviewVOBean implements Serializable {

    private String id;
    private String remark;
    private boolean reviewResult;
    private String visitNumber;

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    public boolean isReviewResult() {
        return reviewResult;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReviewResult(boolean reviewResult) {
        this.reviewResult = reviewResult;
    }

    public void setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
    }
}
