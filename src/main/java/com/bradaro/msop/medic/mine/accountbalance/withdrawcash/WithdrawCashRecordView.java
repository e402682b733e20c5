/*
 * Receives the wallet record bean or an error from WithdrawCashRecordPresenter.
 */
package com.bradaro.msop.medic.mine.accountbalance.withdrawcash;

public interface WithdrawCashRecordView {
    void showError(int type, String error);

    void showRecords(WithdrawCashRecordBean bean);
}
