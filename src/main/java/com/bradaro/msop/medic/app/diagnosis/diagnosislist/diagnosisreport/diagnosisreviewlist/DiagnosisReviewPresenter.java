/*
 * Sends two POST requests for one diagnosis note and forwards each reply to a DiagnosisReviewView.
 * fetchReviews calls the getModified log endpoint, and saveResult submits a diagnosis result. Both
 * requests identify the note by the same thyroidDiagnosisNotesId parameter. Each builds a
 * CallbackObserver whose success and failure branches call the matching view method. The two calls
 * share no state, so they can be made in any order.
 */
package com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport.diagnosisreviewlist;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;

import java.util.TreeMap;

public class DiagnosisReviewPresenter extends BasePresenter<DiagnosisReviewView, BaseActivity> {

    private final String tag = DiagnosisReviewPresenter.class.getSimpleName();


    public DiagnosisReviewPresenter(DiagnosisReviewView view, BaseActivity target) {
        super(view, target);
    }

    /**
     * 获取列表数据
     */
    public void fetchReviews(String id) {
        // A TreeMap keeps the parameters sorted by key; a null id is still stored, as a null
        // value.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("thyroidDiagnosisNotesId", id);
        CallbackObserver<DiagnosisReviewListBean> observer = new CallbackObserver<>(tag, DiagnosisReviewListBean.class, new ResultCallback<DiagnosisReviewListBean>() {
            @Override
            public void onSuccess(DiagnosisReviewListBean response) {
                // The view is called only while getActivity() is non-null, so a reply that arrives
                // after the activity is gone is dropped.
                if (getActivity() != null) {
                    getView().onReviewListLoaded(response);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (getActivity() != null) {
                    getView().onReviewListFailed(errorNo, strMsg);
                }
            }
        });
        getHttpRequest().post("biz/general/v1/diagnosisNotesLogs/getModified", params, getActivity(), observer);
    }

    /**
     * 保存审核结果
     */
    public void saveResult(String result, String id) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("diagnosisResult", result);
        params.put("thyroidDiagnosisNotesId", id);
        // Same flow as fetchReviews, but the reply is parsed as StringResultBean and routed to the
        // save callbacks.
        CallbackObserver observer = new CallbackObserver<>(tag, StringResultBean.class, new ResultCallback<StringResultBean>() {

            @Override
            public void onSuccess(StringResultBean response) {
                if (getActivity() != null) {
                    getView().onSaveSucceeded(response);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (getActivity() != null) {
                    getView().onSaveFailed(errorNo, strMsg);
                }
            }
        });
        getHttpRequest().post("biz/general/v1/thyroidDiagnosisNotes/modify/result", params, getActivity(), observer);
    }
}
