package com.bradaro.msop.medic.base.main;

/**
 * Number of unread system messages.
 */
public class UnReadMsgBean {
    private int count;

    public int getCount() {
        return count;
    }
}
