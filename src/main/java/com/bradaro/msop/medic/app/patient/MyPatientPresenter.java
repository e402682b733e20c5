/*
 * Fetches one page of patients for the logged-in user and reports the outcome to MyPatientView.
 * requestPatients optionally shows the loading indicator and builds a GET request to a fixed
 * endpoint. An optional name filter goes into the URL query, and the page number, page size and
 * user id go into a sorted parameter map. The request is handed to the base presenter's HTTP
 * client with a CallbackObserver. Both callbacks hide the indicator only if this request showed
 * it, and they skip everything once the activity is gone.
 */
package com.bradaro.msop.medic.app.patient;

import android.text.TextUtils;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.account.LoginManager;

import java.util.TreeMap;

/**
 * 我的患者Presenter
 */
public class MyPatientPresenter extends BasePresenter<MyPatientView, BaseActivity> {

    private final String logTag = MyPatientPresenter.class.getSimpleName();

    public MyPatientPresenter(MyPatientView view, BaseActivity activity) {
        super(view, activity);
    }

    public void requestPatients(int pageNum, String name, boolean isShowLoading) {
        if (isShowLoading) {
            getActivity().showLoading();
        }
        String url = "biz/general/v1/patients/page/byDoctor";
        if (!TextUtils.isEmpty(name)) {
            // The name filter is added to the URL itself rather than to params, with both key and
            // value passed through UrlUtils.encodeUrl; an empty or null name leaves the bare
            // endpoint.
            url += "?" + UrlUtils.encodeUrl("params[name]") + "=" + UrlUtils.encodeUrl(name);
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("pageNum", pageNum);
        // The page size is fixed at 10 for every request.
        params.put("pageSize", 10);
        // The user id is read from the login state each time a request is built.
        params.put("userId", LoginManager.getLoginBean().getUser().getId());
        CallbackObserver<MedicCardListBean> observer =
                new CallbackObserver<>(logTag + url, MedicCardListBean.class, new ResultCallback<MedicCardListBean>() {
                    @Override
                    public void onSuccess(MedicCardListBean body) {
                        // When the activity is gone the result is dropped, and a loading indicator
                        // shown for this request is not hidden.
                        if (getActivity() == null) return;
                        if (isShowLoading) {
                            getActivity().hideLoading();
                        }
                        getView().onPatientsLoaded(body);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        if (getActivity() == null) return;
                        if (isShowLoading) {
                            getActivity().hideLoading();
                        }
                        getView().onPatientsLoadFailed(code, error);
                    }
                });
        getHttpRequest().get(url, params, getActivity(), observer);
    }
}
