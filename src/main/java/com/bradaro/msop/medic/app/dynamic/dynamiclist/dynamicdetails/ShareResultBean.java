package com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails;

import java.io.Serializable;

/**
 * The share count after a share, formatted by the server.
 */
public class ShareResultBean implements Serializable {
    private String count;

    public String getCount() {
        return count;
    }
}
