/*
 * Holds one withdrawal record as sent by the server: who asked, which bank account, amounts,
 * status, and the times and people involved. It is Serializable so the record list can pass a
 * whole instance to the details screen in an intent extra, and the filter screen uses its status
 * constants to build and parse status strings. Every field has a plain getter and setter.
 */
package com.bradaro.msop.medic.mine.accountbalance.withdrawcash;

import java.io.Serializable;

public class WithdrawCashRecordBean implements Serializable {

    /**
     * Status codes shared with the filter, which sends the selected ones joined by commas, e.g.
     * "11,12", and restores its toggles by matching each code against these.
     */
    public static final int STATUS_ALREADY = 10;
    public static final int STATUS_ACCEPTING = 11;
    public static final int STATUS_FAILURE = 12;

    /**
     * Record id; the details screen can also fetch a record from an id passed on its own.
     */
    private String id;
    private String userId;
    private String userName;
    /**
     * Bank account as a plain string, unlike the BankCardBean used when starting a withdrawal.
     */
    private String bankCard;
    private String bankSerialNo;
    /**
     * Meant to hold one of the STATUS_ constants; while unset it stays 0, which matches none of
     * them.
     */
    private int status;
    /**
     * Times are kept as strings as received; nothing here parses them.
     */
    private String createTime;
    private String operaUserId;
    private String operaUserName;
    private String operaTime;
    private String modifyTime;
    private String remark;
    private String incomeSettingId;
    private String walletId;
    private String name;
    private String recordName;
    private String userPhone;
    /**
     * Money fields are whole ints; this class applies no scale to them.
     */
    private int endMoney;
    private String reason;
    private String voucher;
    private String incomeCron;
    private String bankName;
    private String bankInfo;
    /**
     * Kept as an int code; this class defines no constants for it.
     */
    private int userType;
    private String serialNo;
    private String createrId;
    private String createrName;
    private String modifierName;
    private String modifierId;
    private int operaMoney;
    private int surcharge;
    private String bankOperaTime;
    private String userBankId;

    public String getBankCard() {
        return bankCard;
    }

    public String getBankSerialNo() {
        return bankSerialNo;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returned raw; callers compare it with the STATUS_ constants.
     */
    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOperaUserId() {
        return operaUserId;
    }

    public String getOperaUserName() {
        return operaUserName;
    }

    public String getOperaTime() {
        return operaTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getIncomeSettingId() {
        return incomeSettingId;
    }

    public String getWalletId() {
        return walletId;
    }

    public String getName() {
        return name;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    /**
     * Raw int amount; any display formatting happens outside this class.
     */
    public int getEndMoney() {
        return endMoney;
    }

    public String getReason() {
        return reason;
    }

    public String getVoucher() {
        return voucher;
    }

    public String getIncomeCron() {
        return incomeCron;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankInfo() {
        return bankInfo;
    }

    public int getUserType() {
        return userType;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getCreaterId() {
        return createrId;
    }

    public String getCreaterName() {
        return createrName;
    }

    public String getModifierName() {
        return modifierName;
    }

    public String getModifierId() {
        return modifierId;
    }

    public int getOperaMoney() {
        return operaMoney;
    }

    public int getSurcharge() {
        return surcharge;
    }

    public String getBankOperaTime() {
        return bankOperaTime;
    }

    public String getUserBankId() {
        return userBankId;
    }

    /**
     * Setters store values as given, with no checks.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    /**
     * Accepts any int, including codes outside the STATUS_ constants.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOperaUserId(String operaUserId) {
        this.operaUserId = operaUserId;
    }

    public void setOperaUserName(String operaUserName) {
        this.operaUserName = operaUserName;
    }

    public void setOperaTime(String operaTime) {
        this.operaTime = operaTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setIncomeSettingId(String incomeSettingId) {
        this.incomeSettingId = incomeSettingId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setEndMoney(int endMoney) {
        this.endMoney = endMoney;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public void setIncomeCron(String incomeCron) {
        this.incomeCron = incomeCron;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankInfo(String bankInfo) {
        this.bankInfo = bankInfo;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public void setOperaMoney(int operaMoney) {
        this.operaMoney = operaMoney;
    }

    public void setSurcharge(int surcharge) {
        this.surcharge = surcharge;
    }

    public void setBankSerialNo(String bankSerialNo) {
        this.bankSerialNo = bankSerialNo;
    }

    public void setBankOperaTime(String bankOperaTime) {
        this.bankOperaTime = bankOperaTime;
    }

    public void setUserBankId(String userBankId) {
        this.userBankId = userBankId;
    }
}
