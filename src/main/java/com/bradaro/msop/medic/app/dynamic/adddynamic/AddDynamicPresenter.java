/*
 * Posts a new dynamic entry to the server and reports the outcome to an AddDynamicView. addDynamic
 * shows the activity's loading indicator, builds a callback, then posts the bean to
 * biz/assistant/v1/dynamics/add. On success or failure the callback hides the indicator and passes
 * the result bean, or the error code and message, to the view.
 */
package com.bradaro.msop.medic.app.dynamic.adddynamic;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicBean;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.StringResultBean;

public class AddDynamicPresenter extends BasePresenter<AddDynamicView, BaseActivity> {

    private final String tag = AddDynamicPresenter.class.getSimpleName();

    public AddDynamicPresenter(AddDynamicView view, BaseActivity activity) {
        super(view, activity);
    }


    public void addDynamic(DynamicBean bean) {
        getActivity().showLoading();
        // Both result paths check getActivity() first, so a response that arrives once it returns
        // null is dropped without touching the indicator or the view.
        CallbackObserver callback = new CallbackObserver(tag+"biz/assistant/v1/dynamics/add", StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onSuccess(StringResultBean data) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().showAddResult(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onRequestFailed(code, message);
                }
            }
        });
        getHttpRequest().post("biz/assistant/v1/dynamics/add", bean, getActivity(), callback);
    }

}
