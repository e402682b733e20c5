/*
 * Gson-mapped user record carried inside a LoginBean, read through getters and filled through
 * setters. getPhone is the only accessor with logic: it falls back to mobile when phone is empty.
 * Two fields accept an alternate JSON key. LoginActivity reads id, name and authStatus to set up
 * chat and choose the screen after login.
 */
package com.bradaro.msop.medic.base.login;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so it can travel inside a LoginBean, which is Serializable too.
 */
public class UserBean implements Serializable {

    private String authRemark;
    /**
     * LoginActivity picks the screen after login from this: 0 main, 1 or 2 the auth screen, 3 the
     * first registration step.
     */
    private int authStatus;
    private String avatar;
    private String certificatePic;
    private int degree;
    private String degreeName;
    private String degreePic;
    private String downIdCardPic;
    private String educationPic;
    private String examineName;
    private String examineTime;
    private int gender;
    private int generalStatus;
    private String goodat;
    private String groupIds;
    /**
     * LoginActivity hashes this with MD5 to form the IM username and password, and sends it with
     * the device ID to uploadDeviceInfo.
     */
    private String id;
    /**
     * Gson fills this from "idCard" or else "idCode"; if both keys appear, the one read last wins,
     * and serialization writes only "idCard".
     */
    @SerializedName(alternate = "idCode", value = "idCard")
    private String idCard;
    private String images;
    private String innerCertificatePic;
    private String innerPracticePic;
    private String intro;
    /**
     * Like the other int fields, stays 0 when the JSON omits it.
     */
    private int isActive;
    private int isGeneral;
    private String lastLoginTime;
    private String mobile;
    private String modeSystem;
    /**
     * Used as the IM nickname and the chat helper's nickname after login.
     */
    private String name;
    private String officeIds;
    private String password;
    private String phone;
    private String practiceOffice;
    private String practicePic;
    private String reason;
    private String referenId;
    private String referenName;
    private String referenPhone;
    private int referenType;
    private int registStep;
    private String source;
    private int status;
    private String sysClientAppCode;
    private String sysClientName;
    private String title;
    private int type;
    private String typeName;
    private String upIdCardPic;
    private String wxacode;
    /**
     * Read from either "registOffices" or "selectAuthOffice"; written back out only under
     * "registOffices".
     */
    @SerializedName(alternate = "selectAuthOffice", value = "registOffices")
    private List<RegistOfficesBean> registOffices;

    public String getAuthRemark() {
        return authRemark;
    }

    /**
     * A missing authStatus in the JSON leaves 0, which LoginActivity routes to the main screen.
     */
    public int getAuthStatus() {
        return authStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCertificatePic() {
        return certificatePic;
    }

    public int getDegree() {
        return degree;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public String getDegreePic() {
        return degreePic;
    }

    public String getDownIdCardPic() {
        return downIdCardPic;
    }

    public String getEducationPic() {
        return educationPic;
    }

    public String getExamineName() {
        return examineName;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public int getGender() {
        return gender;
    }

    public int getGeneralStatus() {
        return generalStatus;
    }

    public String getGoodat() {
        return goodat;
    }

    public String getGroupIds() {
        return groupIds;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getImages() {
        return images;
    }

    public String getInnerCertificatePic() {
        return innerCertificatePic;
    }

    public String getInnerPracticePic() {
        return innerPracticePic;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsActive() {
        return isActive;
    }

    public int getIsGeneral() {
        return isGeneral;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModeSystem() {
        return modeSystem;
    }

    public String getName() {
        return name;
    }

    public String getOfficeIds() {
        return officeIds;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Gson sets the fields directly, so this fallback applies only when the value is read, not
     * when it is parsed.
     */
    public String getPhone() {
        // Example: phone "" and mobile "13800000000" returns "13800000000"; when both are empty,
        // the mobile value comes back as it is, possibly null.
        if (TextUtils.isEmpty(phone))return mobile;
        return phone;
    }

    public String getPracticeOffice() {
        return practiceOffice;
    }

    public String getPracticePic() {
        return practicePic;
    }

    public String getReason() {
        return reason;
    }

    public String getReferenId() {
        return referenId;
    }

    public String getReferenName() {
        return referenName;
    }

    public String getReferenPhone() {
        return referenPhone;
    }

    public int getReferenType() {
        return referenType;
    }

    public int getRegistStep() {
        return registStep;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getSysClientAppCode() {
        return sysClientAppCode;
    }

    public String getSysClientName() {
        return sysClientName;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUpIdCardPic() {
        return upIdCardPic;
    }

    public String getWxacode() {
        return wxacode;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this bean.
     */
    public List<RegistOfficesBean> getRegistOffices() {
        return registOffices;
    }

    public void setAuthRemark(String authRemark) {
        this.authRemark = authRemark;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCertificatePic(String certificatePic) {
        this.certificatePic = certificatePic;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public void setDegreePic(String degreePic) {
        this.degreePic = degreePic;
    }

    public void setDownIdCardPic(String downIdCardPic) {
        this.downIdCardPic = downIdCardPic;
    }

    public void setEducationPic(String educationPic) {
        this.educationPic = educationPic;
    }

    public void setExamineName(String examineName) {
        this.examineName = examineName;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGeneralStatus(int generalStatus) {
        this.generalStatus = generalStatus;
    }

    public void setGoodat(String goodat) {
        this.goodat = goodat;
    }

    public void setGroupIds(String groupIds) {
        this.groupIds = groupIds;
    }

    /**
     * Changing the ID changes the derived IM account, since LoginActivity hashes it on each login.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setInnerCertificatePic(String innerCertificatePic) {
        this.innerCertificatePic = innerCertificatePic;
    }

    public void setInnerPracticePic(String innerPracticePic) {
        this.innerPracticePic = innerPracticePic;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setIsGeneral(int isGeneral) {
        this.isGeneral = isGeneral;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    /**
     * Also feeds getPhone whenever phone is null or empty.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModeSystem(String modeSystem) {
        this.modeSystem = modeSystem;
    }

    /**
     * The value set here becomes the chat nickname on the next login with this bean.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setOfficeIds(String officeIds) {
        this.officeIds = officeIds;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Setting null or "" here makes getPhone return mobile instead.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPracticeOffice(String practiceOffice) {
        this.practiceOffice = practiceOffice;
    }

    public void setPracticePic(String practicePic) {
        this.practicePic = practicePic;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReferenId(String referenId) {
        this.referenId = referenId;
    }

    public void setReferenName(String referenName) {
        this.referenName = referenName;
    }

    public void setReferenPhone(String referenPhone) {
        this.referenPhone = referenPhone;
    }

    public void setReferenType(int referenType) {
        this.referenType = referenType;
    }

    public void setRegistStep(int registStep) {
        this.registStep = registStep;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSysClientAppCode(String sysClientAppCode) {
        this.sysClientAppCode = sysClientAppCode;
    }

    public void setSysClientName(String sysClientName) {
        this.sysClientName = sysClientName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpIdCardPic(String upIdCardPic) {
        this.upIdCardPic = upIdCardPic;
    }

    public void setWxacode(String wxacode) {
        this.wxacode = wxacode;
    }

    /**
     * Keeps the caller's list without copying it, so later changes to that list show here.
     */
    public void setRegistOffices(List<RegistOfficesBean> registOffices) {
        this.registOffices = registOffices;
    }
}
