/*
 * Serializable holder for a phone number and its new password. ForgetPawPresenter posts it on the
 * EventBus after a successful reset; both fields stay mutable through the setters.
 */
package com.bradaro.msop.medic.base.login.forgetpaw;

import java.io.Serializable;

public class ForgetPawBean implements Serializable{
    private String paw;
    private String phone;

    public ForgetPawBean(String paw, String phone) {
        this.paw = paw;
        this.phone = phone;
    }

    public String getPaw() {
        return paw;
    }

    public String getPhone() {
        return phone;
    }

    public void setPaw(String paw) {
        this.paw = paw;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
