/*
 * Fetches the doctor's offices with one GET request and hands the result to the
 * SelectMechanismView. The loading dialog is shown before the request only when showLoading is
 * set, and is hidden on success or failure under the same flag.
 */
package com.bradaro.msop.medic.mine.monthincome.filter;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.app.organmanage.RegistOrganListBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;


import java.util.TreeMap;

public class SelectMechanismPresenter extends BasePresenter<SelectMechanismView, BaseActivity> {

    private final String tag = SelectMechanismPresenter.class.getSimpleName();

    public SelectMechanismPresenter(SelectMechanismView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadOffices(boolean showLoading) {
        //显示加载中
        if (showLoading) {
            getActivity().showLoading();
        }
        // The request carries no parameters; an empty map is passed.
        TreeMap<String, Object> params = new TreeMap<>();
        // The observer's first argument joins the class name with the request path, and the
        // response is parsed into RegistOrganListBean.
        CallbackObserver<RegistOrganListBean> callbackObserver = new CallbackObserver<>(tag + "biz/medic/v1/doctors/account/offices", RegistOrganListBean.class, new ResultCallback<RegistOrganListBean>() {
            @Override
            public void onSuccess(RegistOrganListBean registOrganBean) {
                // With no activity the callback is skipped entirely, so neither the view nor the
                // loading dialog is touched.
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onOfficesLoaded(registOrganBean);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onLoadFailed(errorCode, message);
                }
            }
        });
        getHttpRequest().get("biz/medic/v1/doctors/account/offices", params, getActivity(), callbackObserver);
    }
}
