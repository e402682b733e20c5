/*
 * Serializable result of the per-category income query: MonthIncomeActivity shows totalIncome as
 * the headline figure and draws one ring-chart slice per list entry, and a null list draws no
 * slices.
 */
package com.bradaro.msop.medic.mine.monthincome;

import java.io.Serializable;
import java.util.List;

public class IncomeAmountListBean implements Serializable {

    private List<IncomeAmountBean> list;
    private int totalIncome;

    public List<IncomeAmountBean> getList() {
        return list;
    }

    public void setList(List<IncomeAmountBean> list) {
        this.list = list;
    }

    public int getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(int totalIncome) {
        this.totalIncome = totalIncome;
    }
}
