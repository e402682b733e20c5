/*
 * Callbacks through which an implementer receives loaded doctor details, recommendation results
 * tagged with an int type, office lists, or an error code and message.
 */
package com.bradaro.msop.medic.mine.myhomepage;

import com.bradaro.msop.medic.base.bean.StringResultBean;

public interface DoctorDetailsView {
    void onError(int errorCode, String errorMsg);

    void onDetailsLoaded(DoctorDetailsBean data);

    void onRecommendLoaded(int type, StringResultBean data);

    void onOfficesLoaded(DoctorOfficeListBean data);
}
