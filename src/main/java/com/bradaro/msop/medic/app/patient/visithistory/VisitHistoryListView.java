/*
 * Callbacks for the visit-history presenter: a page of orders, or a failure code and message.
 */
package com.bradaro.msop.medic.app.patient.visithistory;

public interface VisitHistoryListView {


    void showOrderList(OrderListBean result);

    void onRequestFailed(int code, String msg);
}
