/*
 * Holds one pair of image paths plus a title; DynamicImageUrls reads imgUp before imgDown for each
 * pair and prepends the CDN base to each path, so both fields store relative paths.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist;

import java.io.Serializable;

public class ContrastAddVOBean implements Serializable {

    private String imgDown;
    private String imgUp;
    private String title;

    public String getImgDown() {
        return imgDown;
    }

    public String getImgUp() {
        return imgUp;
    }

    public String getTitle() {
        return title;
    }

    public void setImgDown(String imgDown) {
        this.imgDown = imgDown;
    }

    public void setImgUp(String imgUp) {
        this.imgUp = imgUp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
