/*
 * Serializable holder for one income category's amount, numeric type and display name;
 * MonthIncomeActivity colours ring-chart slices by incomeType 1 to 4, and IncomeListActivity
 * formats incomeAmount as the gross total.
 */
package com.bradaro.msop.medic.mine.monthincome;

import java.io.Serializable;

public class IncomeAmountBean implements Serializable {

    private int incomeAmount;
    private int incomeType;
    private String incomeTypeName;

    public int getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(int incomeAmount) {
        this.incomeAmount = incomeAmount;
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
}
