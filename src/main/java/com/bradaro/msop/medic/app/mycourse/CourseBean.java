/*
 * Carries one course record, with pricing, category, doctor, progress and poster fields plus its
 * list of ClassHourBean lessons, for the course list screen and the details screen it opens. The
 * list screen hands each item to its adapter and, on click, puts the bean into an Intent as a
 * Serializable extra, so every field type here, including the nested lesson list, has to stay
 * serializable. Accessors store and return values as given, except getPlayerBg, which builds an
 * image address from the stored name.
 */
package com.bradaro.msop.medic.app.mycourse;

import java.io.Serializable;
import java.util.List;

/**
 * As with ClassHourBean, no serialVersionUID is declared, so the id is computed from the fields
 * and changes when fields are added or removed.
 */
public class CourseBean implements Serializable {
    private String abs;
    /**
     * Price fields are plain ints copied in as given; nothing here converts between androidPrice
     * and androidPriceYuan or checks that they agree.
     */
    private int androidPrice;
    private int androidPriceYuan;
    private String categoryId;
    private String categoryName;
    private int categoryStatus;
    private int chargesType;
    private int chargingCycle;
    /**
     * createTime is held as a String, so this class does no date parsing or formatting.
     */
    private String createTime;
    private String doctorAvatar;
    private String doctorDegreeName;
    private String doctorDeptName;
    private String doctorId;
    private String doctorName;
    private String doctorOfficeName;
    /**
     * hasPay is a primitive boolean, so it reads false until set.
     */
    private boolean hasPay;
    private String horizontalPoster;
    private String id;
    private int initialNumber;
    private int integralPrice;
    private String name;
    private String playerBg;
    private String recommend;
    private String shareCode;
    private int sort;
    private int status;
    /**
     * Progress and count fields are independent ints; this class computes none of them from
     * videoClassHours, so totalClassHourCount need not match that list's size.
     */
    private int studyClassDuration;
    private String studyClassHourId;
    private int studyNumber;
    private int studyProgress;
    private int totalClassHourCount;
    private int totalDuration;
    private int totalNumber;
    private String verticalPoster;
    /**
     * Both list fields are null until a setter runs, and their getters hand back that same list
     * object, so a caller that adds or removes entries changes this bean.
     */
    private List<String> harvestList;
    /**
     * Elements are ClassHourBean, which is Serializable; that keeps the bean writable as an Intent
     * extra.
     */
    private List<ClassHourBean> videoClassHours;

    public String getAbs() {
        return abs;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    public int getAndroidPrice() {
        return androidPrice;
    }

    public void setAndroidPrice(int androidPrice) {
        this.androidPrice = androidPrice;
    }

    public int getAndroidPriceYuan() {
        return androidPriceYuan;
    }

    public void setAndroidPriceYuan(int androidPriceYuan) {
        this.androidPriceYuan = androidPriceYuan;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryStatus() {
        return categoryStatus;
    }

    public void setCategoryStatus(int categoryStatus) {
        this.categoryStatus = categoryStatus;
    }

    public int getChargesType() {
        return chargesType;
    }

    public void setChargesType(int chargesType) {
        this.chargesType = chargesType;
    }

    public int getChargingCycle() {
        return chargingCycle;
    }

    public void setChargingCycle(int chargingCycle) {
        this.chargingCycle = chargingCycle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public void setDoctorAvatar(String doctorAvatar) {
        this.doctorAvatar = doctorAvatar;
    }

    public String getDoctorDegreeName() {
        return doctorDegreeName;
    }

    public void setDoctorDegreeName(String doctorDegreeName) {
        this.doctorDegreeName = doctorDegreeName;
    }

    public String getDoctorDeptName() {
        return doctorDeptName;
    }

    public void setDoctorDeptName(String doctorDeptName) {
        this.doctorDeptName = doctorDeptName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorOfficeName() {
        return doctorOfficeName;
    }

    public void setDoctorOfficeName(String doctorOfficeName) {
        this.doctorOfficeName = doctorOfficeName;
    }

    public List<String> getHarvestList() {
        return harvestList;
    }

    public void setHarvestList(List<String> harvestList) {
        this.harvestList = harvestList;
    }

    /**
     * Named isHasPay following the JavaBean rule that a boolean getter uses the is prefix on the
     * property name, here hasPay.
     */
    public boolean isHasPay() {
        return hasPay;
    }

    public void setHasPay(boolean hasPay) {
        this.hasPay = hasPay;
    }

    public String getHorizontalPoster() {
        return horizontalPoster;
    }

    public void setHorizontalPoster(String horizontalPoster) {
        this.horizontalPoster = horizontalPoster;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getInitialNumber() {
        return initialNumber;
    }

    public void setInitialNumber(int initialNumber) {
        this.initialNumber = initialNumber;
    }

    public int getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(int integralPrice) {
        this.integralPrice = integralPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prepends the fixed image host to the stored name, so a stored value of cover.png comes back
     * as that host followed by cover.png. A null field gives the host followed by the text null,
     * since string concatenation turns null into that word. The setter stores the raw name, so
     * passing this getter's result back into setPlayerBg would add the prefix a second time.
     */
    public String getPlayerBg() {
        return "https://images.app.example/" + playerBg;
    }

    /**
     * Expects the bare name relative to the image host, not a full address; see getPlayerBg.
     */
    public void setPlayerBg(String playerBg) {
        this.playerBg = playerBg;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStudyClassDuration() {
        return studyClassDuration;
    }

    public void setStudyClassDuration(int studyClassDuration) {
        this.studyClassDuration = studyClassDuration;
    }

    public String getStudyClassHourId() {
        return studyClassHourId;
    }

    public void setStudyClassHourId(String studyClassHourId) {
        this.studyClassHourId = studyClassHourId;
    }

    public int getStudyNumber() {
        return studyNumber;
    }

    public void setStudyNumber(int studyNumber) {
        this.studyNumber = studyNumber;
    }

    public int getStudyProgress() {
        return studyProgress;
    }

    public void setStudyProgress(int studyProgress) {
        this.studyProgress = studyProgress;
    }

    public int getTotalClassHourCount() {
        return totalClassHourCount;
    }

    public void setTotalClassHourCount(int totalClassHourCount) {
        this.totalClassHourCount = totalClassHourCount;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getVerticalPoster() {
        return verticalPoster;
    }

    public void setVerticalPoster(String verticalPoster) {
        this.verticalPoster = verticalPoster;
    }

    public List<ClassHourBean> getVideoClassHours() {
        return videoClassHours;
    }

    public void setVideoClassHours(List<ClassHourBean> videoClassHours) {
        this.videoClassHours = videoClassHours;
    }
}
