/*
 * Fetches one page of interrogation records for the list screen and hands the result to an
 * InterrogationListView. loadList builds a GET request with a fixed page size and an optional
 * status filter, and can show the activity's loading dialog around it. The callback hides that
 * dialog and forwards success or failure to the view, but only while the activity is still
 * present.
 */
package com.bradaro.msop.medic.job.interrogation;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class InterrogationListPresenter extends BasePresenter<InterrogationListView, BaseActivity> {
    private final String TAG = InterrogationListPresenter.class.getSimpleName();

    public InterrogationListPresenter(InterrogationListView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadList(int page, int status, final boolean showDialog) {
        if (showDialog) {
            getActivity().showLoading();
        }
        String url = "biz/general/v1/diagnosisGeneral/doctor/es/page";
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("pageNum", page);
        // Page size is fixed at 10, so every page after the first is 10 rows further on.
        params.put("pageSize", 10);
        // Status -1 adds no filter; any other value, e.g. 2, is appended to the URL as the encoded
        // key params[otherStatus] with =2, while pageNum and pageSize travel in params.
        if (status != -1) {
            url += "?" + UrlUtils.encodeUrl("params[otherStatus]") + "=" + status;
        }
        CallbackObserver<InterrogationListBean> observer = new CallbackObserver<>(
                TAG + url, InterrogationListBean.class, new ResultCallback<InterrogationListBean>() {
            @Override
            public void onSuccess(InterrogationListBean data) {
                // A response arriving after the activity is gone is dropped, so neither the dialog
                // nor the view is touched.
                if (getActivity() != null) {
                    // showDialog is captured so the dialog is hidden only when this same call
                    // showed it.
                    if (showDialog) {
                        getActivity().hideLoading();
                    }
                    getView().onLoadSuccess(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getActivity() != null) {
                    if (showDialog) {
                        getActivity().hideLoading();
                    }
                    getView().onLoadError(code, message);
                }
            }
        });
        getHttpRequest().get(url, params, getActivity(), observer);
    }
}
