/*
 * Requests a share image for one dynamic and delivers it to a DynamicShareView. shareDynamic sends
 * a GET whose only parameter is the dynamic's id, optionally wrapped in the activity's loading
 * indicator. On success the result goes to onShareImageLoaded; on failure a short toast is shown
 * instead of a view callback. Both callbacks do nothing once getActivity() returns null.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist;

import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class DynamicSharePresenter extends BasePresenter<DynamicShareView, BaseActivity> {
    private final String className = DynamicSharePresenter.class.getSimpleName();
    public DynamicSharePresenter(DynamicShareView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * shareDynamicBean must be non-null, because its id is read before the request starts.
     */
    public void shareDynamic(DynamicBean shareDynamicBean, boolean showDialog){
        if(showDialog) getActivity().showLoading();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", shareDynamicBean.getId());
        CallbackObserver<PicResultBean> bean = new CallbackObserver<>(className + "biz/assistant/v1/dynamics/share", PicResultBean.class,
                new ResultCallback<PicResultBean>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        if (getActivity() != null) {
                            if(showDialog) {
                                getActivity().hideLoading();
                            }
                            // The failure code and message are not shown; the toast text is fixed.
                            ToastUtils.showShortText(getActivity(),"获取分享图片失败");
                        }
                    }

                    @Override
                    public void onSuccess(PicResultBean picResultBean) {
                        if(getActivity() != null) {
                            if(showDialog){
                                getActivity().hideLoading();
                            }
                            getView().onShareImageLoaded(picResultBean);
                        }
                    }
                });
        getHttpRequest().get("biz/assistant/v1/dynamics/share", params, getActivity(), bean);
    }

}
