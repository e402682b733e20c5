package com.bradaro.msop.medic.app.recommendgoods.filter;

import com.base.appfragment.thirdcode.http.observer.HttpCallback;
import com.base.appfragment.thirdcode.http.observer.HttpObserver;
import com.bradaro.msop.medic.app.organmanage.RegistOrganListBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

/**
 * Loads the sales office list for SalesOfficeActivity.
 */
public class SalesOfficePresenter extends BasePresenter<SalesOfficeView, BaseActivity> {

    private final String TAG = SalesOfficePresenter.class.getSimpleName();

    public SalesOfficePresenter(SalesOfficeView myModel, BaseActivity activity) {
        super(myModel, activity);
    }

    // 销售科室列表
    public void loadSalesOffices(boolean showLoading) {
        if(showLoading) {
            /* 显示等待提示イ */
            getActivity().showLoadingDialog();
        }
        TreeMap<String, Object> params = new TreeMap<>();

        String path = "biz/medic/v1/doctors/account/offices";

        HttpObserver<RegistOrganListBean> request = new HttpObserver<>(TAG + path,
                RegistOrganListBean.class, new HttpCallback<RegistOrganListBean>() {

            @Override
            public void onFailure(int code, String msg) {
                // The activity may be gone when the reply arrives. Then neither the dialog nor the
                // view is touched.
                if(getActivity() == null) {
                    return;
                }
                // Dismiss only when this call showed the dialog.
                if(showLoading) {
                    getActivity().dismissLoadingDialog();
                }
                getView().showError(code, msg);
            }

            @Override
            public void onSuccess(RegistOrganListBean bean) {
                if(getActivity() == null) {
                    return;
                }
                if(showLoading) {
                    getActivity().dismissLoadingDialog();
                }
                getView().showSalesOffices(bean);
            }
        });
        getHttpRequest().sendRequest(path, params, getActivity(), request);
    }
}
