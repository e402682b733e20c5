/*
 * Builds the paged search request for interrogation records and passes the outcome to the view.
 * pageNum and a fixed pageSize of 10 are sent as params, and a non-empty keyword is appended to
 * the path instead. When loading is true, the activity's loading indicator is shown before the
 * request and hidden on either result. Both callbacks return early once getActivity() is null, so
 * a screen that has gone receives no update.
 */
package com.bradaro.msop.medic.job.interrogation.search;

import android.text.TextUtils;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.job.interrogation.InterrogationListBean;

import java.util.TreeMap;

public class InterrogationSearchPresenter extends BasePresenter<InterrogationSearchView, BaseActivity> {


    private final String tag = InterrogationSearchPresenter.class.getSimpleName();


    public InterrogationSearchPresenter(InterrogationSearchView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadSearchList(int pageNum, String keyword, final boolean loading) {
        if (loading)getActivity().showLoading();
        String api = "biz/general/v1/diagnosisGeneral/doctor/es/page";
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        if (!TextUtils.isEmpty(keyword)){
            // The keyword is sent as params[keyword] in the path's query. The parameter name
            // and the keyword are both URL-encoded.
            api = "biz/general/v1/diagnosisGeneral/doctor/es/page?" + UrlUtils.encodeUrl("params[keyword]") + "=" + UrlUtils.encodeUrl(keyword);
        }

        // The first argument joins the class's simple name with the full path, including the
        // keyword query, so each keyword yields a different string.
        CallbackObserver<InterrogationListBean> callback = new CallbackObserver<>(tag + api, InterrogationListBean.class, new ResultCallback<InterrogationListBean>() {
            @Override
            public void onSuccess(InterrogationListBean response) {
                if (getActivity() == null) return;
                if (loading)getActivity().hideLoading();
                getView().onListLoaded(response);
            }

            @Override
            public void onFailure(int code, String error) {
                if (getActivity() == null) return;
                if (loading)getActivity().hideLoading();
                getView().onListError(code, error);
            }
        });
        getHttpRequest().get(api, params, getActivity(), callback);
    }
}
