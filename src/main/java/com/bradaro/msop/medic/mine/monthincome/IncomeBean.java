/*
 * Serializable record for one income entry, received as a row of an IncomeListBean page and shown
 * as one row of IncomeListFragment. Tapping a row passes the whole object as the "income_bean"
 * extra to IncomeDetailsActivity, which binds it to its layout. Being Serializable is what lets it
 * travel inside the Intent, so every field added here must also be serializable. Text, identifiers
 * and times are kept as strings as received, and the class does no validation or conversion.
 */
package com.bradaro.msop.medic.mine.monthincome;

import java.io.Serializable;

public class IncomeBean implements Serializable {

    /**
     * The four sort codes run 1 to 4; nothing in this class checks a field against them, so any
     * int is accepted.
     */
    public static final int INCOME_SORT_1 = 1;
    public static final int INCOME_SORT_2 = 2;
    public static final int INCOME_SORT_3 = 3;
    public static final int INCOME_SORT_4 = 4;

    /**
     * Detail type codes are plain constants as well; the setters do not compare bizType,
     * incomeType or toUserType with them.
     */
    public static final int INCOME_DETAILS_TYPE_12 = 12;
    public static final int INCOME_DETAILS_TYPE_13 = 13;
    public static final int INCOME_DETAILS_TYPE_17 = 17;
    public static final int INCOME_DETAILS_TYPE_18 = 18;

    /**
     * bizType and bizTypeName are set independently, so the code and its display name can disagree
     * if only one is updated.
     */
    private int bizType;
    private String bizTypeName;
    private String costSettingId;
    /**
     * Times are stored as strings in the sender's format; no parsing, time zone handling or
     * ordering happens here.
     */
    private String createTime;
    private String genlUserName;
    private String goodsComment;
    /**
     * Identifiers, order and serial numbers are strings, so leading zeros and non-digit characters
     * are kept.
     */
    private String id;
    /**
     * Whole-number amount; the sibling IncomeAmountBean uses the same int type, and screens format
     * such amounts through MoneyFormatUtils rather than here.
     */
    private int incomeAmount;
    private String incomeSettingId;
    private int incomeType;
    private String incomeTypeName;
    private String modifyTime;
    private String officeId;
    private String orderNo;
    private String orderPayTime;
    private String patientName;
    private String remark;
    private String serialNo;
    private String serviceName;
    private String toUserId;
    private String toUserName;
    /**
     * Numeric recipient type, kept alongside the recipient's id and name strings.
     */
    private int toUserType;
    private String typeName;

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getBizTypeName() {
        return bizTypeName;
    }

    public void setBizTypeName(String bizTypeName) {
        this.bizTypeName = bizTypeName;
    }

    public String getCostSettingId() {
        return costSettingId;
    }

    public void setCostSettingId(String costSettingId) {
        this.costSettingId = costSettingId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGenlUserName() {
        return genlUserName;
    }

    public void setGenlUserName(String genlUserName) {
        this.genlUserName = genlUserName;
    }

    public String getGoodsComment() {
        return goodsComment;
    }

    public void setGoodsComment(String goodsComment) {
        this.goodsComment = goodsComment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(int incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public String getIncomeSettingId() {
        return incomeSettingId;
    }

    public void setIncomeSettingId(String incomeSettingId) {
        this.incomeSettingId = incomeSettingId;
    }

    public int getIncomeType() {
        return incomeType;
    }

    public void setIncomeType(int incomeType) {
        this.incomeType = incomeType;
    }

    public String getIncomeTypeName() {
        return incomeTypeName;
    }

    public void setIncomeTypeName(String incomeTypeName) {
        this.incomeTypeName = incomeTypeName;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(String orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public int getToUserType() {
        return toUserType;
    }

    public void setToUserType(int toUserType) {
        this.toUserType = toUserType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
