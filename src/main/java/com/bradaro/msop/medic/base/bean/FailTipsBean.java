package com.bradaro.msop.medic.base.bean;

/**
 * The error view of a list, with the failure's message.
 */
public class FailTipsBean {
    private String tips;

    public FailTipsBean() {
    }

    public FailTipsBean(String tips) {
        this.tips = tips;
    }

    public String getTips() {
        return tips;
    }
}
