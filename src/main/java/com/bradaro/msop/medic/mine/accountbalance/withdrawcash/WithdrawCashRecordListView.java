/*
 * Receives a loaded record page or an error from the record-list presenter.
 */
package com.bradaro.msop.medic.mine.accountbalance.withdrawcash;

public interface WithdrawCashRecordListView {
    void showError(int type, String error);

    void showRecords(WithdrawCashRecordListBean bean);
}
