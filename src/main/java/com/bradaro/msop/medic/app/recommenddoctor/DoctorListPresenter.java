/*
 * Fetches one page of doctors for a keyword from one of two endpoints and hands the result to a
 * DoctorListView. Each load may show the activity's loading indicator, then builds the paging
 * parameters and a URL carrying the encoded keyword. It then sends a GET whose callback hides the
 * indicator and reports success or failure to the view, but only while the activity is still
 * present. Both methods follow the same steps and differ only in the endpoint path.
 */
package com.bradaro.msop.medic.app.recommenddoctor;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class DoctorListPresenter extends BasePresenter<DoctorListView, BaseActivity> {

    private final String tag = DoctorListPresenter.class.getSimpleName();

    public DoctorListPresenter(DoctorListView v, BaseActivity activity) {
        super(v, activity);
    }

    public void loadDoctorList(int pageNum, String keyword, boolean showLoading) {
        if (showLoading) {
            getActivity().showLoading();
        }
        // Paging goes in the parameter map with a fixed page size of 10, while the keyword is
        // built into the URL string itself.
        TreeMap<String, Object> prams = new TreeMap<>();
        prams.put("pageNum", pageNum);
        prams.put("pageSize", 10);
        // Both the parameter name params[keyword] and its value pass through UrlUtils.encodeUrl
        // before they are joined into the query string.
        String url = "biz/medic/v1/doctors/es/page?" + UrlUtils.encodeUrl("params[keyword]") + "=" + UrlUtils.encodeUrl(keyword);
        CallbackObserver<DoctorListBean> observer = new CallbackObserver<>(tag + url, DoctorListBean.class, new ResultCallback<DoctorListBean>() {
            @Override
            public void onSuccess(DoctorListBean bean) {
                // The response can arrive after the activity is gone, so getActivity() is checked
                // before the indicator or view is touched. hideLoading runs only when showLoading
                // was set, which pairs it with the showLoading call above.
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onDoctorListLoaded(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onLoadFailed(code, msg);
                }
            }
        });
        getHttpRequest().get(url, prams, getActivity(), observer);
    }

    /**
     * Same flow as loadDoctorList, but against the recommendedDoctors endpoint; both report to the
     * same view callbacks.
     */
    public void loadRecommendedDoctors(int pageNum, String keyword, boolean showLoading) {
        if (showLoading) {
            getActivity().showLoading();
        }
        TreeMap<String, Object> prams = new TreeMap<>();
        prams.put("pageNum", pageNum);
        prams.put("pageSize", 10);
        String url = "biz/medic/v1/recommendedDoctors/es/page?" + UrlUtils.encodeUrl("params[keyword]") + "=" + UrlUtils.encodeUrl(keyword);
        CallbackObserver<DoctorListBean> observer = new CallbackObserver<>(tag + url, DoctorListBean.class, new ResultCallback<DoctorListBean>() {
            @Override
            public void onSuccess(DoctorListBean bean) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onDoctorListLoaded(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onLoadFailed(code, msg);
                }
            }
        });
        getHttpRequest().get(url, prams, getActivity(), observer);
    }

}
