/*
 * One bank card as plain fields: strings for ids, names and numbers plus an int user type. Getters
 * and setters copy values without checks, so nulls pass through, and Serializable lets a chosen
 * card travel in an intent extra.
 */
package com.bradaro.msop.medic.mine.accountbalance.bankcard;

import java.io.Serializable;

/**
 * One bank card of the user. Serializable so a chosen card can be returned in an intent extra.
 */
public class BankCardBean implements Serializable {

    private String id;
    private String userId;
    private int userType;
    private String name;
    private String cardNo;
    private String bankName;
    private String bankInfo;

    public String getId() {
        return id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankInfo(String bankInfo) {
        this.bankInfo = bankInfo;
    }
}
