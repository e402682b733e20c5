/*
 * Callbacks for the income screen: the summary, one list page, or an error.
 */
package com.bradaro.msop.medic.mine.monthincome;

public interface IncomeAmountView {
    void onAmountLoaded(IncomeAmountBean incomeAmountBean);
    void onListLoaded(IncomeListBean incomeListBean);
    void onError(int code, String errorMsg);
}
