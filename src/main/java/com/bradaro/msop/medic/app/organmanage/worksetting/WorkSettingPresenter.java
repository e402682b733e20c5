/*
 * Sends an edited office record to the server and routes the outcome back to its screen.
 * saveOffices shows the activity's loading indicator, posts the bean to the offices endpoint, then
 * hides the indicator and forwards the result to onRequestSuccess or onRequestError.
 */
package com.bradaro.msop.medic.app.organmanage.worksetting;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;

public class WorkSettingPresenter extends BasePresenter<OfficesView, BaseActivity> {
    private final String tag = WorkSettingPresenter.class.getSimpleName();

    public WorkSettingPresenter(OfficesView view, BaseActivity activity) {
        super(view, activity);
    }


    public void saveOffices(RegistOfficesBean officesBean) {
        getActivity().showLoading();
        // The observer's tag is the class name followed by the endpoint path; the response is
        // parsed as RegistOfficesBean.
        CallbackObserver<RegistOfficesBean> observer = new CallbackObserver<RegistOfficesBean>(tag + "biz/medic/v1/doctor/offices", RegistOfficesBean.class, new ResultCallback<RegistOfficesBean>() {

            @Override
            public void onSuccess(RegistOfficesBean o) {
                // If getActivity() returns null, the callback does nothing: neither hideLoading
                // nor the view is called.
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onRequestSuccess(o);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onRequestError(code, msg);
                }
            }
        });

        // Posts the bean itself as the request body to the same path named in the observer tag.
        getHttpRequest().post("biz/medic/v1/doctor/offices", officesBean, getActivity(), observer);
    }
}
