/*
 * Fetches the sales office list in one unpaged GET with an empty parameter map and passes the
 * result to a SalesOfficeView. When showLoading is true, the activity's indicator is shown before
 * sending and hidden in whichever callback runs. Both callbacks return early once getActivity()
 * returns null. The endpoint and result type match RecommendGoodsPresenter.loadOffices, but
 * results go to showSalesOffices instead of showOffices.
 */
package com.bradaro.msop.medic.app.recommendgoods.filter;

import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.bradaro.msop.medic.app.organmanage.RegistOrganListBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class SalesOfficePresenter extends BasePresenter<SalesOfficeView, BaseActivity> {

    private final String TAG = SalesOfficePresenter.class.getSimpleName();

    public SalesOfficePresenter(SalesOfficeView myModel, BaseActivity activity) {
        super(myModel, activity);
    }

    // 销售科室列表
    public void loadSalesOffices(boolean showLoading) {
        if(showLoading) {
            /* 显示等待提示イ */
            getActivity().showLoading();
        }
        TreeMap<String, Object> params = new TreeMap<>();

        String path = "biz/medic/v1/doctors/account/offices";

        // The first argument is TAG plus the path, so it differs from the one built by
        // RecommendGoodsPresenter for the same endpoint.
        CallbackObserver<RegistOrganListBean> request = new CallbackObserver<>(TAG + path,
                RegistOrganListBean.class, new ResultCallback<RegistOrganListBean>() {

            @Override
            public void onFailure(int code, String msg) {
                if(getActivity() == null) {
                    return;
                }
                if(showLoading) {
                    getActivity().hideLoading();
                }
                getView().showError(code, msg);
            }

            @Override
            public void onSuccess(RegistOrganListBean bean) {
                if(getActivity() == null) {
                    return;
                }
                if(showLoading) {
                    getActivity().hideLoading();
                }
                getView().showSalesOffices(bean);
            }
        });
        getHttpRequest().get(path, params, getActivity(), request);
    }
}
