/*
 * Runs each network action for one dynamic's detail screen and reports back through
 * DynamicDetailsView: loading the dynamic and its comment pages, recording views and shares,
 * posting, replying to and deleting comments, deleting the dynamic, and adding or removing a
 * praise. Each method pairs its parameters with an anonymous ResultCallback and a CallbackObserver
 * tagged with the class name plus endpoint path. It then hands them, with the activity, to
 * getHttpRequest() as a GET, POST, PUT or DELETE. Most callbacks hide any loading indicator and
 * forward the result or the error code and message to the view. Whether an indicator is shown is
 * chosen per call by showProgress, except in deleteDynamic, recordView and loadDynamic.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails;

import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;

import java.util.TreeMap;

public class DynamicDetailsPresenter extends BasePresenter<DynamicDetailsView, BaseActivity> {

    /**
     * Each CallbackObserver is named with this prefix plus its endpoint path, so handlers from this
     * presenter differ per endpoint.
     */
    private final String tag = DynamicDetailsPresenter.class.getSimpleName();

    public DynamicDetailsPresenter(DynamicDetailsView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Sends the id as a parameter on a DELETE to the user comment endpoint and reports the result
     * through onCommentDeleted.
     */
    public void deleteComment(String dynamicId, final boolean showProgress) {
        if (showProgress)getActivity().showLoading();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", dynamicId);
        ResultCallback<StringResultBean> callBack = new ResultCallback<StringResultBean>() {
            @Override
            public void onFailure(final int code, final String errorMsg) {
                // When getActivity() returns null the callback returns before touching the loading
                // indicator or the view; the same guard opens every callback in this class.
                if (getActivity()==null)return;
                // Hiding only when showProgress is set mirrors the show on entry, so a quiet call
                // never hides an indicator it did not open.
                if (showProgress)getActivity().hideLoading();
                getView().onError(code, errorMsg);
            }

            @Override
            public void onSuccess(StringResultBean obj) {
                if (getActivity()==null)return;
                if (showProgress)getActivity().hideLoading();
                getView().onCommentDeleted(obj);
            }
        };
        CallbackObserver<StringResultBean> request = new CallbackObserver<>(tag + "biz/assistant/v1/dynamicComments/user", StringResultBean.class, callBack);
        getHttpRequest().delete("biz/assistant/v1/dynamicComments/user", params, getActivity(), request);
    }

    /**
     * Unlike deleteComment, this always shows the loading indicator and hides it in both
     * callbacks. The id goes as the id parameter of a DELETE to the dynamics delete endpoint, and
     * success is reported through onDynamicDeleted.
     */
    public void deleteDynamic(String dynamicId) {
        getActivity().showLoading();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", dynamicId);
        ResultCallback<StringResultBean> callBack = new ResultCallback<StringResultBean>() {
            @Override
            public void onFailure(final int code, final String errorMsg) {
                if (getActivity()==null)return;
                getActivity().hideLoading();
                getView().onError(code, errorMsg);
            }

            @Override
            public void onSuccess(StringResultBean obj) {
                if (getActivity()==null)return;
                getActivity().hideLoading();
                getView().onDynamicDeleted(obj);
            }
        };
        CallbackObserver<StringResultBean> request = new CallbackObserver<>(tag + "biz/assistant/v1/dynamics/delete", StringResultBean.class, callBack);
        getHttpRequest().delete("biz/assistant/v1/dynamics/delete", params, getActivity(), request);
    }

    /**
     * Removes a praise by sending the PraiseParams object itself, not a map, with a DELETE to the
     * same dynamicZans path that praise posts to. The position is not sent; it is only carried
     * into onPraiseToggled with the result.
     */
    public void cancelPraise(PraiseParams params, final int position, final boolean showProgress) {
        if (showProgress)getActivity().showLoading();
        ResultCallback<PraiseResultBean> callBack = new ResultCallback<PraiseResultBean>() {
            @Override
            public void onFailure(final int code, final String errorMsg) {
                if (getActivity()==null)return;
                if (showProgress)getActivity().hideLoading();
                getView().onError(code, errorMsg);
            }

            @Override
            public void onSuccess(PraiseResultBean obj) {
                if (getActivity()==null)return;
                if (showProgress)getActivity().hideLoading();
                getView().onPraiseToggled(obj, position);

            }
        };
        CallbackObserver<PraiseResultBean> request = new CallbackObserver<>(tag + "biz/assistant/v1/dynamicZans", PraiseResultBean.class, callBack);
        getHttpRequest().delete("biz/assistant/v1/dynamicZans", params, getActivity(), request);
    }

    /**
     * Requests one page of comments for a dynamic. The page number and a fixed page size of 10
     * travel in the parameter map, while the dynamic id is written straight into the URL's query
     * string.
     */
    public void loadComments(int page, String dynamicId, final boolean showProgress) {
        if (showProgress)getActivity().showLoading();
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("pageNum", page);
        param.put("pageSize", 10);
        // Only the key params[dynamicId] goes through UrlUtils.encodeUrl; the id is appended as
        // given, so for dynamicId abc the path ends with a question mark, the encoded key, then
        // =abc.
        String url = "biz/assistant/v1/dynamicComments/user/page?" + UrlUtils.encodeUrl("params[dynamicId]") + "=" + dynamicId;
        ResultCallback<CommentListBean> callBack = new ResultCallback<CommentListBean>() {

            @Override
            public void onFailure(final int code, final String errorMsg) {
                if (getActivity()==null)return;
                if (showProgress)getActivity().hideLoading();
                getView().onError(code, errorMsg);
            }

            @Override
            public void onSuccess(CommentListBean obj) {
                if (getActivity()==null)return;
                if (showProgress)getActivity().hideLoading();
                getView().onCommentListLoaded(obj);
            }
        };
        // The tag uses the full url, so it also carries the dynamic id and comment requests for
        // different dynamics get different tags.
        CallbackObserver<CommentListBean> request = new CallbackObserver<>(tag + url, CommentListBean.class, callBack);
        getHttpRequest().get(url, param, getActivity(), request);
    }

    /**
     * Sends the id to the dynamics views endpoint with a GET and reports the returned DynamicBean
     * through onDynamicLoaded, the same view method loadDynamic uses. It opens no loading
     * indicator, and only its failure callback hides one.
     */
    public void recordView(String id) {
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("id", id);
        ResultCallback<DynamicBean> callBack = new ResultCallback<DynamicBean>() {

            @Override
            public void onFailure(final int code, final String errorMsg) {
                if (getActivity()==null)return;
                getActivity().hideLoading();
                getView().onError(code, errorMsg);
            }

            @Override
            public void onSuccess(DynamicBean obj) {
                if (getActivity()==null)return;
                getView().onDynamicLoaded(obj);
            }
        };
        CallbackObserver<DynamicBean> request = new CallbackObserver(tag + "biz/assistant/v1/dynamics/views", DynamicBean.class, callBack);
        getHttpRequest().get("biz/assistant/v1/dynamics/views", param, getActivity(), request);
    }

    /**
     * Expects params to be an already formatted query string, which is appended after the question
     * mark while the parameter map stays empty. No indicator is shown here, yet both callbacks
     * call hideLoading, which clears one the caller may have opened.
     */
    public void loadDynamic(String params) {
        TreeMap<String, Object> param = new TreeMap<>();
        String url = "biz/assistant/v1/dynamics?" + params;
        ResultCallback<DynamicBean> callBack = new ResultCallback<DynamicBean>() {

            @Override
            public void onFailure(final int code, final String errorMsg) {
                if (getActivity()==null)return;
                getActivity().hideLoading();
                getView().onError(code, errorMsg);
            }

            @Override
            public void onSuccess(DynamicBean obj) {
                if (getActivity()==null)return;
                getActivity().hideLoading();
                getView().onDynamicLoaded(obj);
            }
        };
        CallbackObserver<DynamicBean> request = new CallbackObserver(tag + url, DynamicBean.class, callBack);
        getHttpRequest().get(url, param, getActivity(), request);
    }

    /**
     * Posts the CommentParams as given to the reply endpoint. The position is not sent; it only
     * travels back with the result to onReplySent.
     */
    public void replyComment(CommentParams params, final int position, final boolean showProgress) {
        if (showProgress)getActivity().showLoading();
        ResultCallback<CommentReplyBean> callBack = new ResultCallback<CommentReplyBean>() {

            @Override
            public void onFailure(final int code, final String errorMsg) {
                if (getActivity()==null)return;
                if (showProgress)getActivity().hideLoading();
                getView().onError(code, errorMsg);
            }

            @Override
            public void onSuccess(CommentReplyBean obj) {
                if (getActivity()==null)return;
                if (showProgress)getActivity().hideLoading();
                getView().onReplySent(obj, position);
            }
        };
        CallbackObserver<CommentReplyBean> request = new CallbackObserver<>(tag + "biz/assistant/v1/dynamicComments/reply", CommentReplyBean.class, callBack);
        getHttpRequest().post("biz/assistant/v1/dynamicComments/reply", params, getActivity(), request);
    }

    /**
     * Posts a new comment with the given CommentParams and reports the plain result through
     * onCommentPosted; unlike replyComment it carries no position.
     */
    public void postComment(CommentParams params, final boolean showProgress) {
        if (showProgress)getActivity().showLoading();
        ResultCallback<StringResultBean> callBack = new ResultCallback<StringResultBean>() {
            @Override
            public void onFailure(final int code, final String errorMsg) {
                if (getActivity()==null)return;
                if (showProgress)getActivity().hideLoading();
                getView().onError(code, errorMsg);
            }

            @Override
            public void onSuccess(StringResultBean obj) {
                if (getActivity()==null)return;
                if (showProgress)getActivity().hideLoading();
                getView().onCommentPosted(obj);
            }
        };
        CallbackObserver<StringResultBean> request = new CallbackObserver<>(tag + "biz/assistant/v1/dynamicComments", StringResultBean.class, callBack);
        getHttpRequest().post("biz/assistant/v1/dynamicComments", params, getActivity(), request);
    }

    /**
     * The params are sent as a JSON body to the same dynamicZans path as cancelPraise. The position is
     * handed back to onPraised.
     */
    public void praise(PraiseParams params, final int position, final boolean showProgress) {
        if (showProgress)getActivity().showLoading();
        ResultCallback<PraiseResultBean> callBack = new ResultCallback<PraiseResultBean>() {
            @Override
            public void onFailure(final int code, final String errorMsg) {
                if (getActivity()==null)return;
                if (showProgress)getActivity().hideLoading();
                getView().onError(code, errorMsg);
            }

            @Override
            public void onSuccess(PraiseResultBean obj) {
                if (getActivity()==null)return;
                if (showProgress)getActivity().hideLoading();
                getView().onPraised(obj, position);

            }
        };
        CallbackObserver<PraiseResultBean> request = new CallbackObserver<>(tag + "biz/assistant/v1/dynamicZans", PraiseResultBean.class, callBack);
        getHttpRequest().post("biz/assistant/v1/dynamicZans", params, getActivity(), request);
    }

    /**
     * Sends the id with a PUT to the share count endpoint. On success the ShareResultBean and the
     * unchanged position go to onShareCount.
     */
    public void recordShare(final int position, String id, final boolean showProgress) {
        if (showProgress)getActivity().showLoading();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", id);
        ResultCallback<ShareResultBean> callBack = new ResultCallback<ShareResultBean>() {
            @Override
            public void onFailure(final int code, final String errorMsg) {
                // Share count failures are not reported to the view
                if (getActivity()==null)return;
                if (showProgress)getActivity().hideLoading();
            }

            @Override
            public void onSuccess(ShareResultBean obj) {
                if (getActivity()==null)return;
                if (showProgress)getActivity().hideLoading();
                getView().onShareCount(obj, position);
            }
        };
        CallbackObserver<ShareResultBean> request = new CallbackObserver<>(tag + "biz/assistant/v1/dynamics/share/count", ShareResultBean.class, callBack);
        getHttpRequest().put("biz/assistant/v1/dynamics/share/count", params, getActivity(), request);
    }

}
