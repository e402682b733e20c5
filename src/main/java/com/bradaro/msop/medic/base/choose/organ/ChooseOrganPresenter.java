package com.bradaro.msop.medic.base.choose.organ;

import android.text.TextUtils;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

/**
 * Loads the institution offices a doctor can choose, a page at a time, optionally filtered by name.
 */
public class ChooseOrganPresenter extends BasePresenter<ChooseOrganActivity, ChooseOrganActivity> {
    private final String tag = ChooseOrganPresenter.class.getSimpleName();

    public ChooseOrganPresenter(ChooseOrganActivity view, ChooseOrganActivity activity) {
        super(view, activity);
    }

    public void loadOrgans(int pageNum, String keyword) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        String url = "biz/institution/v1/instOffices/es/page";
        if (!TextUtils.isEmpty(keyword)) {
            url += "?" + UrlUtils.encodeUrl("params[name]") + "=" + UrlUtils.encodeUrl(keyword);
        }
        CallbackObserver<OrganListBean> observer = new CallbackObserver<>(tag + url, OrganListBean.class, new ResultCallback<OrganListBean>() {
            @Override
            public void onSuccess(OrganListBean bean) {
                if (getActivity() != null) {
                    getView().onOrgansLoaded(bean);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getActivity() != null) {
                    getView().onLoadFailed(code, message);
                }
            }
        });
        getHttpRequest().get(url, params, getActivity(), observer);
    }
}
