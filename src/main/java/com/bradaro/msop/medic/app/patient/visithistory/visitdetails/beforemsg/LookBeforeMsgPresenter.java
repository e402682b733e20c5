/*
 * Issues the GET requests behind the pre-operative screen and reports results to
 * LookBeforeMsgView. loadPreMedicineInfo puts the visit number straight into the URL, shows no
 * indicator and ignores failures. loadBaseTreatInfo appends a caller-built query to the base-treat
 * endpoint, and loadBaseTreatByVisitNumber appends "visitNumber=" plus the number. Both show and
 * hide the indicator by flag and deliver to onBaseTreatLoaded. Every callback returns early once
 * the activity is gone.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.beforemsg;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.PreMedicineInfoBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class LookBeforeMsgPresenter extends BasePresenter<LookBeforeMsgView, BaseActivity> {
    private final String tag = LookBeforeMsgPresenter.class.getSimpleName();
    public LookBeforeMsgPresenter(LookBeforeMsgView view, BaseActivity context) {
        super(view, context);
    }

    public void loadPreMedicineInfo(String visitNumber){
        TreeMap<String, Object> params = new TreeMap<>();
        // The visit number is appended as given and the params map stays empty.
        String urlLink = "biz/general/v1/preMedicineInfo/visitNumber?visitNumber="+visitNumber;
        // Keyed by tag plus the full URL, so each visit number gets its own key.
        CallbackObserver<PreMedicineInfoBean> callbackObserver = new CallbackObserver<PreMedicineInfoBean>(tag+urlLink,
                PreMedicineInfoBean.class, new ResultCallback<PreMedicineInfoBean>() {
            @Override
            public void onSuccess(PreMedicineInfoBean bean) {
                if (getActivity() == null) return;
                getView().onPreMedicineLoaded(bean);
            }

            // Failure is dropped: the view hears nothing and the activity's grid stays empty.
            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
        getHttpRequest().get(urlLink, params,
                getActivity(),
                callbackObserver);
    }

    /**
     * 获取 术前资料
     */
    public void loadBaseTreatInfo(String query, boolean showLoading ) {
        if (showLoading) {
            getActivity().showLoading();
        }
        TreeMap<String, Object> params = new TreeMap<>();
        // query must already be key=value text; "visitNumber=V1" yields the same URL
        // loadBaseTreatByVisitNumber builds for "V1".
        String urlLink = "biz/medic/v1/myWorkbench/baseTreat/info?" + query;
        // Keyed by tag alone, unlike loadPreMedicineInfo, so both base-treat loaders share one
        // key.
        CallbackObserver<BaseTreatVOBean> callbackObserver = new CallbackObserver<BaseTreatVOBean>(tag,
                BaseTreatVOBean.class, new ResultCallback<BaseTreatVOBean>() {
            @Override
            public void onSuccess(BaseTreatVOBean bean) {
                if (getActivity() == null) return;
                if (showLoading) {
                    getActivity().hideLoading();
                }
                getView().onBaseTreatLoaded(bean);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Failure only hides the indicator; the view is not told.
                if (getActivity() == null) return;
                if (showLoading) {
                    getActivity().hideLoading();
                }
            }
        });
        getHttpRequest().get(urlLink, params,
                getActivity(),
                callbackObserver);
    }

    /**
     * 根据就诊编号 获取 术前资料
     */
    public void loadBaseTreatByVisitNumber(String visitNumber, boolean showLoading ) {
        if (showLoading) {
            getActivity().showLoading();
        }
        TreeMap<String, Object> params = new TreeMap<>();
        // Same endpoint as loadBaseTreatInfo, with the visit number appended as given.
        String urlLink = "biz/medic/v1/myWorkbench/baseTreat/info?visitNumber=" + visitNumber;
        CallbackObserver<BaseTreatVOBean> callbackObserver = new CallbackObserver<BaseTreatVOBean>(tag,
                BaseTreatVOBean.class, new ResultCallback<BaseTreatVOBean>() {
            @Override
            public void onSuccess(BaseTreatVOBean bean) {
                if (getActivity() == null) return;
                if (showLoading) {
                    getActivity().hideLoading();
                }
                getView().onBaseTreatLoaded(bean);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (getActivity() == null) return;
                if (showLoading) {
                    getActivity().hideLoading();
                }
            }
        });
        getHttpRequest().get(urlLink, params,
                getActivity(),
                callbackObserver);
    }
}
