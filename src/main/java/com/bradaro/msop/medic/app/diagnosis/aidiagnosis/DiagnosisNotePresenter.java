/*
 * Loads a diagnosis note by id with a GET, and fetches the first question by posting the basic
 * info params. Both go to the thyroidDiagnosisNotes endpoints. Each call shows the activity's
 * loading state first and hides it in both callbacks. The entity, or the failure code and message,
 * then goes to DiagnosisNoteView. Both callbacks skip the hide and the view update when
 * getActivity() returns null.
 */
package com.bradaro.msop.medic.app.diagnosis.aidiagnosis;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class DiagnosisNotePresenter extends BasePresenter<DiagnosisNoteView, BaseActivity> {

    /**
     * This is the prefix for each observer's tag, which is this name followed by the request path.
     */
    private final String TAG = DiagnosisNotePresenter.class.getSimpleName();

    public DiagnosisNotePresenter(DiagnosisNoteView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadDiagnosisNote(String id) {
        getActivity().showLoading();
        // The only query parameter is the note id, sent as "id". A TreeMap keeps any keys sorted.
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("id", id);
        CallbackObserver<DiagnosisBean> callbackObserver = new CallbackObserver<>(TAG + "biz/general/v1/thyroidDiagnosisNotes", DiagnosisBean.class, new ResultCallback<DiagnosisBean>() {
            @Override
            public void onSuccess(DiagnosisBean entity) {
                // Both loading and the view call are skipped if the activity is gone by the time
                // the reply arrives.
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onNoteLoaded(entity);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onRequestFailed(code, msg);
                }
            }
        });
        // The activity, as LifecycleProvider, ties the request to its lifecycle.
        getHttpRequest().get("biz/general/v1/thyroidDiagnosisNotes", param, getActivity(), callbackObserver);
    }

    public void loadFirstQuestion(DiagnosisBasicInfoParams params) {
        getActivity().showLoading();
        CallbackObserver<QuestionBean> callbackObserver = new CallbackObserver<>(TAG + "biz/general/v1/thyroidDiagnosisNotes/firstQuestion", QuestionBean.class, new ResultCallback<QuestionBean>() {
            @Override
            public void onSuccess(QuestionBean entity) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onQuestionLoaded(entity);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onRequestFailed(code, msg);
                }
            }
        });
        // The params object is passed whole to post, not as a key map like the GET above.
        getHttpRequest().post("biz/general/v1/thyroidDiagnosisNotes/firstQuestion", params, getActivity(), callbackObserver);
    }
}
