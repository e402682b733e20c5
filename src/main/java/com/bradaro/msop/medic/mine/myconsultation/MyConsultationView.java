package com.bradaro.msop.medic.mine.myconsultation;

/**
 * Callbacks the consultation presenter uses to deliver the quantity list or an error.
 */
public interface MyConsultationView {
    void showQuantity(ConsultationQuantityListBean response);

    void showError(int errorCode, String message);
}
