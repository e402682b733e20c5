/*
 * Holds one appointment order as read from the server and bound to the history list row and the
 * details screen. Most members are plain accessors, but a few getters derive display values: the
 * status text and colour come from assistOrderStatus, the service icon from serviceType, the visit
 * time falls back to visitRoomStartTime, and the month text depends on age. These derived getters
 * write into their backing fields as they compute, so appointStatusStr, payStatusColor and
 * serviceTypeIcon hold a meaningful value only after their getter has run. Being Serializable lets
 * a whole order, with its attached patient card, travel in an Intent extra.
 */
package com.bradaro.msop.medic.app.patient.visithistory;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.MedicCardBean;

import java.io.Serializable;

/**
 * 预约订单
 */
public class OrderBean extends BaseObservable implements Serializable {

    public static final int SETTLEMENT_STATUS_ALREADY = 1;

    private String id;
    private String orderNo;//订单号
    private String appCode;//应用码
    private String overTime;//截止时间
    private int appointSource;//来源
    /**
     * This one value drives both getAppointStatusStr and getPayStatusColor, so changing what a
     * number means changes both the label and the colour.
     */
    private int assistOrderStatus;//接单后的详细状态（0-待抢单,1-待沟通,2-待就诊,3-待记录,4-待随访,5-已完成 6-已取消）对应描述表
    private String paymentTime;
    /**
     * Has no setter; getAppointStatusStr overwrites it from assistOrderStatus whenever that status
     * is 0 to 6.
     */
    private String appointStatusStr;
    /**
     * Stored and returned as given; nothing in this class derives it from assistOrderStatus or the
     * other way round.
     */
    private int appointStatus;//预约订单状态,对应描述表

    /**
     * Recomputed from serviceType on every getServiceTypeIcon call.
     */
    private int serviceTypeIcon;
    private int serviceType;//就诊方式,服务类型(1-明医指导,2-手术指导,3-检验检查,4-术业智攻,5-诊疗方案,6-医美问诊）对应描述表
    private String serviceName;//服务名称
    private String cancelTime;
    private String processingOrderTime;//接单时间
    private String followUpTime;//随访时间
    private String finishTime;//完成时间
    private String assistUserName;//顾问助理
    private String doctorName;//关联医生
    private String patientId;//就诊患者id
    private String patientName;//就诊人名称
    private String visitRoomStartTime;//待就诊时间
    private String officeId;//科室ID
    private String officeName;//科室名称
    private String visitTime;//就诊时间，为空时取visitRoomStartTime
    private String finishArrangeTime;//安排完成时间
    private String finishFollowTime;//随访完成时间
    private String genlUserId;//执行人ID
    private String genlUserName;//执行人姓名
    private String visitRoom;//诊室
    private int settlementStatus;//结算状态
    private String officeAddress;//就诊地址
    /**
     * The history list fills this from its own patient card just before opening the details
     * screen.
     */
    private MedicCardBean patient;
    /**
     * age and ageMonth are kept as strings; getAgeMonth parses age as an integer.
     */
    private String age;
    private String ageMonth;
    /**
     * Client-side flags with defaults isShowState false, isCanEdit true and isReferrer false, each
     * with its own isIs… getter and setIs… setter.
     */
    private boolean isShowState, isCanEdit = true, isReferrer = false;

    private String doctorId, assistUserId;//指定医生id ，安排助理id
    private String telephone; // 手机号码
    private String sex; // 性别
    private String visitNumber;



    /**
     * Maps the order states to three colours. States 0 to 2 share one, 3 and 4 share a second, and
     * 5, 6 and any other value share the third. For example, assistOrderStatus 4 gives the same
     * colour as 3. The hex string is parsed again on each call.
     */
    public int getPayStatusColor() {
        switch (assistOrderStatus) {
            case 0:
            case 1:
            case 2:
                this.payStatusColor = Color.parseColor("#06C1AE");
                break;
            case 3:
            case 4:
                this.payStatusColor = Color.parseColor("#0486EC");
                break;
            case 5:
            case 6:
                this.payStatusColor = Color.parseColor("#99A9BF");
                break;
            default:
                this.payStatusColor = Color.parseColor("#99A9BF");

        }
        return payStatusColor;
    }

    /**
     * Only a cache of the last getPayStatusColor result; no setter or other method writes it.
     */
    private int payStatusColor;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getAppCode() {
        return appCode;
    }

    /**
     * Returns an empty string for null, so bound text never shows null; an empty value also comes
     * back as empty.
     */
    public String getOverTime() {
        if (TextUtils.isEmpty(overTime)){
            return "";
        }
        return overTime;
    }

    /**
     * Maps assistOrderStatus 0 to 6 to its label; for example, 3 gives 待记录. Any other value
     * matches no case and returns whatever appointStatusStr already held.
     */
    public String getAppointStatusStr() {
        switch (this.assistOrderStatus) {
            case 0:
                this.appointStatusStr = "待抢单";
                break;
            case 1:
                this.appointStatusStr = "待沟通";
                break;
            case 2:
                this.appointStatusStr = "待就诊";
                break;
            case 3:
                this.appointStatusStr = "待记录";
                break;
            case 4:
                this.appointStatusStr = "待随访";
                break;
            case 5:
                this.appointStatusStr = "已完成";
                break;
            case 6:
                this.appointStatusStr = "已取消";
                break;
        }

        return appointStatusStr;
    }

