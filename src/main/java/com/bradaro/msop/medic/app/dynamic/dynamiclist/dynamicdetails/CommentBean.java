/*
 * Serializable holder for one comment on a dynamic, with its author fields, timestamps, two
 * boolean flags, a status code and its list of CommentReplyBean replies. Fields are filled through
 * setters and read through getters with no checks. The one getter that alters its field is
 * getGenlUserAvatar, which prefixes the stored value with a fixed image host base on every read.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {
    private String content;
    private String createTime;
    /**
     * Both boolean fields default to false, the strings to null and status to 0 until set.
     */
    private boolean deletable;
    private String detailCreateTimeFormated;
    private String dynamicContent;
    private String dynamicId;
    private boolean fabulous;
    private String formatGenlUserName;
    private String formatZans;
    private String genlUserAvatar;
    private String genlUserId;
    private String genlUserName;
    private String id;
    private String modifierId;
    private String modifyTime;
    /**
     * getReplies returns this same list object, so changes made through it change the bean; it is
     * null until set.
     */
    private List<CommentReplyBean> replies;
    private int status;
    private String username;


    public String getContent() {
        return this.content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDetailCreateTimeFormated() {
        return this.detailCreateTimeFormated;
    }

    public String getDynamicContent() {
        return this.dynamicContent;
    }

    public String getDynamicId() {
        return this.dynamicId;
    }

    public String getFormatGenlUserName() {
        return this.formatGenlUserName;
    }

    public String getFormatZans() {
        return this.formatZans;
    }

    /**
     * Builds the full image address by prefixing the stored value with a fixed host base. A stored
     * "a/b.png" comes back as that base followed by a/b.png.
     */
    public String getGenlUserAvatar() {
        return "https://images.example/" + this.genlUserAvatar;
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

    public String getModifyTime() {
        return this.modifyTime;
    }

    public List<CommentReplyBean> getReplies() {
        return this.replies;
    }

    public int getStatus() {
        return this.status;
    }

    public String getUsername() {
        return this.username;
    }

    public boolean isDeletable() {
        return this.deletable;
    }

    public boolean isFabulous() {
        return this.fabulous;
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

    public void setDetailCreateTimeFormated(String detailCreateTimeFormated) {
        this.detailCreateTimeFormated = detailCreateTimeFormated;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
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

    public void setFormatZans(String formatZans) {
        this.formatZans = formatZans;
    }

    /**
     * Expects the bare path, since getGenlUserAvatar adds the host base on every read.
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

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setReplies(List<CommentReplyBean> replies) {
        this.replies = replies;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
