/*
 * Maps a dynamic's image position to a full CDN URL, returning null whenever no image exists at
 * that position. Contrast dynamics expose up to four positions from their first two pairs; other
 * dynamics index into the comma-separated images string.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class DynamicImageUrls {

    /**
     * 根据图片索引构建图片完整URL
     *
     * @param bean            动态数据
     * @param recyclerViewPos 图片索引，从 0 开始
     * @return 图片URL，没有对应图片时返回 null
     */
    public static String buildImageUrl(DynamicBean bean, int recyclerViewPos) {
        if (bean == null) {
            return null;
        }
        // For contrasts, positions 0 and 1 are the first pair's up and down images, and 2 and 3
        // are the second pair's; a single pair makes 2 and 3 null, and an empty or null list falls
        // through to the final null.
        if (bean.getDynamicType() == DynamicBean.TYPE_CONTRASTS) {
            if (bean.getContrasts() != null && bean.getContrasts().size() > 0) {
                if (recyclerViewPos >= 4) {
                    return null;
                }
                if (recyclerViewPos == 0) {
                    return "https://cdn.example/" + bean.getContrasts().get(0).getImgUp();
                }
                if (recyclerViewPos == 1) {
                    return "https://cdn.example/" + bean.getContrasts().get(0).getImgDown();
                }
                if (recyclerViewPos == 2) {
                    if (bean.getContrasts().size() > 1) {
                        return "https://cdn.example/" + bean.getContrasts().get(1).getImgUp();
                    }
                    return null;
                }
                if (recyclerViewPos == 3) {
                    if (bean.getContrasts().size() > 1) {
                        return "https://cdn.example/" + bean.getContrasts().get(1).getImgDown();
                    }
                    return null;
                }
            }
        } else {
            if (TextUtils.isEmpty(bean.getImages())) {
                return null;
            }
            // For "a.jpg,b.jpg", position 1 returns the base plus "b.jpg", and position 2 fails
            // the size check and returns null.
            List<String> split = Arrays.asList(bean.getImages().split(","));
            if (recyclerViewPos < split.size()) {
                return "https://cdn.example/" + split.get(recyclerViewPos);
            }
        }
        return null;
    }

}
