/*
 * Sends the list screen's two requests. One is a paged, optionally keyword-filtered search of
 * diagnosis records. The other is a continue request for an unfinished record, which returns its
 * next question. Each callback reaches DiagnosisListView only while an activity is attached, and
 * only continueDiagnosis shows and hides the loading indicator.
 */
package com.bradaro.msop.medic.app.diagnosis.diagnosislist;

import android.text.TextUtils;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.QuestionBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class DiagnosisListPresenter extends BasePresenter<DiagnosisListView, BaseActivity> {

    private final String tag = DiagnosisListPresenter.class.getSimpleName();

    public DiagnosisListPresenter(DiagnosisListView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * pageNum and a fixed pageSize of 10 go into the parameter map; a keyword, when present, is
     * added to the URL itself.
     */
    public void loadDiagnosisList(String keyword, int pageNum, boolean isFrist) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        String url = "biz/general/v1/thyroidDiagnosisNotes/diagnosis/search";
        if (!TextUtils.isEmpty(keyword)) {
            // The key params[keyword] and the keyword each go through UrlUtils.encodeUrl and are
            // joined after a question mark as key=value.
            url = url + "?" + UrlUtils.encodeUrl("params[keyword]") + "=" + UrlUtils.encodeUrl(keyword);
        }
        ResultCallback<DiagnosisListBean> dataCallback = new ResultCallback<DiagnosisListBean>() {
            @Override
            public void onSuccess(DiagnosisListBean data) {
                if (getActivity() != null) {
                    getView().showDiagnosisList(data);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (getActivity() != null) {
                    getView().showListError(errorCode, msg);
                }
            }
        };
        CallbackObserver<DiagnosisListBean> callback = new CallbackObserver<>(tag, DiagnosisListBean.class, dataCallback);
        getHttpRequest().get(url, params, getActivity(), callback);
    }

    public void continueDiagnosis(DiagnosisBean diagnosisBean) {
        getActivity().showLoading();
        TreeMap<String, Object> params = new TreeMap<>();
        // Only the record's id is sent; the server replies with the question to resume from.
        params.put("thyroidDiagnosisId", diagnosisBean.getId());
        ResultCallback<QuestionBean> dataCallback = new ResultCallback<QuestionBean>() {
            @Override
            public void onSuccess(QuestionBean data) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().openDiagnosisContent(data);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    // The record is handed back with the error, so the view can use its orderNo
                    // when the code calls for it.
                    getView().showItemError(errorCode, msg, diagnosisBean);
                }
            }
        };
        CallbackObserver<QuestionBean> callback = new CallbackObserver<>(tag, QuestionBean.class, dataCallback);
        getHttpRequest().get("biz/general/v1/thyroidDiagnosisNotes/goOnDiagnosis", params, getActivity(), callback);
    }

}
