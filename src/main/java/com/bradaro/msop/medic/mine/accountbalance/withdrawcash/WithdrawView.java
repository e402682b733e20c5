/*
 * Receives the bank-card list, the outcome of a withdrawal request, or an error from
 * WithdrawPresenter.
 */
package com.bradaro.msop.medic.mine.accountbalance.withdrawcash;

import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.mine.accountbalance.bankcard.BankCardListBean;

public interface WithdrawView {
    void showBankCards(BankCardListBean bean);

    void showWithdrawResult(StringResultBean bean);

    void showError(int type, String error);
}
