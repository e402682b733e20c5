/*
 * Callbacks MySharePresenter uses to deliver the income total, one income page, or a failure of
 * either request.
 */
package com.bradaro.msop.medic.mine.myshare;

import com.bradaro.msop.medic.mine.monthincome.IncomeAmountListBean;
import com.bradaro.msop.medic.mine.monthincome.IncomeListBean;

public interface MyShareView {
    void onAmountLoaded(IncomeAmountListBean amount);

    void onListLoaded(IncomeListBean list);

    void onError(int code, String msg);
}
