/*
 * Serializable holder for one review comment, used both as the body the screen posts and as the
 * comment and reply items it binds. Replies nest through reviewComments, a list of the same type,
 * so a comment carries its replies and setupCommentList reads them one level down. The getters and
 * setters only store and return fields, with no checks.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord;

import java.io.Serializable;
import java.util.List;

public class ReviewCommentBean implements Serializable {
    private String content;
    private String createTime;
    /**
     * The comment dialog sets this to 2 when posting, and sets reviewId to the first record's
     * visit number.
     */
    private int reviewType;
    private String createrName;
    private String id;
    private List<ReviewCommentBean> reviewComments;
    private String reviewId;
    private int type;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterName() {
        return createrName;
    }

    public String getId() {
        return id;
    }

    public List<ReviewCommentBean> getReviewComments() {
        return reviewComments;
    }

    public String getReviewId() {
        return reviewId;
    }

    public int getReviewType() {
        return reviewType;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReviewComments(List<ReviewCommentBean> reviewComments) {
        this.reviewComments = reviewComments;
    }

    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }

    public void setReviewType(int reviewType) {
        this.reviewType = reviewType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
