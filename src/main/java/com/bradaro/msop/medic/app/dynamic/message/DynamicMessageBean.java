/*
 * Serializable holder for one dynamic message: the commenting user's name, the comment content,
 * the creation time both raw and formatted, and the dynamic's id, content and image, plus the
 * message's own id and type. Apart from the int field type, every field is a String with a plain
 * getter and setter. getFormatDynamicImage supplies the one derived value.
 */
package com.bradaro.msop.medic.app.dynamic.message;

import com.bradaro.msop.medic.base.picture.ApiUrls;

import java.io.Serializable;

public class DynamicMessageBean implements Serializable {

    private String commentUserName;
    private String content;
    private String createTime;
    private String createTimeFormat;
    private String dynamicContent;
    private String dynamicId;
    private String dynamicImage;
    private String id;
    /**
     * As an int, type reads 0 whenever it was never set.
     */
    private int type;

    public String getCommentUserName() {
        return commentUserName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeFormat() {
        return createTimeFormat;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public String getDynamicImage() {
        return dynamicImage;
    }

    /**
     * The raw dynamicImage passes through ApiUrls.buildImageUrl. The unformatted value is still
     * available from getDynamicImage.
     */
    public String getFormatDynamicImage() {
        // The value is rebuilt on every call and nothing is stored, so a later setDynamicImage
        // changes the next result.
        return ApiUrls.buildImageUrl(dynamicImage);
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeFormat(String createTimeFormat) {
        this.createTimeFormat = createTimeFormat;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setDynamicImage(String dynamicImage) {
        this.dynamicImage = dynamicImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
