package com.bradaro.msop.medic.app.diagnosis.aidiagnosis;

import java.io.Serializable;

/**
 * Reply of the free-diagnosis request: the order number the basic info form is opened with.
 */
public class DiagnosisFreeBean implements Serializable {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
