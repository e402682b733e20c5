/*
 * Drives the question-by-question diagnosis screen. Each call shows the activity's loading
 * indicator and sends one request about a diagnosis. It then hands the returned QuestionBean, or
 * the error code and message, to DiagnosisContentView. Both callbacks first check that an activity
 * is still attached before hiding loading and touching the view, so a reply that arrives after the
 * screen is gone is dropped.
 */
package com.bradaro.msop.medic.app.diagnosis.aidiagnosis;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class DiagnosisContentPresenter extends BasePresenter<DiagnosisContentView, BaseActivity> {

    /**
     * Prefix for observer tags; each request here tags its observer with this class name followed
     * by the endpoint path.
     */
    private final String tag = DiagnosisContentPresenter.class.getSimpleName();

    public DiagnosisContentPresenter(DiagnosisContentView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Fetches the latest question for a diagnosis; both ids are sent as parameters under the keys
     * the endpoint reads.
     */
    public void loadLastQuestion(String diagnosisId, String questionId) {
        getActivity().showLoading();
        // A TreeMap keeps the parameters sorted by key.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("thyroidDiagnosisId", diagnosisId);
        params.put("questionId", questionId);
        ResultCallback<QuestionBean> dataCallback = new ResultCallback<QuestionBean>() {
            @Override
            public void onSuccess(QuestionBean data) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().showQuestion(data);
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
        // The observer gets QuestionBean.class and dataCallback; its tag joins the class name to
        // the endpoint path with no separator.
        CallbackObserver<QuestionBean> callback = new CallbackObserver<>(tag + "biz/general/v1/thyroidDiagnosisNotes/lastOneQuestion", QuestionBean.class, dataCallback);
        getHttpRequest().get("biz/general/v1/thyroidDiagnosisNotes/lastOneQuestion", params, getActivity(), callback);
    }

    // 保存答案并显示返回的题目
    public void saveAnswer(AnswerParams answerParams) {
        // Loading is shown before the request, and each callback path hides it again while the
        // activity is attached.
        getActivity().showLoading();
        ResultCallback<QuestionBean> dataCallback = new ResultCallback<QuestionBean>() {
            @Override
            public void onSuccess(QuestionBean data) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().showQuestion(data);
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
        CallbackObserver<QuestionBean> callback = new CallbackObserver<>(tag + "biz/general/v1/thyroidDiagnosisNotes/saveAnswer", QuestionBean.class, dataCallback);
        // Unlike loadLastQuestion, the whole answerParams object is handed to post instead of a
        // parameter map.
        getHttpRequest().post("biz/general/v1/thyroidDiagnosisNotes/saveAnswer", answerParams, getActivity(), callback);
    }

}
