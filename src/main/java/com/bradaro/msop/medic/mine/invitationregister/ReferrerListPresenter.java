/*
 * Fetches one page of invited users of a given type for MyInvitationFragment. pageNum and a fixed
 * pageSize of 10 go in the parameter map, while userType is appended to the path as an encoded
 * params[userType] query. The result or failure is passed on to ReferrerListView.
 */
package com.bradaro.msop.medic.mine.invitationregister;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class ReferrerListPresenter extends BasePresenter<ReferrerListView, BaseActivity> {

    private final String tag = ReferrerListPresenter.class.getSimpleName();

    public ReferrerListPresenter(ReferrerListView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadReferrers(int pageNum, int userType, boolean showProgressBar) {
        // Both callbacks capture this flag, so the indicator is hidden only when it was shown
        // here.
        if (showProgressBar) {
            getActivity().showLoading();
        }
        TreeMap<String, Object> params = new TreeMap<>();

        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // For userType 3 the path ends in "=3" after the encoded key. Because the query is part of
        // url itself, it also becomes part of the observer's first argument.
        String url = "pay/v1/referrers/page/invitation"
                + "?" +
                UrlUtils.encodeUrl("params[userType]") + "=" + userType;

        CallbackObserver<ReferrerListBean> callback = new CallbackObserver<>(
                tag + url, ReferrerListBean.class, new ResultCallback<ReferrerListBean>() {

            @Override
            public void onSuccess(ReferrerListBean bean) {
                if (getActivity() != null) {
                    if (showProgressBar) {
                        getActivity().hideLoading();
                    }
                    getView().onListLoaded(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    if (showProgressBar) {
                        getActivity().hideLoading();
                    }
                    getView().onLoadFailed(code, msg);
                }
            }
        });

        getHttpRequest().get(url, params, getActivity(), callback);
    }
}
