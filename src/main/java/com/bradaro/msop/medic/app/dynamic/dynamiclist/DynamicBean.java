/*
 * Carries one dynamic post as a serializable bean: counts, text, image paths, author, audit state,
 * expert list and timestamps, each with a plain getter and setter. DynamicImageUrls branches on
 * dynamicType: TYPE_CONTRASTS reads the contrasts list, and any other value reads the
 * comma-separated images string. Raw values and their pre-formatted string twins, such as views
 * and formatViews or createTime and createTimeFormated, are stored independently, so a setter on
 * one never updates the other. Only getUserHeadImgUrl transforms its field; every other getter
 * returns the stored value as is.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist;

import java.io.Serializable;
import java.util.List;

public class DynamicBean implements Serializable {
    //条目类型
    public static final int TYPE_CONTRASTS = 2;

    //级别：1需要重写，2需要努力，3一般，4优秀
    public static final int LEVEL_REWRITE = 1;
    public static final int LEVEL_NEED_WORK_HARD = 2;
    public static final int LEVEL_COMMONLY = 3;
    public static final int LEVEL_EXCELLENT = 4;

    //审批状态：-1：审批未通过，0：审批通过，1：待审批
    public static final int STATUS_AUDIT_FAILED = -1;
    public static final int STATUS_AUDIT_PASS = 0;
    public static final int STATUS_PENDING_AUDIT = 1;

    private int comments;//	评论数量
    private String content;//	动态内容描述
    /**
     * Read only when dynamicType equals TYPE_CONTRASTS; DynamicImageUrls uses at most the first
     * two entries, each giving an upper and a lower image, so a list of three or more still yields
     * four images.
     */
    private List<ContrastAddVOBean> contrasts;
    private boolean fabulous;//	true 已经点赞，false没有点赞
    private String id;//	动态id
    /**
     * Comma-separated relative image paths, used for every type other than TYPE_CONTRASTS; for
     * example "a.jpg,b.jpg" gives images 0 and 1, each prefixed with the CDN base.
     */
    private String images;//	动态资讯图片
    private String name;//	动态名称
    /**
     * Stored as a relative path; the getter adds the CDN base on every read, while the setter
     * stores its argument unchanged.
     */
    private String userHeadImgUrl;// 用户头像
    private String userId;//	动态发布用户id
    private String userName;//	动态发布用户名称
    /**
     * Compared against TYPE_CONTRASTS to pick the image source; it is independent of dynamicTypeId
     * and dynamicTypeName, which are set separately.
     */
    private int dynamicType;//	动态类型
    private int status;//	0 ：审批/编辑通过，1：待审批/编辑，-1：审批/编辑未通过
    private int views;//	浏览量
    private int zans;//	点赞量
    private String createTime;//	创建时间
    private String createTimeFormated;//动态创建时间
    private String examineTime;	//审批时间
    private String examineTimeFormated;// 动态审批时间
    private String modifyTime;//	最新编辑时间
    private String comment;//	驳回原因

    /**
     * These display strings are set on their own and are not derived from userName, comments,
     * views or zans, so changing a count leaves its formatted twin unchanged.
     */
    private String formatUserName;//	动态用户姓名
    private String formatComments;//	评论数量
    private String formatShare;//	分享数量
    private String formatViews;//	浏览量
    private String formatZans;//	点赞量
    private String detailExamineTimeFormated;

    private String levelName;
    private String dynamicTypeId;
    private String dynamicTypeName;
    /**
     * Like contrasts, a list of Serializable beans, so the whole DynamicBean can be serialized as
     * long as the supplied List implementation is serializable too.
     */
    private List<ExpertAddVOBean> experts;

    public int getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public List<ContrastAddVOBean> getContrasts() {
        return contrasts;
    }

    public boolean isFabulous() {
        return fabulous;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    /**
     * Concatenates the base with the stored path on each call, so passing this result back to
     * setUserHeadImgUrl would prefix it twice; a null path yields the base followed by the text
     * "null".
     */
    public String getUserHeadImgUrl() {
        return "https://cdn.example/" + userHeadImgUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public int getStatus() {
        return status;
    }

    public int getViews() {
        return views;
    }

    public int getZans() {
        return zans;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getComment() {
        return comment;
    }

    public String getFormatUserName() {
        return formatUserName;
    }

    public String getFormatComments() {
        return formatComments;
    }

    public String getFormatShare() {
        return formatShare;
    }

    public String getFormatViews() {
        return formatViews;
    }

    public String getFormatZans() {
        return formatZans;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getDynamicTypeId() {
        return dynamicTypeId;
    }

    public String getDynamicTypeName() {
        return dynamicTypeName;
    }

    public List<ExpertAddVOBean> getExperts() {
        return experts;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContrasts(List<ContrastAddVOBean> contrasts) {
        this.contrasts = contrasts;
    }

    public void setFabulous(boolean fabulous) {
        this.fabulous = fabulous;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserHeadImgUrl(String userHeadImgUrl) {
        this.userHeadImgUrl = userHeadImgUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public void setZans(int zans) {
        this.zans = zans;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFormatUserName(String formatUserName) {
        this.formatUserName = formatUserName;
    }

    public void setFormatComments(String formatComments) {
        this.formatComments = formatComments;
    }

    public void setFormatShare(String formatShare) {
        this.formatShare = formatShare;
    }

    public void setFormatViews(String formatViews) {
        this.formatViews = formatViews;
    }

    public void setFormatZans(String formatZans) {
        this.formatZans = formatZans;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setDynamicTypeId(String dynamicTypeId) {
        this.dynamicTypeId = dynamicTypeId;
    }

    public void setDynamicTypeName(String dynamicTypeName) {
        this.dynamicTypeName = dynamicTypeName;
    }

    public void setExperts(List<ExpertAddVOBean> experts) {
        this.experts = experts;
    }

    public String getCreateTimeFormated() {
        return createTimeFormated;
    }

    public String getExamineTimeFormated() {
        return examineTimeFormated;
    }

    public void setCreateTimeFormated(String createTimeFormated) {
        this.createTimeFormated = createTimeFormated;
    }

    public void setExamineTimeFormated(String examineTimeFormated) {
        this.examineTimeFormated = examineTimeFormated;
    }

    public String getDetailExamineTimeFormated() {
        return detailExamineTimeFormated;
    }

    public void setDetailExamineTimeFormated(String detailExamineTimeFormated) {
        this.detailExamineTimeFormated = detailExamineTimeFormated;
    }
}
