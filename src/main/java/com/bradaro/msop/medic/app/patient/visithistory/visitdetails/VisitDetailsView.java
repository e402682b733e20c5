/*
 * Callbacks VisitDetailsPresenter uses to deliver the arrangement detail or a failure.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails;

public interface VisitDetailsView {
    void onRequestFailed(int errorCode, String content);

    void showArrangeDetail(ArrangeDetailVOBean bean);
}
