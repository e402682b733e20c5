/*
 * Fetches the full goods category list in one unpaged GET with an empty parameter map and passes
 * the result to a GoodsSortView. When showLoading is true, the activity's indicator is shown
 * before sending and hidden in whichever callback runs. Both callbacks do nothing once
 * getActivity() returns null. Success goes to showSortCategories, and failure goes to showError
 * with the code and message.
 */
package com.bradaro.msop.medic.app.recommendgoods.filter;

import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class GoodsSortPresenter extends BasePresenter<GoodsSortView, BaseActivity> {

    private final String TAG = GoodsSortPresenter.class.getSimpleName();

    public GoodsSortPresenter(GoodsSortView myModel, BaseActivity activity) {
        super(myModel, activity);
    }

    // 商品分类一级二级列表
    public void loadSortCategories(boolean showLoading) {
        if(showLoading) {
            /* 显示等待提示イ */
            getActivity().showLoading();
        }
        TreeMap<String, Object> params = new TreeMap<>();

        String path = "biz/sys/v1/goodsCategorys/list";

        // TAG plus the path forms the observer's first argument, as in the other presenters.
        CallbackObserver<GoodsSortListBean> request = new CallbackObserver<>(TAG + path,
                GoodsSortListBean.class, new ResultCallback<GoodsSortListBean>() {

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
            public void onSuccess(GoodsSortListBean bean) {
                if(getActivity() == null) {
                    return;
                }
                if(showLoading) {
                    getActivity().hideLoading();
                }
                getView().showSortCategories(bean);
            }
        });
        getHttpRequest().get(path, params, getActivity(), request);
    }
}
