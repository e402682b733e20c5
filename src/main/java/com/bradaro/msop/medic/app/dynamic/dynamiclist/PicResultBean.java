package com.bradaro.msop.medic.app.dynamic.dynamiclist;

import java.io.Serializable;

/**
 * The share poster of a dynamic, as a base64 image.
 */
public class PicResultBean implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }
}
