/*
 * Callbacks a salary-list screen implements to receive the loaded list or an error.
 */
package com.bradaro.msop.medic.mine.monthincome;

public interface IncomeAmountListView {
    void onSalaryListLoaded(IncomeAmountListBean incomeAmountListBean);

    void onError(int code, String errorMsg);
}
