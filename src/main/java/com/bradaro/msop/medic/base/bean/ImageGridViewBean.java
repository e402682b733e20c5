package com.bradaro.msop.medic.base.bean;

import androidx.databinding.BaseObservable;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One image of an image grid.
 */
public class ImageGridViewBean extends BaseObservable {
    private String imageUrl;

    public ImageGridViewBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * "a.jpg,b.jpg" gives one bean a path, in order; empty text gives an empty list.
     */
    public static List<ImageGridViewBean> getImageListBean(String urls) {
        List<ImageGridViewBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(urls)) {
            for (String url : urls.split(",")) {
                if (!TextUtils.isEmpty(url)) {
                    list.add(new ImageGridViewBean(url));
                }
            }
        }
        return list;
    }
}
