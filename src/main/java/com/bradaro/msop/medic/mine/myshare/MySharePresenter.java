/*
 * Builds and sends the two GET requests behind MyShareActivity: the income total and one page of
 * income records. Both carry incomeType 3 plus an optional date range and bizType. The filter
 * values go into the URL query string, while the list request's pageNum and a pageSize of 10 go in
 * the params map. Each request can show a loading indicator, hides it in whichever callback fires,
 * and then hands the result to the MyShareView callbacks.
 */
package com.bradaro.msop.medic.mine.myshare;

import android.text.TextUtils;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.mine.monthincome.IncomeAmountListBean;
import com.bradaro.msop.medic.mine.monthincome.IncomeListBean;

import java.util.TreeMap;

public class MySharePresenter extends BasePresenter<MyShareView, BaseActivity> {

    private final String tag = MySharePresenter.class.getSimpleName();

    public MySharePresenter(MyShareView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * startTime and endTime arrive already formatted; the range is sent only when both are
     * non-empty.
     */
    public void fetchIncomeAmount(String bizType, String startTime, String endTime, boolean loadAction) {
        if (loadAction) {
            getActivity().showLoading();
        }

        // Stays empty; every parameter of this request is in the URL.
        TreeMap<String, Object> params = new TreeMap<>();
        String url = "pay/v1/incomeDetails/mySalary?";
        // A half range is never sent: if either end is empty, both are left out.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            url += UrlUtils.encodeUrl("params[startTime]") + "=" + startTime
                    + "&" + UrlUtils.encodeUrl("params[endTime]") + "=" + endTime;
        }

        // Always appended, the same as in fetchIncomeList.
        url += "&" + UrlUtils.encodeUrl("params[incomeType]") + "=" + 3;

        // The filter's "all" choice yields a null bizType, which adds nothing to the URL.
        if (!TextUtils.isEmpty(bizType)) {
            url += "&" + UrlUtils.encodeUrl("params[bizType]") + "=" + bizType;
        }
        CallbackObserver<IncomeAmountListBean> subscriber = new CallbackObserver<>(tag + url,
                IncomeAmountListBean.class, new ResultCallback<IncomeAmountListBean>() {
            @Override
            public void onSuccess(IncomeAmountListBean bean) {
                // The callback does nothing when getActivity() returns null, so neither
                // hideLoading nor the view is called.
                if (getActivity() != null) {
                    // Hides the indicator only if this call showed it.
                    if (loadAction) {
                        getActivity().hideLoading();
                    }
                    getView().onAmountLoaded(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    if (loadAction) {
                        getActivity().hideLoading();
                    }
                    // Failures of both requests reach the same onError, which is why the activity
                    // tracks loadingMore.
                    getView().onError(code, msg);
                }
            }
        });
        getHttpRequest().get(url, params, getActivity(), subscriber);
    }

    public void fetchIncomeList(int pageNum, String bizType, String goodsComment, String startTime, String endTime, boolean loadAction) {
        if (loadAction) {
            getActivity().showLoading();
        }

        TreeMap<String, Object> params = new TreeMap<>();

        // Paging goes in params rather than in the URL, at 10 rows per page.
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        String url = "pay/v1/incomeDetails/page?";
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            url += UrlUtils.encodeUrl("params[startTime]") + "=" + startTime
                    + "&" + UrlUtils.encodeUrl("params[endTime]") + "=" + endTime;
        }
        url += "&" + UrlUtils.encodeUrl("params[incomeType]") + "=" + 3;
        if (!TextUtils.isEmpty(bizType)) {
            url += "&" + UrlUtils.encodeUrl("params[bizType]") + "=" + bizType;
        }
        if (!TextUtils.isEmpty(goodsComment)) {
            // Only goodsComment's value is URL-encoded, since it is free text from the filter's
            // search box.
            url += "&" + UrlUtils.encodeUrl("params[goodsComment]") + "=" + UrlUtils.encodeUrl(goodsComment);
        }
        CallbackObserver<IncomeListBean> subscriber = new CallbackObserver<>(tag + url,
                IncomeListBean.class, new ResultCallback<IncomeListBean>() {
            @Override
            public void onSuccess(IncomeListBean bean) {
                if (getActivity() != null) {
                    if (loadAction) {
                        getActivity().hideLoading();
                    }
                    getView().onListLoaded(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    if (loadAction) {
                        getActivity().hideLoading();
                    }
                    getView().onError(code, msg);
                }
            }
        });
        getHttpRequest().get(url, params, getActivity(), subscriber);
    }

}
