/*
 * Holds today's workbench figures: diagnosis count, revenue, treatments, pending diagnoses, unread
 * and pending-review counts, pending treatments, and two flags. TodayDataPresenter receives it
 * from its HTTP callback, and JobFragment passes it to the layout through setTodayData. It
 * implements Serializable, and every field starts at zero or false until a setter or the response
 * mapping fills it.
 */
package com.bradaro.msop.medic.job;

import java.io.Serializable;

/**
 * 今日数据
 */

public class TodayDataBean implements Serializable {
    //诊断数量
    private int diagnosesNum;
    //今日收入
    private int todayRevenue;
    //今日治疗
    private int todayTreatment;
    //待办数量
    private int waitDiagnosesNum;
    //是否可以录入
    private boolean isEntering;
    //待阅数量
    private int waitRead;
    private boolean isRed;
    //待审核数量
    private int waitReview;
    //待治疗
    private int waitTreatment;

    /**
     * The boolean accessors are named after fields that already start with "is", which is why they
     * read isIsEntering and isIsRed; anything that looks these properties up by accessor name
     * depends on the exact spelling.
     */
    public boolean isIsEntering() {
        return isEntering;
    }

    public void setIsEntering(boolean isEntering) {
        this.isEntering = isEntering;
    }

    public boolean isIsRed() {
        return isRed;
    }

    public void setIsRed(boolean isRed) {
        this.isRed = isRed;
    }

    public int getDiagnosesNum() {
        return diagnosesNum;
    }

    public void setDiagnosesNum(int diagnosesNum) {
        this.diagnosesNum = diagnosesNum;
    }

    public int getTodayRevenue() {
        return todayRevenue;
    }

    public void setTodayRevenue(int todayRevenue) {
        this.todayRevenue = todayRevenue;
    }

    public int getTodayTreatment() {
        return todayTreatment;
    }

    public void setTodayTreatment(int todayTreatment) {
        this.todayTreatment = todayTreatment;
    }

    public int getWaitDiagnosesNum() {
        return waitDiagnosesNum;
    }

    public void setWaitDiagnosesNum(int waitDiagnosesNum) {
        this.waitDiagnosesNum = waitDiagnosesNum;
    }

    public int getWaitRead() {
        return waitRead;
    }

    public void setWaitRead(int waitRead) {
        this.waitRead = waitRead;
    }

    public int getWaitReview() {
        return waitReview;
    }

    public void setWaitReview(int waitReview) {
        this.waitReview = waitReview;
    }

    public int getWaitTreatment() {
        return waitTreatment;
    }

    public void setWaitTreatment(int waitTreatment) {
        this.waitTreatment = waitTreatment;
    }
}
