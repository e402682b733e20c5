/*
 * Loads two kinds of income data for one IncomeAmountView: a summary from pay/v1/incomeDetails/own
 * and a paged list from pay/v1/incomeDetails/doctor/income/page. Both methods build the query
 * string by hand with encoded bracketed keys. They show the activity's loading UI only when
 * isShowLoading is true, and route the result to the matching view callback or to onError. When
 * getActivity() returns null in a callback, neither the loading UI nor the view is touched.
 */
package com.bradaro.msop.medic.mine.monthincome;

import android.text.TextUtils;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class IncomeAmountPresenter extends BasePresenter<IncomeAmountView, BaseActivity> {
    private final String tag = IncomeAmountPresenter.class.getSimpleName();

    public IncomeAmountPresenter(IncomeAmountView view, BaseActivity activity) {
        super(view, activity);
    }


    /**
     *@description 获取收入汇总
     */
    public void loadIncomeAmount(String incomeType, String startTime, String endTime, final boolean isShowLoading ){
         if(isShowLoading){
             getActivity().showLoading();
         }
         String url = "pay/v1/incomeDetails/own?";
         TreeMap<String, Object> treeMap = new TreeMap<>();

         // The range is added only when both ends are non-empty.
         if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
             url = url + UrlUtils.encodeUrl("params[startTime]") + "=" + startTime+ "&"+ UrlUtils.encodeUrl("params[endTime]")+ "="+endTime;
         }

         // The income type is added independently of the range and is always prefixed with "&".
         if(!TextUtils.isEmpty(incomeType)) {
             url = url +"&"+ UrlUtils.encodeUrl("params[incomeType]") + "=" + incomeType;
         }
         CallbackObserver<IncomeAmountBean> callbackObserver = new CallbackObserver<>(tag + url, IncomeAmountBean.class, new ResultCallback<IncomeAmountBean>() {
             @Override
             public void onSuccess(IncomeAmountBean data) {
                 if (getActivity() != null ) {
                     if(isShowLoading) getActivity().hideLoading();
                     getView().onAmountLoaded(data);
                 }
             }

             @Override
             public void onFailure(int code, String errorMsg) {
                 if (getActivity() != null ) {
                     if(isShowLoading) getActivity().hideLoading();
                     getView().onError(code, errorMsg);
                 }
             }

         });
         getHttpRequest().get(url, treeMap,  getActivity(), callbackObserver);
    }

    /**
     *@description 获取收入列表
     */
    public void loadIncomeList(final int pageIndex, final int type, String startTime, String endTime, final boolean isShowLoading ){
        if(isShowLoading) getActivity().showLoading();
        // Paging goes in the parameter map, while type and the date range go in the URL. pageIndex
        // is sent as pageNum alongside a fixed pageSize of 10.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("pageNum", pageIndex);
        treeMap.put("pageSize", 10);

        // type is always present, so each later part can safely start with "&".
        String url = "pay/v1/incomeDetails/doctor/income/page?"+ UrlUtils.encodeUrl("params[type]") + "="+type ;

        if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            url = url +  "&"+UrlUtils.encodeUrl("params[startTime]") + "=" + startTime+ "&"+ UrlUtils.encodeUrl("params[endTime]")+ "="+endTime;
        }
        // The tag includes the full URL but not pageNum, which lives in the map. Pages requested
        // with the same type and range therefore share one tag.
        CallbackObserver<IncomeListBean> callbackObserver = new CallbackObserver<>(tag + url, IncomeListBean.class, new ResultCallback<IncomeListBean>() {
            @Override
            public void onSuccess(IncomeListBean data) {
                if (getActivity() != null) {
                    if(isShowLoading) getActivity().hideLoading();
                    getView().onListLoaded(data);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getActivity() != null ) {
                    if(isShowLoading) getActivity().hideLoading();
                    getView().onError(code, errorMsg);
                }
            }

        });
        getHttpRequest().get(url, treeMap,  getActivity(), callbackObserver);
    }


}
