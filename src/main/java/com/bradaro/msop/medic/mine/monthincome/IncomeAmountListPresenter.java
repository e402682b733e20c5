/*
 * Requests the multi-month salary list from pay/v1/incomeDetails/mySalary and hands the parsed
 * IncomeAmountListBean, or the failure code and message, to the IncomeAmountListView. Loading UI
 * on the activity is shown and hidden only when the caller asks for it. Both callbacks do nothing
 * once getActivity() returns null.
 */
package com.bradaro.msop.medic.mine.monthincome;

import android.text.TextUtils;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class IncomeAmountListPresenter extends BasePresenter<IncomeAmountListView, BaseActivity> {
    private final String tag = IncomeAmountListPresenter.class.getSimpleName();

    public IncomeAmountListPresenter(IncomeAmountListView view, BaseActivity activity) {
        super(view, activity);
    }


    /**
     *@description 获取多月收入列表
     */
    public void loadSalaryList(String startTime, String endTime, final boolean isShowLoading ){
         if(isShowLoading) getActivity().showLoading();
         String url = "pay/v1/incomeDetails/mySalary?";
         TreeMap<String, Object> treeMap = new TreeMap<>();
         // The range is appended only when both ends are non-empty; otherwise the URL keeps its
         // trailing "?" and carries no range. The bracketed keys are encoded, but the values are
         // appended as given.
         if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
             url = url + UrlUtils.encodeUrl("params[startTime]") + "=" + startTime+ "&"+
                     UrlUtils.encodeUrl("params[endTime]")+ "="+endTime;
         }

         CallbackObserver<IncomeAmountListBean> callbackObserver = new CallbackObserver<>(tag + url,
                 IncomeAmountListBean.class, new ResultCallback<IncomeAmountListBean>() {
             @Override
             public void onSuccess(IncomeAmountListBean data) {
                 if (getActivity() != null ) {
                     if(isShowLoading) getActivity().hideLoading();
                     getView().onSalaryListLoaded(data);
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
         // The TreeMap is passed empty, so every parameter for this endpoint travels in the URL.
         getHttpRequest().get(url, treeMap,  getActivity(), callbackObserver);
    }
}
