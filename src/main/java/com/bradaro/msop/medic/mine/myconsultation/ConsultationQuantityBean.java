package com.bradaro.msop.medic.mine.myconsultation;

/**
 * The number of finished consultations of one service type.
 */
public class ConsultationQuantityBean {

    private int serviceType;
    private String serviceName;
    private int quantity;

    public int getServiceType() {
        return serviceType;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getQuantity() {
        return quantity;
    }
}
