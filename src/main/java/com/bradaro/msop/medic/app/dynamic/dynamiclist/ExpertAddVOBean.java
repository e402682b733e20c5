/*
 * Holds one expert's id, name, title and head image path as a serializable value carried in
 * DynamicBean's experts list. Unlike DynamicBean.getUserHeadImgUrl, the head image getter here
 * returns the stored string with no CDN prefix.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist;

import java.io.Serializable;

public class ExpertAddVOBean implements Serializable {

    private String expertHeadImgUrl;
    private String expertId;
    private String expertName;
    private String expertTitle;

    public String getExpertHeadImgUrl() {
        return expertHeadImgUrl;
    }

    public String getExpertId() {
        return expertId;
    }

    public String getExpertName() {
        return expertName;
    }

    public String getExpertTitle() {
        return expertTitle;
    }

    public void setExpertHeadImgUrl(String expertHeadImgUrl) {
        this.expertHeadImgUrl = expertHeadImgUrl;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public void setExpertTitle(String expertTitle) {
        this.expertTitle = expertTitle;
    }
}
