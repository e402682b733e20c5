package com.bradaro.msop.medic.app.dynamic.message;

import java.io.Serializable;

/**
 * The number of unread dynamic messages.
 */
public class DynamicMessageCountBean implements Serializable {
    private int count;

    public int getCount() {
        return count;
    }
}
