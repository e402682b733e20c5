package com.bradaro.msop.medic.base.bean;

/**
 * The empty view of a list.
 */
public class EmptyTipsBean {
    private String tips;

    public EmptyTipsBean() {
    }

    public EmptyTipsBean(String tips) {
        this.tips = tips;
    }

    public String getTips() {
        return tips;
    }
}
