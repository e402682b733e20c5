package com.bradaro.msop.medic.base.bean;

import androidx.databinding.BaseObservable;

/**
 * The empty view of a list.
 */
public class EmptyTipsBean extends BaseObservable {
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
