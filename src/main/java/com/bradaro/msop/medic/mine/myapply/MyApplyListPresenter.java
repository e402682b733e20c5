/*
 * Requests one page of the logged-in user's office applications and reports it to MyApplyListView.
 * The loading dialog is shown and hidden only when showLoading is set, and results are dropped
 * when the activity is gone.
 */
package com.bradaro.msop.medic.mine.myapply;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.account.LoginManager;


import java.util.TreeMap;

public class MyApplyListPresenter extends BasePresenter<MyApplyListView, BaseActivity> {

    private final String tag = MyApplyListPresenter.class.getSimpleName();

    public MyApplyListPresenter(MyApplyListView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadPage(int pageNum, boolean showLoading) {
        if (showLoading) {
            getActivity().showLoading();
        }
        TreeMap<String, Object> params = new TreeMap<>();
        // TreeMap keeps the parameters ordered by key name; pageSize is fixed at 10 rows per page.
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // The user id is read from LoginManager at request time, so a login must exist before this
        // runs.
        params.put("userId", LoginManager.getLoginBean().getUser().getId());
        // The observer's first argument joins the class name with the request path, and results
        // are parsed into ApplyOfficeListBean.
        CallbackObserver<ApplyOfficeListBean> callbackObserver = new CallbackObserver<>(tag + "biz/medic/v1/doctors/account/office/page", ApplyOfficeListBean.class, new ResultCallback<ApplyOfficeListBean>() {
            @Override
            public void onSuccess(ApplyOfficeListBean listBean) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onApplyListLoaded(listBean);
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
        getHttpRequest().get("biz/medic/v1/doctors/account/office/page", params, getActivity(), callbackObserver);
    }

}
