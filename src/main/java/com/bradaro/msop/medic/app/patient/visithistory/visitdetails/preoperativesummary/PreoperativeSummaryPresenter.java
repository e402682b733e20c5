/*
 * Loads a visit's preoperative summary and its base treatment data with GET requests. Each result
 * goes to a PreoperativeSummaryView, and the view is skipped when the activity is gone. Failures
 * reach neither the view nor a toast: the summary load does nothing on failure, and the base
 * treatment load only hides its dialog.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.preoperativesummary;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class PreoperativeSummaryPresenter extends BasePresenter<PreoperativeSummaryView, BaseActivity> {

    /**
     * Observer tag, to which the summary request appends its full URL, visit number included.
     */
    private final String tag = PreoperativeSummaryPresenter.class.getSimpleName();

    public PreoperativeSummaryPresenter(PreoperativeSummaryView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 加载术前小结
     *
     * @param visitNumber 患者诊次
     */
    public void loadPreoperativeSummary(String visitNumber) {
        // No loading dialog is shown for this request, so the activity's dialog is driven by
        // loadBaseTreat alone.
        String url = "biz/general/v1/preoperativeSummary/visitNumber?visitNumber=" + visitNumber;
        TreeMap<String, Object> map = new TreeMap<>();
        CallbackObserver<PreoperativeSummaryBean> callbackObserver = new CallbackObserver<>(tag + url, PreoperativeSummaryBean.class, new ResultCallback<PreoperativeSummaryBean>() {
            @Override
            public void onSuccess(PreoperativeSummaryBean result) {
                if (getActivity() != null) {
                    getView().showSummary(result);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // failures are silently ignored
                getActivity();
            }
        });
        getHttpRequest().get(url, map, getActivity(), callbackObserver);
    }


    /**
     * 加载基础治疗数据
     *
     * @param visitNumber      患者诊次
     * @param isShowNetLoading true网络加载进度框显示， false不显示
     */
    public void loadBaseTreat(String visitNumber, boolean isShowNetLoading) {
        // The dialog is hidden under the same flag it was shown with, on both success and failure.
        if (isShowNetLoading) getActivity().showLoading();
        TreeMap<String, Object> params = new TreeMap<>();
        String url = "biz/medic/v1/myWorkbench/baseTreat/info?visitNumber=" + visitNumber;
        CallbackObserver<BaseTreatVOBean> observer = new CallbackObserver<>(tag, BaseTreatVOBean.class, new ResultCallback<BaseTreatVOBean>() {
            @Override
            public void onSuccess(BaseTreatVOBean result) {
                if (getActivity() != null) {
                    if (isShowNetLoading) getActivity().hideLoading();
                    getView().showBaseTreat(result);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the dialog is handled on failure; showError is not called.
                if (getActivity() != null) {
                    if (isShowNetLoading) getActivity().hideLoading();
                }
            }
        });
        getHttpRequest().get(url, params, getActivity(), observer);
    }
}