    public int getAssistOrderStatus() {
        return assistOrderStatus;
    }

    public int getSettlementStatus() {
        return settlementStatus;
    }

    public int getAppointSource() {
        return appointSource;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getProcessingOrderTime() {
        return processingOrderTime;
    }

    public String getFollowUpTime() {
        return followUpTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getOfficeName() {
        return officeName;
    }

    public String getOfficeId() {
        return officeId;
    }

    /**
     * Falls back to visitRoomStartTime when visitTime is null or empty, and that fallback may
     * itself be null.
     */
    public String getVisitTime() {
        if (TextUtils.isEmpty(visitTime)) {
            return visitRoomStartTime;
        }
        return visitTime;
    }

    public String getFinishArrangeTime() {
        return finishArrangeTime;
    }

    public String getFinishFollowTime() {
        return finishFollowTime;
    }

    public String getGenlUserId() {
        return genlUserId;
    }

    public String getGenlUserName() {
        return genlUserName;
    }

    public String getAssistUserName() {
        return assistUserName;
    }

    public String getVisitRoom() {
        return visitRoom;
    }

    public MedicCardBean getPatient() {

        return patient;

    }

    public String getPatientName() {
        return patientName;
    }

    /**
     * Starts from the type-1 icon, so a serviceType outside 1 to 6, such as 0, still yields a
     * drawable.
     */
    public int getServiceTypeIcon() {
        this.serviceTypeIcon = R.drawable.content_label_mingyi;
        
        switch (this.serviceType) {
            case 1:
                this.serviceTypeIcon = R.drawable.content_label_mingyi;
                break;

            case 2:
                this.serviceTypeIcon = R.drawable.content_label_shoushu;
                break;

            case 3:
                this.serviceTypeIcon = R.drawable.content_label_check;
                break;

            case 4:
                this.serviceTypeIcon = R.drawable.content_label_shuye;
                break;

            case 5:
                this.serviceTypeIcon = R.drawable.content_label_zhiliao;
                break;

            case 6:
                this.serviceTypeIcon = R.drawable.content_label_yimei;
                break;
        }

        return serviceTypeIcon;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isIsShowState() {
        return isShowState;
    }

    public void setIsShowState(boolean showState) {
        isShowState = showState;
    }

    public boolean isIsCanEdit() {
        return isCanEdit;
    }

    public void setIsCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public boolean isIsReferrer() {
        return isReferrer;
    }

    public void setIsReferrer(boolean referrer) {
        isReferrer = referrer;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getAssistUserId() {
        return assistUserId;
    }

    public void setAssistUserId(String assistUserId) {
        this.assistUserId = assistUserId;
    }

    public String getVisitRoomStartTime() {
        return visitRoomStartTime;
    }

    public String getTelephone() {
        return telephone;
    }
    public String getAge() {
        return age;
    }
    public void setAge(String age){
        this.age=age;
    }

    /**
     * Returns an empty string when age parses to more than 14, and otherwise ageMonth followed by
     * 个月. For example, age 15 gives an empty string, while age 3 with ageMonth 7 gives 7个月. A null
     * or empty age skips the check and returns the month text.
     */
    public String getAgeMonth() {
        if (!TextUtils.isEmpty(age) && Integer.parseInt(age) > 14) {
            return "";
        }
        return ageMonth+"个月";
    }

    public void setAgeMonth(String ageMonth){
        this.ageMonth=ageMonth;
    }

    public String getSex() {
        return sex;
    }
    public void setAppointStatus(int appointStatus){
        this.appointStatus=appointStatus;
    }
    public int getAppointStatus(){
        return appointStatus;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppointSource(int appointSource) {
        this.appointSource = appointSource;
    }

    /**
     * Changes what both getAppointStatusStr and getPayStatusColor return on their next call.
     */
    public void setAssistOrderStatus(int assistOrderStatus) {
        this.assistOrderStatus = assistOrderStatus;
    }

    public void setAssistUserName(String assistUserName) {
        this.assistUserName = assistUserName;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setFinishArrangeTime(String finishArrangeTime) {
        this.finishArrangeTime = finishArrangeTime;
    }

    public void setFinishFollowTime(String finishFollowTime) {
        this.finishFollowTime = finishFollowTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setFollowUpTime(String followUpTime) {
        this.followUpTime = followUpTime;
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

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    /**
     * The history screen calls this on the tapped order before putting it into the details intent,
     * so the card is serialized along with the order.
     */
    public void setPatient(MedicCardBean patient) {
        this.patient = patient;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setProcessingOrderTime(String processingOrderTime) {
        this.processingOrderTime = processingOrderTime;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Any value set here is replaced the next time getServiceTypeIcon runs, since that getter
     * rebuilds the icon from serviceType.
     */
    public void setServiceTypeIcon(int serviceTypeIcon) {
        this.serviceTypeIcon = serviceTypeIcon;
    }

    public void setSettlementStatus(int settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
    }

    public void setVisitRoom(String visitRoom) {
        this.visitRoom = visitRoom;
    }

    public void setVisitRoomStartTime(String visitRoomStartTime) {
        this.visitRoomStartTime = visitRoomStartTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }


}
