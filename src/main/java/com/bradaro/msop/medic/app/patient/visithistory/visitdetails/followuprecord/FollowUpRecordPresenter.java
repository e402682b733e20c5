/*
 * Sends the follow-up screen's network calls and hands each result back to a FollowUpRecordView.
 * Each public method first shows the activity's loading indicator, builds a CallbackObserver keyed
 * by the tag plus the endpoint, and sends the request through getHttpRequest(). Both callbacks
 * hide the indicator again, but only while getActivity() is non-null. The three load methods GET a
 * FollowUpRecordsListBean and route success to onFollowUpRecordsLoaded and failure to onLoadError.
 * The review PUT and the comment POST route success to the view but show failures as a toast
 * instead.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;

import java.util.TreeMap;

public class FollowUpRecordPresenter extends BasePresenter<FollowUpRecordView,BaseActivity> {
    /**
     * Prefix for the first argument of every CallbackObserver, which is this simple class name
     * followed by the endpoint, so different addresses give different keys.
     */
    private final String tag=FollowUpRecordPresenter.class.getSimpleName();


    public FollowUpRecordPresenter(FollowUpRecordView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Fetches the records for one visit. visitNumber is concatenated into the query string as is,
     * with no encoding, so a null becomes the text null. The empty TreeMap adds no further
     * parameters because the value already sits in the address.
     */
    public void loadByVisitNumber(String visitNumber) {
        getActivity().showLoading();
        String apiAddress="biz/general/v1/followUpRecords/visitNumber?visitNumber=" + visitNumber;
        TreeMap<String, Object> map = new TreeMap<>();
        CallbackObserver<FollowUpRecordsListBean> observer = new CallbackObserver<>(tag+apiAddress,
                FollowUpRecordsListBean.class,new ResultCallback<FollowUpRecordsListBean>() {
            @Override
            public void onSuccess(FollowUpRecordsListBean entity) {
                // With no activity the result is dropped: the indicator is not hidden and the view
                // is not touched.
                if (getActivity()!=null){
                    getActivity().hideLoading();
                    getView().onFollowUpRecordsLoaded(entity);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (getActivity()!=null){
                    getActivity().hideLoading();
                    getView().onLoadError(errorCode,msg);
                }
            }
        });
        getHttpRequest().get(apiAddress,map, getActivity(),observer);
    }

    /**
     * Same endpoint as loadByVisitNumber, but the caller supplies the whole text after the
     * question mark, appended verbatim, so it must already be formed as key=value pairs.
     */
    public void loadByQuery(String query) {
        getActivity().showLoading();
        String apiAddress="biz/general/v1/followUpRecords/visitNumber?"+query;
        TreeMap<String, Object> map = new TreeMap<>();
        CallbackObserver<FollowUpRecordsListBean> observer = new CallbackObserver<>(tag+apiAddress,
                FollowUpRecordsListBean.class,new ResultCallback<FollowUpRecordsListBean>() {
            @Override
            public void onSuccess(FollowUpRecordsListBean entity) {
                if (getActivity()!=null){
                    getActivity().hideLoading();
                    getView().onFollowUpRecordsLoaded(entity);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (getActivity()!=null){
                    getActivity().hideLoading();
                    getView().onLoadError(errorCode,msg);
                }
            }
        });
        getHttpRequest().get(apiAddress,map, getActivity(),observer);
    }

    /**
     * Paged variant. The page number and a fixed page size of 10 go before the caller's query, so
     * page 2 with query a=b gives visitNumber?pageNum=2&pageSize=10&a=b.
     */
    public void loadPage(int page, String query) {
        getActivity().showLoading();
        String apiAddress="biz/general/v1/followUpRecords/visitNumber?pageNum="+page+"&pageSize=10&"+query;
        TreeMap<String, Object> map = new TreeMap<>();
        CallbackObserver<FollowUpRecordsListBean> observer = new CallbackObserver<>(tag+apiAddress,
                FollowUpRecordsListBean.class,new ResultCallback<FollowUpRecordsListBean>() {
            @Override
            public void onSuccess(FollowUpRecordsListBean entity) {
                if (getActivity()!=null){
                    getActivity().hideLoading();
                    getView().onFollowUpRecordsLoaded(entity);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (getActivity()!=null){
                    getActivity().hideLoading();
                    getView().onLoadError(errorCode,msg);
                }
            }
        });
        getHttpRequest().get(apiAddress,map, getActivity(),observer);
    }

    /**
     * Sends the review decision as the body of a PUT. Success goes to onReviewSubmitted, while a
     * failure only shows msg as a long toast and never reaches onLoadError.
     */
    public void submitReview(ReviewVOBean reviewVO) {
        getActivity().showLoading();
        CallbackObserver<StringResultBean> observer = new CallbackObserver<>(tag+"biz/medic/v1/myWorkbench/follow/review",
                StringResultBean.class,new ResultCallback<StringResultBean>() {
            @Override
            public void onSuccess(StringResultBean entity) {
                if (getActivity()!=null){
                    getActivity().hideLoading();
                    getView().onReviewSubmitted(entity);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Failures here are shown to the user directly, so the screen keeps its current
                // state.
                if (getActivity()!=null){
                    getActivity().hideLoading();
                    ToastUtils.showLongText(getActivity(),msg);
                }
            }
        });
        getHttpRequest().put("biz/medic/v1/myWorkbench/follow/review",reviewVO, getActivity(),observer);
    }

    /**
     * Posts a new comment as the request body. As in submitReview, failures become a toast rather
     * than a view callback.
     */
    public void submitComment(ReviewCommentBean reviewComment) {
        getActivity().showLoading();
        CallbackObserver<StringResultBean> observer = new CallbackObserver<>(tag+"biz/medic/v1/reportReviewLogs/comment",
                StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onSuccess(StringResultBean entity) {
                if (getActivity()!=null){
                    getActivity().hideLoading();
                    getView().onCommentSubmitted(entity);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (getActivity()!=null){
                    getActivity().hideLoading();
                    ToastUtils.showLongText(getActivity(),msg);
                }
            }
        });
        getHttpRequest().post("biz/medic/v1/reportReviewLogs/comment",reviewComment, getActivity(),observer);
    }
}
