package com.bradaro.msop.medic.mine;

import java.io.Serializable;

/**
 * The doctor's month summary on the mine tab; salaries are in cents.
 */
public class MonthDataBean implements Serializable {
    private int experience;
    private int historySalary;
    private int monthSalary;
    private int monthTreatment;

    public int getExperience() {
        return experience;
    }

    public int getHistorySalary() {
        return historySalary;
    }

    public int getMonthSalary() {
        return monthSalary;
    }

    public int getMonthTreatment() {
        return monthTreatment;
    }
}
