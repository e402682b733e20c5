/*
 * Serializable holder for one reply under a comment, carrying a commentId and a dynamicId
 * alongside its own id. It mirrors CommentBean's author, timestamp and flag fields and adds
 * modifierName. It has no replies list of its own, so nesting stops at one level.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails;

import java.io.Serializable;

public class CommentReplyBean implements Serializable {

    private String commentId;
    private String content;
    private String createTime;
    /**
     * Booleans default to false and strings to null until set.
     */
    private boolean deletable;
    private String dynamicId;
    private boolean fabulous;
    private String formatGenlUserName;
    private String genlUserAvatar;
    private String genlUserId;
    private String genlUserName;
    private String id;
    private String modifierId;
    private String modifierName;
    private String modifyTime;

    public String getCommentId() {
        return this.commentId;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDynamicId() {
        return this.dynamicId;
    }

    public String getFormatGenlUserName() {
        return this.formatGenlUserName;
    }

    /**
     * Unlike CommentBean.getGenlUserAvatar, this returns the stored value with no host prefix, so
     * the two beans' avatar values differ in form for the same stored path.
     */
    public String getGenlUserAvatar() {
        return this.genlUserAvatar;
    }

    public String getGenlUserId() {
        return this.genlUserId;
    }

    public String getGenlUserName() {
        return this.genlUserName;
    }

    public String getId() {
        return this.id;
    }

    public String getModifierId() {
        return this.modifierId;
    }

    public String getModifierName() {
        return this.modifierName;
    }

    public String getModifyTime() {
        return this.modifyTime;
    }

    public boolean isDeletable() {
        return this.deletable;
    }

    public boolean isFabulous() {
        return this.fabulous;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setFabulous(boolean fabulous) {
        this.fabulous = fabulous;
    }

    public void setFormatGenlUserName(String formatGenlUserName) {
        this.formatGenlUserName = formatGenlUserName;
    }

    /**
     * Stored and returned as is; any host base must be added by the caller.
     */
    public void setGenlUserAvatar(String genlUserAvatar) {
        this.genlUserAvatar = genlUserAvatar;
    }

    public void setGenlUserId(String genlUserId) {
        this.genlUserId = genlUserId;
    }

    public void setGenlUserName(String genlUserName) {
        this.genlUserName = genlUserName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
