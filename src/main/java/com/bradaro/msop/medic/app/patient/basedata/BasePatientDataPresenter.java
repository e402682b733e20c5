/*
 * Fetches one patient card by visit number. It optionally shows the host's loading dialog, posts
 * the number to the records endpoint, and hands either the parsed MedicCardBean or the failure
 * code and message back to the view.
 */
package com.bradaro.msop.medic.app.patient.basedata;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.app.patient.MedicCardBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class BasePatientDataPresenter extends BasePresenter<BasePatientDataView, BaseActivity> {

    private final String tag = BasePatientDataPresenter.class.getSimpleName();

    public BasePatientDataPresenter(BasePatientDataView view, BaseActivity activity) {
        super(view, activity);
    }

    //根据visitNumber查询患者相关资料
    public void loadPatientByVisitNumber(String visitNumber, final boolean showDialog) {
        // showDialog is captured by both callbacks, so the dialog is hidden only when this call
        // showed it.
        if (showDialog) {
            getActivity().showLoading();
        }

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("visitNumber", visitNumber);
        String url = "biz/general/v1/patientRecords/visitNumber";
        // The observer's tag joins the class name and the URL, and the response body is parsed
        // into MedicCardBean.
        CallbackObserver<MedicCardBean> observer = new CallbackObserver<>(tag + url,
                MedicCardBean.class, new ResultCallback<MedicCardBean>() {
            @Override
            public void onSuccess(MedicCardBean result) {
                // When getActivity returns null the reply is dropped, and neither the dialog nor
                // the view is touched.
                if (getActivity() != null) {
                    if (showDialog) {
                        getActivity().hideLoading();
                    }
                    getView().showMedicCard(result);
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                if (getActivity() != null) {
                    if (showDialog) {
                        getActivity().hideLoading();
                    }
                    getView().onRequestFailed(statusCode, msg);
                }
            }
        });
        getHttpRequest().post(url, params, getActivity(), observer);
    }

}
