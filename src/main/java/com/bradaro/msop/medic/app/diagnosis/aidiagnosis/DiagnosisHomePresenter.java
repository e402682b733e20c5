/*
 * Feeds the diagnosis home screen. One call fetches the first page of diagnosis records; the other
 * posts a request for a free diagnosis and reports the result to DiagnosisHomeView. Results reach
 * the view only while the presenter's activity is still attached. Both requests tag their observer
 * with the bare class name.
 */
package com.bradaro.msop.medic.app.diagnosis.aidiagnosis;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisListBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.picture.AppPaths;

import java.util.TreeMap;

public class DiagnosisHomePresenter extends BasePresenter<DiagnosisHomeView, BaseActivity> {

    private final String tag = DiagnosisHomePresenter.class.getSimpleName();

    public DiagnosisHomePresenter(DiagnosisHomeView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Always asks for page 1 with 10 records and no keyword, and shows no loading indicator for
     * this call.
     */
    public void loadDiagnosisList() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("pageNum", 1);
        params.put("pageSize", 10);
        ResultCallback<DiagnosisListBean> dataCallback = new ResultCallback<DiagnosisListBean>() {
            @Override
            public void onSuccess(DiagnosisListBean data) {
                if (getActivity() != null) {
                    getView().showDiagnosisList(data);
                }
            }

            // A failed list request leaves the view as it is; nothing is shown or changed.
            @Override
            public void onFailure(int errorCode, String msg) {

            }
        };
        CallbackObserver<DiagnosisListBean> callback = new CallbackObserver<>(tag, DiagnosisListBean.class, dataCallback);
        getHttpRequest().get("biz/general/v1/thyroidDiagnosisNotes/diagnosis/search", params, getActivity(), callback);
    }

    /**
     * Asks for the free diagnosis with source AppPaths.FREE_DIAGNOSIS_SOURCE, posted rather than
     * fetched. Loading is shown before the call and hidden in either callback while an
     * activity is attached.
     */
    public void requestFreeDiagnosis() {
        getActivity().showLoading();
        TreeMap<String, Object> params = new TreeMap<>();
        // The source is the only parameter sent with this request.
        params.put("source", AppPaths.FREE_DIAGNOSIS_SOURCE);
        ResultCallback<DiagnosisFreeBean> dataCallback = new ResultCallback<DiagnosisFreeBean>() {
            @Override
            public void onSuccess(DiagnosisFreeBean data) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().showFreeDiagnosis(data);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().showError(errorCode, msg);
                }
            }
        };
        // The tag here is only the class name, unlike the content presenter, which appends the
        // endpoint path.
        CallbackObserver<DiagnosisFreeBean> callback = new CallbackObserver<>(tag, DiagnosisFreeBean.class, dataCallback);
        getHttpRequest().post("biz/general/v1/thyroidDiagnosisNotes/free", params, getActivity(), callback);
    }
}
