package com.bradaro.msop.medic.mine.myhomepage.details;

import java.io.Serializable;

/**
 * The number of appointments made with a doctor.
 */
public class CountBean implements Serializable {
    private int count;

    public int getCount() {
        return count;
    }
}
