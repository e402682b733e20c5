/*
 * Fetches a visit's health report and base treatment data with GET requests. It sends a report
 * review with PUT and a comment with POST, and hands each response to a HealthReportView through
 * an anonymous ResultCallback wrapped in a CallbackObserver. The activity supplies the loading
 * dialog and is passed to every request. Every callback checks that the activity is still there
 * before touching the dialog or the view. Load failures go to the view's showError, while submit
 * failures become a long toast of the server message.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.ReviewCommentBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.ReviewVOBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;

import java.util.TreeMap;

public class HealthReportPresenter extends BasePresenter<HealthReportView, BaseActivity> {
    /**
     * Observer tag: the two load methods use it bare, and the two submit methods append the
     * endpoint path to it.
     */
    private final String tag = HealthReportPresenter.class.getSimpleName();

    public HealthReportPresenter(HealthReportView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 加载患者健康报告
     *
     * @param visitNumber 患者诊次
     */
    public void loadHealthRecord(String visitNumber, boolean isShowNetLoading) {
        // The dialog is shown only when the caller asks for it, and each callback hides it under
        // the same flag, so a silent refresh never hides a dialog it did not open. getActivity()
        // is not null-checked here, so the presenter must still be attached when this is called.
        if (isShowNetLoading) getActivity().showLoading();
        TreeMap<String, Object> params = new TreeMap<>();
        // The visit number goes into the query string as is, and the params map stays empty.
        String url = "biz/general/v1/healthReports/visitNumber?visitNumber=" + visitNumber;
        CallbackObserver<HealthRecordBean> observer = new CallbackObserver<>(tag, HealthRecordBean.class, new ResultCallback<HealthRecordBean>() {
            @Override
            public void onSuccess(HealthRecordBean bean) {
                // The response can arrive after the activity is gone; the null check then skips
                // all UI work, including hiding the dialog.
                if (getActivity() != null) {
                    if (isShowNetLoading) getActivity().hideLoading();
                    getView().showHealthRecord(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    if (isShowNetLoading) getActivity().hideLoading();
                    getView().showError(code, msg);
                }
            }
        });
        getHttpRequest().get(url, params, getActivity(), observer);
    }

    /**
     * 加载基础治疗数据
     *
     * @param visitNumber      患者诊次
     * @param isShowNetLoading true网络加载进度框显示， false不显示
     */
    public void loadBaseTreat(String visitNumber, boolean isShowNetLoading) {
        // Same flow as loadHealthRecord against the base treatment endpoint, with the result going
        // to showBaseTreat.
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
                if (getActivity() != null) {
                    if (isShowNetLoading) getActivity().hideLoading();
                    getView().showError(code, msg);
                }
            }
        });
        getHttpRequest().get(url, params, getActivity(), observer);
    }


    /**
     * 提交审核
     */
    public void submitReview(ReviewVOBean bean) {
        // Unlike the loaders, submitting always shows the dialog, and both callbacks always hide
        // it.
        getActivity().showLoading();
        CallbackObserver<StringResultBean> callbackObserver = new CallbackObserver<>(tag + "biz/medic/v1/myWorkbench/healthReport/review",
                StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onSuccess(StringResultBean result) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().showReviewResult(result);
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    // The error is not routed through the view; the raw server message is toasted
                    // instead.
                    ToastUtils.showLongText(getActivity(), msg);
                }
            }
        });
        // PUT sends the whole review bean as the request body, and on success the view gets the
        // StringResultBean through showReviewResult.
        getHttpRequest().put("biz/medic/v1/myWorkbench/healthReport/review", bean, getActivity(), callbackObserver);
    }

    /**
     * 提交批注
     */
    public void submitComment(ReviewCommentBean bean) {
        getActivity().showLoading();
        CallbackObserver<StringResultBean> callbackObserver = new CallbackObserver<>(tag + "biz/medic/v1/reportReviewLogs/comment",
                StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onSuccess(StringResultBean result) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().showCommentResult(result);
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    ToastUtils.showLongText(getActivity(), msg);
                }
            }
        });
        // POST sends the comment bean as the body, and on success the view gets the
        // StringResultBean through showCommentResult.
        getHttpRequest().post("biz/medic/v1/reportReviewLogs/comment", bean, getActivity(), callbackObserver);
    }
}
