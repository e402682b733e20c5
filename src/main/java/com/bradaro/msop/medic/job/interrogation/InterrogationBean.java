/*
 * Serializable record of one consultation order as carried in list pages: patient details,
 * symptoms and prior treatment, payment, the receiving general practitioner, recommended and
 * assisting experts, cancellation, a nested added-consultation object and a doctor list. Every
 * accessor plainly gets or sets one field with no checks or copies, so values appear exactly as
 * supplied, ints defaulting to 0 and references to null. The two status constants are what the
 * list screen passes to its filtered tabs, with -1 there for all orders.
 */
package com.bradaro.msop.medic.job.interrogation;

import com.bradaro.msop.medic.job.interrogation.details.DiagnosisAddBean;
import com.bradaro.msop.medic.job.interrogation.details.DiagnosisDoctorBean;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 问诊实体类
 */
public class InterrogationBean implements Serializable {

    /**
     * InterrogationListActivity passes 0 to the 待诊断 tab and 1 to the 已完成 tab; this class does not
     * say which field they are matched against.
     */
    public static final int STATUS_TO_BE_DIAGNOSED = 0;
    public static final int STATUS_COMPLETED = 1;

    /**
     * 挂号来源
     */
    private int appointSource;
    /**
     * 新增会诊id
     */
    private String assistAddedId;

    /**
     * 新增该问诊会诊信息
     */
    private DiagnosisAddBean assistAdded;

    /**
     * 新增该问诊的会诊状态
     */
    private int assistStatus;
    /**
     * 专家头像
     */
    private String assistUserAvatar;
    /**
     * 专家id
     */
    private String assistUserId;
    /**
     * 专家名称
     */
    private String assistUserName;
    /**
     * 专家手机号
     */
    private String assistUserPhone;
    /**
     * 取消原因
     */
    private String cancelReason;
    /**
     * 取消原因备注
     */
    private String cancelRemark;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 问诊信息
     */
    private String data;


    /**
     * For Java serialization of the whole bean to succeed, DiagnosisDoctorBean, like
     * DiagnosisAddBean, must be serializable as well; a null list stays null.
     */
    private List<DiagnosisDoctorBean>doctorList;

    /**
     * 问诊科室名
     */
    private String doctorsName;
    /**
     * 接诊全科医生id，即接诊人
     */
    private String genlUserId;
    /**
     * 接诊全科医生名称，即接诊人
     */
    private String genlUserName;
    /**
     * 接诊全科医生手机，即接诊人
     */
    private String genlUserPhone;
    /**
     * 主键id
     */
    private String id;
    /**
     * 问诊单号
     */
    private String orderNo;
    /**
     * 其他状态
     */
    private int otherStatus;

    /**
     * 患者年龄
     */
    private int patientAge;

    /**
     * 月龄
     */
    private int patientAgeMonth;
    /**
     * 患者生日
     */
    private String patientBirthday;
    /**
     * 患者性别
     */
    private int patientGender;
    /**
     * 患者id
     */
    private String patientId;
    /**
     * 患者名称
     */
    private String patientName;
    /**
     * 患者电话
     */
    private String patientPhone;
    /**
     * 费用
     */
    private int paymentAmount;
    /**
     * 支付平台
     */
    private int paymentPlatformType;
    /**
     * 支付状态
     */
    private int paymentStatus;
    /*
     * 支付时间
     */
    private String paymentTime;
    /*
     * 支付方式
     */
    private int paymentWay;
    /**
     * 想要解决的问题
     */
    private String problemsToSolve;
    /**
     * 推荐专家（对应医生）id
     */
    private String recommendId;
    /**
     * 推荐专家（对应医生）名称
     */
    private String recommendName;
    /**
     * 专家类型
     */
    private int recommendType;
    /**
     * 是否治疗过
     */
    private String treated;
    /**
     * 去过哪些机构或医生治过
     */
    private String treatedDoctors;
    /**
     * 不适部位
     */
    private String uncomfortablePosition;
    /**
     * 就诊次数
     */
    private String visitNumber;


    /**
     * appointSource is a bare int with no constants defined here, so its meaning rests with
     * whoever sets it.
     */
    public int getAppointSource() {
        return appointSource;
    }

    /**
     * Returns the nested object itself, so changes made through it change this bean's state.
     */
    public DiagnosisAddBean getAssistAdded() {
        return assistAdded;
    }

    public String getAssistAddedId() {
        return assistAddedId;
    }

    public int getAssistStatus() {
        return assistStatus;
    }

    public String getAssistUserAvatar() {
        return assistUserAvatar;
    }

    public String getAssistUserId() {
        return assistUserId;
    }

    public String getAssistUserName() {
        return assistUserName;
    }

