/*
 * Holds one follow-up record of a visit: identifiers, record text, patient card, follow-up times,
 * image URLs and review data, plus lists of review comments and report review logs. The two time
 * getters cut their values to the first ten characters. The image helpers treat dataUrl as a
 * comma-separated list indexed by position. It is Serializable and a BaseObservable, and the
 * activity binds the first record of a loaded list straight to its header layout.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.bradaro.msop.medic.app.patient.MedicCardBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.ReportReviewLogListBean;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class FollowUpRecordBean extends BaseObservable  implements Serializable {
    private String id;
    private String visitNumber;
    private String recordDetail;
    private MedicCardBean patient;
    private String followTime;
    private int hasNextFollow;
    private String nextFollowTime;
    /**
     * Comma-separated image URLs. getImageUrl and isIsHasImageUrl split it on commas and index
     * into the result, and the activity passes it whole to the image grid.
     */
    private String dataUrl;
    private int isSendPatient;
    private int reviewStatus;
    private String reviewRemark;
    //点评信息
    private List<ReviewCommentBean> reviewComments;
    //上报评论
    private List<ReportReviewLogListBean> reportReviewLogList;

    public String getDataUrl() {
        return dataUrl;
    }

    public List<ReportReviewLogListBean> getReportReviewLogList() {
        return reportReviewLogList;
    }

    public String getFollowTime() {
        // Values longer than ten characters are cut to their first ten, so a 19-character value
        // returns characters 0 to 9. Null, empty or shorter values come back unchanged, so callers
        // can still receive null.
        if (!TextUtils.isEmpty(followTime) && followTime.length() > 10) {
            return followTime.substring(0, 10);
        } else {
            return followTime;
        }
    }

    public int getHasNextFollow() {
        return hasNextFollow;
    }

    public void setReportReviewLogList(List<ReportReviewLogListBean> reportReviewLogList) {
        this.reportReviewLogList = reportReviewLogList;
    }

    public String getId() {
        return id;
    }
    /**
     * Returns the URL at this position, or an empty string when dataUrl is empty or has too few
     * entries. With "a,b", index 1 gives "b" and index 2 gives "".
     */
    public String getImageUrl(int index){
        if(TextUtils.isEmpty(dataUrl)){
            return "";
        }
        // String.split drops trailing empty strings but keeps leading ones. "a,b," yields two
        // entries, while ",a" yields an empty first entry followed by "a".
        List urls = Arrays.asList(dataUrl.split(","));
        if(urls.size() > index){
            return (String) urls.get(index);
        }else{
            return "";
        }

    }
    /**
     * Runs the same split and size check as getImageUrl, so it is true exactly when getImageUrl
     * would return an entry, even when that entry is itself empty.
     */
    public boolean isIsHasImageUrl(int index) {
        if(TextUtils.isEmpty(dataUrl)){
            return false;
        }
        List urls = Arrays.asList(dataUrl.split(","));
        if(urls.size() > index){
            return true;
        }else{
            return false;
        }

    }

    public int getIsSendPatient() {
        return isSendPatient;
    }

    public String getNextFollowTime() {
        // Same ten-character cut as getFollowTime, applied to the next follow-up time.
        if (!TextUtils.isEmpty(nextFollowTime) && nextFollowTime.length() > 10) {
            return nextFollowTime.substring(0, 10);
        } else {
            return nextFollowTime;
        }
    }

    public MedicCardBean getPatient() {
        return patient;
    }

    public String getRecordDetail() {
        return recordDetail;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public List<ReviewCommentBean> getReviewComments() {
        return reviewComments;
    }

    public String getReviewRemark() {
        return reviewRemark;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    public void setReviewComments(List<ReviewCommentBean> reviewComments) {
        this.reviewComments = reviewComments;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }

    public void setHasNextFollow(int hasNextFollow) {
        this.hasNextFollow = hasNextFollow;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSendPatient(int isSendPatient) {
        this.isSendPatient = isSendPatient;
    }

    public void setNextFollowTime(String nextFollowTime) {
        this.nextFollowTime = nextFollowTime;
    }

    public void setPatient(MedicCardBean patient) {
        this.patient = patient;
    }

    public void setRecordDetail(String recordDetail) {
        this.recordDetail = recordDetail;
    }

    public void setReviewRemark(String reviewRemark) {
        this.reviewRemark = reviewRemark;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
    }
}
