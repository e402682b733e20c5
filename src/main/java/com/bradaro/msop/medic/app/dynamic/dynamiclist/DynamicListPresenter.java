/*
 * Builds and sends the HTTP requests behind a dynamics feed screen and routes each response to a
 * DynamicListView method. Each public method may show the host activity's loading indicator, then
 * builds a CallbackObserver whose ResultCallback hides that indicator and calls the matching view
 * method, then hands the observer to getHttpRequest() as a GET, POST, PUT or DELETE. The two list
 * loaders build their query string by hand from a sort code and an optional keyword, and put
 * paging in a params map. Callbacks touch the view only while getActivity() is non-null.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist;

import android.text.TextUtils;

import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.PraiseParams;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.PraiseResultBean;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.ShareResultBean;
import com.bradaro.msop.medic.app.dynamic.message.DynamicMessageCountBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class DynamicListPresenter extends BasePresenter<DynamicListView, BaseActivity> {

    /**
     * Joined with the request path to form each CallbackObserver's tag, for example the simple
     * class name followed by biz/assistant/v1/dynamicZans.
     */
    private final String className = DynamicListPresenter.class.getSimpleName();

    public DynamicListPresenter(DynamicListView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Loads one page of the general feed. Sort codes 0, 1 and 2 each append one encoded sort key
     * with the value 0, and any other code appends no sort key. A non-empty title adds an encoded
     * params[keyword] pair joined with &. Example: sort 1 with title "abc" gives the path, then ?,
     * the encoded sort[zans], =0, &, the encoded params[keyword], =, and the encoded abc.
     */
    public void loadDynamicList(int curPageNo, String title, int sort, boolean showDialog){ // sort: 0 examine time, 1 likes, 2 views
        // Called with no null check, so an activity must be attached when the request starts. The
        // matching hideLoading runs in whichever callback fires, under the same showDialog flag.
        if(showDialog) getActivity().showLoading();
        String url = "biz/assistant/v1/dynamics/es/page" ;
        TreeMap<String,Object> params = new TreeMap<>();
        params.put("pageNum",curPageNo);
        // The page size is fixed at 10, and only the page number comes from the caller. Both
        // entries go in the params map, separate from the hand-built query string.
        params.put("pageSize",10);
        switch (sort){
            case 0:
                // Only the key goes through UrlUtils.encodeUrl; the literal =0 is appended as is.
                url += ("?"+ UrlUtils.encodeUrl("sort[examineTime]") + "=0");
                break;
            case 1:
                url += ("?"+ UrlUtils.encodeUrl("sort[zans]") + "=0");
                break;
            case 2:
                url += ("?"+ UrlUtils.encodeUrl("sort[views]") + "=0");
                break;
            default:
                break;
        }
        // TextUtils.isEmpty treats null and the empty string alike, so either one skips the
        // keyword.
        if(!TextUtils.isEmpty(title)) {
            url += ("&"+ UrlUtils.encodeUrl("params[keyword]")+"=" + UrlUtils.encodeUrl(title));
        }
        // The tag includes the full built URL, so each sort and keyword combination gets its own
        // tag.
        CallbackObserver<DynamicListBean> bean = new CallbackObserver<>(className + url, DynamicListBean.class,
                new ResultCallback<DynamicListBean>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {

                        // Once the presenter has no activity, a late response neither hides the
                        // dialog nor calls the view.
                        if (getActivity() != null) {
                            if(showDialog) {
                                getActivity().hideLoading();
                            }
                            getView().onDynamicListFailed(code,errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(DynamicListBean entity) {
                        if(getActivity() != null) {
                            if(showDialog){
                                getActivity().hideLoading();
                            }
                            getView().onDynamicListLoaded(entity);
                        }
                    }
                });
        // The observer is fully built before the request goes out; its callbacks run later, when
        // the response or failure arrives.
        getHttpRequest().get(url, params, getActivity(), bean);
    }

    /**
     * Builds the same query as loadDynamicList against the my/page path. Only the failure route
     * differs; a success reaches the same onDynamicListLoaded as the general feed.
     */
    public void loadMyDynamicList(int curPageNo, String title, int sort, boolean showDialog){ // sort: 0 examine time, 1 likes, 2 views
        if(showDialog) getActivity().showLoading();
        String url = "biz/assistant/v1/dynamics/es/my/page" ;
        TreeMap<String,Object> params = new TreeMap<>();
        params.put("pageNum",curPageNo);
        params.put("pageSize",10);
        switch (sort){
            case 0: url += ("?"+ UrlUtils.encodeUrl("sort[examineTime]") + "=0");
                break;
            case 1:url += ("?"+ UrlUtils.encodeUrl("sort[zans]") + "=0");
                break;
            case 2:url += ("?"+ UrlUtils.encodeUrl("sort[views]") + "=0");
                break;
            default:
                break;
        }
        if(!TextUtils.isEmpty(title)) {
            url += ("&"+ UrlUtils.encodeUrl("params[keyword]")+"=" + UrlUtils.encodeUrl(title));
        }
        CallbackObserver<DynamicListBean> bean = new CallbackObserver<>(className + url, DynamicListBean.class,
                new ResultCallback<DynamicListBean>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        if (getActivity() != null) {
                            if(showDialog) {
                                getActivity().hideLoading();
                            }
                            // Failure is reported through onMyDynamicListFailed rather than
                            // onDynamicListFailed.
                            getView().onMyDynamicListFailed(code, errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(DynamicListBean entity) {
                        if(getActivity() != null) {
                            if(showDialog){
                                getActivity().hideLoading();
                            }
                            // Success shares this view method with loadDynamicList, so the view
                            // receives both lists through one entry point.
                            getView().onDynamicListLoaded(entity);
                        }
                    }
                });
        getHttpRequest().get(url, params, getActivity(), bean);
    }

    /**
     * Fetches the new-message count with an empty params map and no loading indicator.
     */
    public void loadNewMessageCount(){
        TreeMap<String, Object> params = new TreeMap<>();
        CallbackObserver<DynamicMessageCountBean> bean = new CallbackObserver<>(className + "biz/assistant/v1/dynamics/new/message/count", DynamicMessageCountBean.class,
                new ResultCallback<DynamicMessageCountBean>() {
                    // Failures are dropped with no view call, and there is no dialog to hide
                    // because none was shown.
                    @Override
                    public void onFailure(int code, String errorMsg) { }
                    @Override
                    public void onSuccess(DynamicMessageCountBean stringHttpResult) {
                        if(getActivity() != null) {
                            getView().onMessageCountLoaded(stringHttpResult);
                        }
                    }
                });
        getHttpRequest().get("biz/assistant/v1/dynamics/new/message/count", params, getActivity(), bean);
    }

    /**
     * POSTs the like described by praiseParams. The position is never sent; the callback captures
     * it and hands it back unchanged with the result.
     */
    public void sendPraise(PraiseParams praiseParams, int position, boolean showDialog){
        if(showDialog) getActivity().showLoading();
        CallbackObserver<PraiseResultBean> bean = new CallbackObserver<>(className + "biz/assistant/v1/dynamicZans", PraiseResultBean.class,
                new ResultCallback<PraiseResultBean>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        if (getActivity() != null) {
                            if(showDialog) {
                                getActivity().hideLoading();
                            }
                            // Like and unlike failures both go to onRequestFailed, so the view
                            // method alone does not tell them apart.
                            getView().onRequestFailed(code,errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(PraiseResultBean resultBean) {
                        if(getActivity() != null) {
                            if(showDialog){
                                getActivity().hideLoading();
                            }
                            getView().onPraiseSuccess(resultBean, position);
                        }
                    }
                });
        getHttpRequest().post("biz/assistant/v1/dynamicZans", praiseParams, getActivity(), bean);
    }

    /**
     * Uses the same endpoint, body and tag as sendPraise, but sends them with DELETE. Success goes
     * to onCancelPraiseSuccess with the captured position.
     */
    public void cancelPraise(PraiseParams praiseParams, int position, boolean showDialog){
        if(showDialog) getActivity().showLoading();
        CallbackObserver<PraiseResultBean> bean = new CallbackObserver<>(className + "biz/assistant/v1/dynamicZans", PraiseResultBean.class,
                new ResultCallback<PraiseResultBean>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        if (getActivity() != null) {
                            if(showDialog) {
                                getActivity().hideLoading();
                            }
                            getView().onRequestFailed(code,errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(PraiseResultBean resultBean) {
                        if(getActivity() != null) {
                            if(showDialog){
                                getActivity().hideLoading();
                            }
                            getView().onCancelPraiseSuccess(resultBean,position);
                        }
                    }
                });
        getHttpRequest().delete("biz/assistant/v1/dynamicZans", praiseParams, getActivity(), bean);
    }

    /**
     * PUTs a share record for the dynamic with the given id. The position and innerIndex are
     * captured and returned unchanged through onShareCountLoaded.
     */
    public void recordShare(int position,String id,int innerIndex, boolean showDialog){
        if(showDialog) getActivity().showLoading();
        TreeMap<String,Object> params = new TreeMap<>();
        params.put("id",id);
        CallbackObserver<ShareResultBean> bean = new CallbackObserver<>(className + "biz/assistant/v1/dynamics/share/count", ShareResultBean.class,
                new ResultCallback<ShareResultBean>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        // On failure only the loading indicator is hidden, and the view is not
                        // told.
                        if (getActivity() != null) {
                            if(showDialog) {
                                getActivity().hideLoading();
                            }
                        }
                    }
                    @Override
                    public void onSuccess(ShareResultBean resultBean) {
                        if(getActivity() != null) {
                            if(showDialog){
                                getActivity().hideLoading();
                            }
                            getView().onShareCountLoaded(resultBean,position,innerIndex);
                        }
                    }
                });
        getHttpRequest().put("biz/assistant/v1/dynamics/share/count", params, getActivity(), bean);
    }

}
