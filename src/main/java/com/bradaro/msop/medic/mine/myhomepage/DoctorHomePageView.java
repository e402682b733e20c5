/*
 * Callbacks through which DoctorDetailsPresenter delivers details, offices, recommendation results
 * and errors to the screen.
 */
package com.bradaro.msop.medic.mine.myhomepage;

import com.bradaro.msop.medic.base.bean.StringResultBean;

public interface DoctorHomePageView{
    void onDoctorDetailsLoaded(DoctorDetailsBean bean);
    void onOfficeListLoaded(DoctorOfficeListBean bean);
    void onError(int code, String msg);
    void onRecommendResult(int type, StringResultBean bean);
}
