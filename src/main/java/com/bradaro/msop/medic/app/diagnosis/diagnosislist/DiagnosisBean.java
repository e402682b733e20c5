/*
 * Serializable record of one diagnosis, used as an item of the list screen and passed to the
 * report screen as an Intent extra. Most accessors return their field unchanged, but three derive
 * their result. The age text is built from age and monthAge. birthday and thyroidCheckTime go
 * through ChatStringUtils.formatDate when they are non-empty. isHadFinish decides, in the list
 * screen, whether tapping a record opens its report or resumes its questions.
 */
package com.bradaro.msop.medic.app.diagnosis.diagnosislist;

import android.text.TextUtils;

import com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport.AnswerListBean;
import com.bradaro.msop.medic.utils.chatutils.ChatStringUtils;

import java.io.Serializable;
import java.util.List;

public class DiagnosisBean implements Serializable {

    private String account;
    private int age;
    private String birthday;
    private String createrId;
    private String appCode;
    private String area;
    private int monthAge;
    private String diagnosisTime;
    private String diagnosisResult;
    private String phoneModel;
    private String specialistId;
    private String patientId;
    private String id;
    private String thyroidCheckTime;
    private boolean hadFinish;
    private String checkDataUrl;
    private String createTime;
    private String orderNo;
    private String name;
    private String phoneNum;
    private int payAmount;
    /**
     * Typed answer entries for this diagnosis; set only through setAnswerList.
     */
    private List<AnswerListBean> answerList;
    private String source;
    private int gender;
    /**
     * Stored by setAgeStr but never read by getAgeStr, which rebuilds the text from age and
     * monthAge on every call.
     */
    private String ageStr;

    /**
     * Codes for the gender field; the bean itself does not check that gender holds one of them.
     */
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    public String getAccount() {
        return account;
    }

    public int getAge() {
        return age;
    }

    /**
     * Above 14 years only years are given, e.g. age 20 gives "20岁". At 14 or below the months are
     * appended, e.g. age 3 with monthAge 5 gives "3岁5个月". An age of exactly 14 takes the months
     * branch.
     */
    public String getAgeStr() {
        if (age > 14) {
            return age + "岁";
        } else {
            return age + "岁" + monthAge + "个月";
        }
    }

    public List<AnswerListBean> getAnswerList() {
        return answerList;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getArea() {
        return area;
    }

    public String getBirthday() {
        // Null and empty values come back unchanged; only a non-empty value goes through
        // formatDate.
        if (!TextUtils.isEmpty(birthday)) {
            return ChatStringUtils.formatDate(birthday);
        }
        return birthday;
    }

    public String getCheckDataUrl() {
        return checkDataUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterId() {
        return createrId;
    }

    public String getDiagnosisResult() {
        return diagnosisResult;
    }

    public String getDiagnosisTime() {
        return diagnosisTime;
    }

    public int getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    /**
     * Raw, untyped list held next to the getters; the bean never looks at its elements.
     */
    private List logList;

    public List getLogList() {
        return logList;
    }

    public int getMonthAge() {
        return monthAge;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPatientId() {
        return patientId;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getSource() {
        return source;
    }

    public String getSpecialistId() {
        return specialistId;
    }

    public String getThyroidCheckTime() {
        // Same rule as getBirthday: null or empty is returned as it is, and anything else is
        // formatted.
        if (!TextUtils.isEmpty(thyroidCheckTime)) {
            return ChatStringUtils.formatDate(thyroidCheckTime);
        }
        return thyroidCheckTime;
    }

    /**
     * Read by the list screen's item click to choose between the report screen and continuing the
     * questions.
     */
    public boolean isHadFinish() {
        return hadFinish;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAgeStr(String ageStr) {
        this.ageStr = ageStr;
    }

    public void setAnswerList(List<AnswerListBean> answerList) {
        this.answerList = answerList;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCheckDataUrl(String checkDataUrl) {
        this.checkDataUrl = checkDataUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public void setDiagnosisResult(String diagnosisResult) {
        this.diagnosisResult = diagnosisResult;
    }

    public void setDiagnosisTime(String diagnosisTime) {
        this.diagnosisTime = diagnosisTime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHadFinish(boolean hadFinish) {
        this.hadFinish = hadFinish;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogList(List logList) {
        this.logList = logList;
    }

    /**
     * monthAge appears in the age text only when age is 14 or less.
     */
    public void setMonthAge(int monthAge) {
        this.monthAge = monthAge;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSpecialistId(String specialistId) {
        this.specialistId = specialistId;
    }

    public void setThyroidCheckTime(String thyroidCheckTime) {
        this.thyroidCheckTime = thyroidCheckTime;
    }

}
