/*
 * Carries the fields of a new comment, filled by the caller through setters. Nothing here reads
 * them back, so the object only travels as data, for example when serialized.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails;

import java.io.Serializable;

/**
 * A new comment or reply: source 1 for a dynamic, 3 for a course.
 */
public class CommentParams implements Serializable {
    private int source;
    private String content;
    private String dynamicId;
    private String commentId;

    public void setSource(int source) {
        this.source = source;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
