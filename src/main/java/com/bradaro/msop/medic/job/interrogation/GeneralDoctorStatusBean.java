/*
 * Holds one int status behind a getter; Serializable so it can travel in an intent.
 */
package com.bradaro.msop.medic.job.interrogation;

import java.io.Serializable;

/**
 * 全科医生认证状态
 */
public class GeneralDoctorStatusBean implements Serializable {
    private int status; // 状态

    public int getStatus() {
        return status;
    }
}
