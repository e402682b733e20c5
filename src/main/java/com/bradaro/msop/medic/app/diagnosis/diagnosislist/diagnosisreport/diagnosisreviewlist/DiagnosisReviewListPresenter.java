/*
 * Sends the two requests of the review list screen and passes their results back to its view.
 * getModifiedLogs issues a GET for the logs of one diagnosis note id and parses the reply as
 * DiagnosisReviewListBean. submitResult POSTs a changed diagnosis result for a note id and parses
 * a StringResultBean. Each request is wrapped in a CallbackObserver whose callbacks reach the view
 * only while getActivity() returns non-null, so replies that come back later are dropped.
 */
package com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport.diagnosisreviewlist;

import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;

import java.util.TreeMap;

public class DiagnosisReviewListPresenter extends BasePresenter<DiagnosisReviewListView, BaseActivity> {
    /**
     * Passed to every CallbackObserver this presenter creates, so both requests carry the same
     * tag.
     */
    private final String tag = DiagnosisReviewListPresenter.class.getSimpleName();

    public DiagnosisReviewListPresenter(DiagnosisReviewListView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 获取审核记录
     *
     * @param thyroidDiagnosisNotesId
     */
    public void getModifiedLogs(String thyroidDiagnosisNotesId) {
        // A TreeMap keeps the parameter keys in sorted order; this request has a single key.
        TreeMap<String, Object> param = new TreeMap<String, Object>();
        param.put("thyroidDiagnosisNotesId", thyroidDiagnosisNotesId);
        // The class argument tells the observer which type to parse the reply into before
        // onSuccess gets it.
        CallbackObserver<DiagnosisReviewListBean> request = new CallbackObserver<>(tag, DiagnosisReviewListBean.class, new ResultCallback<DiagnosisReviewListBean>() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (getActivity() != null) {
                    getView().onListError(errorCode, errorMessage);
                }
            }

            @Override
            public void onSuccess(DiagnosisReviewListBean currentBean) {
                if (getActivity() != null) {
                    getView().onListLoaded(currentBean);
                }
            }
        });
        // A GET with the note id as its parameter; the activity is handed to the request together
        // with the observer.
        getHttpRequest().get("biz/general/v1/diagnosisNotesLogs/getModified", param, getActivity(), request);
    }

    /**
     * 提交修改后的诊断结果
     *
     * @param result
     * @param thyroidDiagnosisNotesId
     */
    public void submitResult(String result, String thyroidDiagnosisNotesId) {
        // Sorted by key, the two parameters go out as diagnosisResult first, then
        // thyroidDiagnosisNotesId.
        TreeMap<String, Object> param = new TreeMap<String, Object>();
        param.put("diagnosisResult", result);
        param.put("thyroidDiagnosisNotesId", thyroidDiagnosisNotesId);
        CallbackObserver<StringResultBean> request = new CallbackObserver<>(tag, StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (getActivity() != null) {
                    getView().onModifyError(errorCode, errorMessage);
                }
            }

            @Override
            public void onSuccess(StringResultBean currentBean) {
                if (getActivity() != null) {
                    getView().onModifySuccess(currentBean);
                }
            }
        });
        // A POST, unlike the log request; success and failure are sent to the modify callbacks,
        // not the list ones.
        getHttpRequest().post("biz/general/v1/thyroidDiagnosisNotes/modify/result", param, getActivity(), request);
    }
}
