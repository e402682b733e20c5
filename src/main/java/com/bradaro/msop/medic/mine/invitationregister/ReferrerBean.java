/*
 * Holds one invited user's record as returned inside ReferrerListBean, and serves as the row item
 * of the invitation list. It is a plain Serializable bean: every setter stores its value
 * unchanged, and every getter returns the field as stored except the two name getters. Those
 * replace a null or empty value with "--" for display. Times stay as strings, and nothing here
 * parses or validates.
 */
package com.bradaro.msop.medic.mine.invitationregister;

import android.text.TextUtils;

import com.bradaro.msop.medic.base.bean.WeChatBean;

import java.io.Serializable;

public class ReferrerBean implements Serializable {

    /**
     * Matches the type MyInvitationActivity passes for its first tab, whose fragment shows the
     * invited-friend total.
     */
    public static final int USER_TYPE_GENERAL = 3;

    /**
     * Matches the type of the second tab and the fragment's default of 1, which shows the
     * invited-doctor total.
     */
    public static final int USER_TYPE_DOCTOR = 1;

    /**
     * Company and contact fields are raw strings returned without any fallback, so a value that
     * was never set comes back null.
     */
    private String companyName;
    private String contactName;
    private String contactPhone;
    /**
     * Creation, modification and registration times are kept as strings; nothing in this class
     * parses or formats them.
     */
    private String createTime;
    private String createrId;
    private String createrName;
    /**
     * Each referrer level pairs a user id with an int user type; the second level is held the same
     * way in secondReferrerUserId and secondReferrerUserType.
     */
    private String firstReferrerUserId;
    private int firstReferrerUserType;
    private String id;
    private String modifierId;
    private String modifierName;
    private String modifyTime;
    private String nickName;
    private String phone;
    /**
     * Grade, status and type are ints with no range checks here, and an unset value reads as 0.
     */
    private int referrerGrade;
    private int referrerStatus;
    private int referrerType;
    private String registeredTime;
    private String secondReferrerUserId;
    private int secondReferrerUserType;
    private String userId;
    /**
     * Nested WeChatBean, which the getter returns as the same reference that was set.
     */
    private WeChatBean userInfo;
    private String userPhone;
    /**
     * Compare with USER_TYPE_GENERAL and USER_TYPE_DOCTOR; an unset value reads as 0, which
     * matches neither.
     */
    private int userType;
    private String username;

    public String getCompanyName() {
        return companyName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterId() {
        return createrId;
    }

    public String getCreaterName() {
        return createrName;
    }

    public String getFirstReferrerUserId() {
        return firstReferrerUserId;
    }

    public int getFirstReferrerUserType() {
        return firstReferrerUserType;
    }

    public String getId() {
        return id;
    }

    public String getModifierId() {
        return modifierId;
    }

    public String getModifierName() {
        return modifierName;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getNickName() {
        // TextUtils.isEmpty treats both null and "" as empty, so an empty nickName displays as
        // "--" while " " is returned as it is.
        if (TextUtils.isEmpty(nickName)) {
            return "--";
        }
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public int getReferrerGrade() {
        return referrerGrade;
    }

    public int getReferrerStatus() {
        return referrerStatus;
    }

    public int getReferrerType() {
        return referrerType;
    }

    public String getRegisteredTime() {
        return registeredTime;
    }

    public String getSecondReferrerUserId() {
        return secondReferrerUserId;
    }

    public int getSecondReferrerUserType() {
        return secondReferrerUserType;
    }

    public String getUserId() {
        return userId;
    }

    public WeChatBean getUserInfo() {
        return userInfo;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public int getUserType() {
        return userType;
    }

    public String getUsername() {
        // Same fallback as getNickName, but the field itself keeps the original value, so
        // setUsername(null) followed by getUsername() yields "--".
        if (TextUtils.isEmpty(username)) {
            return "--";
        }
        return username;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setFirstReferrerUserId(String firstReferrerUserId) {
        this.firstReferrerUserId = firstReferrerUserId;
    }

    public void setFirstReferrerUserType(int firstReferrerUserType) {
        this.firstReferrerUserType = firstReferrerUserType;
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

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReferrerGrade(int referrerGrade) {
        this.referrerGrade = referrerGrade;
    }

    public void setReferrerStatus(int referrerStatus) {
        this.referrerStatus = referrerStatus;
    }

    public void setReferrerType(int referrerType) {
        this.referrerType = referrerType;
    }

    public void setRegisteredTime(String registeredTime) {
        this.registeredTime = registeredTime;
    }

    public void setSecondReferrerUserId(String secondReferrerUserId) {
        this.secondReferrerUserId = secondReferrerUserId;
    }

    public void setSecondReferrerUserType(int secondReferrerUserType) {
        this.secondReferrerUserType = secondReferrerUserType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserInfo(WeChatBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