    public String getAssistUserPhone() {
        return assistUserPhone;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCancelRemark() {
        return cancelRemark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getData() {
        return data;
    }

    /**
     * The stored list is returned without a copy; adding or removing entries alters this bean's
     * list.
     */
    public List<DiagnosisDoctorBean>getDoctorList() {
        return doctorList;
    }

    public String getDoctorsName() {
        return doctorsName;
    }

    public String getGenlUserId() {
        return genlUserId;
    }

    public String getGenlUserName() {
        return genlUserName;
    }

    public String getGenlUserPhone() {
        return genlUserPhone;
    }

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOtherStatus() {
        return otherStatus;
    }

    /**
     * patientAge and patientAgeMonth are stored independently; nothing here derives one from the
     * other or keeps them consistent.
     */
    public int getPatientAge() {
        return patientAge;
    }

    public int getPatientAgeMonth() {
        return patientAgeMonth;
    }

    /**
     * Kept as text; it is not parsed or checked against patientAge.
     */
    public String getPatientBirthday() {
        return patientBirthday;
    }

    public int getPatientGender() {
        return patientGender;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    /**
     * An int returned as stored, with no unit conversion or rounding in this class.
     */
    public int getPaymentAmount() {
        return paymentAmount;
    }

    public int getPaymentPlatformType() {
        return paymentPlatformType;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    /**
     * paymentTime, like createTime, is plain text with no parsing.
     */
    public String getPaymentTime() {
        return paymentTime;
    }

    public int getPaymentWay() {
        return paymentWay;
    }

    public String getProblemsToSolve() {
        return problemsToSolve;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public String getRecommendName() {
        return recommendName;
    }

    public int getRecommendType() {
        return recommendType;
    }

    /**
     * treated is a String rather than a boolean, so callers read its text as delivered.
     */
    public String getTreated() {
        return treated;
    }

    public String getTreatedDoctors() {
        return treatedDoctors;
    }

    public String getUncomfortablePosition() {
        return uncomfortablePosition;
    }

    /**
     * visitNumber is text as well, not a number.
     */
    public String getVisitNumber() {
        return visitNumber;
    }

    public void setAppointSource(int appointSource) {
        this.appointSource = appointSource;
    }

    /**
     * Stores the reference as given, null included, with no cross-check against assistAddedId.
     */
    public void setAssistAdded(DiagnosisAddBean assistAdded) {
        this.assistAdded = assistAdded;
    }

    public void setAssistAddedId(String assistAddedId) {
        this.assistAddedId = assistAddedId;
    }

    public void setAssistStatus(int assistStatus) {
        this.assistStatus = assistStatus;
    }

    public void setAssistUserAvatar(String assistUserAvatar) {
        this.assistUserAvatar = assistUserAvatar;
    }

    public void setAssistUserId(String assistUserId) {
        this.assistUserId = assistUserId;
    }

    public void setAssistUserName(String assistUserName) {
        this.assistUserName = assistUserName;
    }

    public void setAssistUserPhone(String assistUserPhone) {
        this.assistUserPhone = assistUserPhone;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCancelRemark(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Keeps the caller's list instance, so later changes the caller makes to it also show here.
     */
    public void setDoctorList(List<DiagnosisDoctorBean> doctorList) {
        this.doctorList = doctorList;
    }

    public void setDoctorsName(String doctorsName) {
        this.doctorsName = doctorsName;
    }

    public void setGenlUserId(String genlUserId) {
        this.genlUserId = genlUserId;
    }

    public void setGenlUserName(String genlUserName) {
        this.genlUserName = genlUserName;
    }

    public void setGenlUserPhone(String genlUserPhone) {
        this.genlUserPhone = genlUserPhone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOtherStatus(int otherStatus) {
        this.otherStatus = otherStatus;
    }

    /**
     * No range check, so a negative or zero age is stored unchanged.
     */
    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientAgeMonth(int patientAgeMonth) {
        this.patientAgeMonth = patientAgeMonth;
    }

    public void setPatientBirthday(String patientBirthday) {
        this.patientBirthday = patientBirthday;
    }

    public void setPatientGender(int patientGender) {
        this.patientGender = patientGender;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public void setPaymentAmount(int paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentPlatformType(int paymentPlatformType) {
        this.paymentPlatformType = paymentPlatformType;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPaymentWay(int paymentWay) {
        this.paymentWay = paymentWay;
    }

    public void setProblemsToSolve(String problemsToSolve) {
        this.problemsToSolve = problemsToSolve;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public void setRecommendName(String recommendName) {
        this.recommendName = recommendName;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public void setTreated(String treated) {
        this.treated = treated;
    }

    public void setTreatedDoctors(String treatedDoctors) {
        this.treatedDoctors = treatedDoctors;
    }

    public void setUncomfortablePosition(String uncomfortablePosition) {
        this.uncomfortablePosition = uncomfortablePosition;
    }

    public void setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
    }
}
