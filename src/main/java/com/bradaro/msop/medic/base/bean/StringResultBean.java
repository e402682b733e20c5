package com.bradaro.msop.medic.base.bean;

import java.io.Serializable;

/**
 * A reply whose data is a plain value (text, number or flag); the HTTP layer hands over the whole
 * envelope for it.
 */
public class StringResultBean implements Serializable {
    private String data;
    private int resultCode;
    private String resultMessage;

    public String getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
