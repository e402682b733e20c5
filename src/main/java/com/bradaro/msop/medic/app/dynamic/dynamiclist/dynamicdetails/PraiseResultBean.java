package com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails;

import java.io.Serializable;

/**
 * The praise count after a praise or its cancel, formatted by the server.
 */
public class PraiseResultBean implements Serializable {
    private String count;

    public String getCount() {
        return count;
    }
}
