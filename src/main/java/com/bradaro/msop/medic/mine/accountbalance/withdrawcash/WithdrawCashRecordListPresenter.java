/*
 * Loads one page of withdrawal records, optionally filtered by a time range and a status, and
 * passes the result or the error to a WithdrawCashRecordListView. The filters are appended to the
 * URL's query string. The page number and a fixed page size of 10 travel in the params map. The
 * callbacks hide the loading indicator only when this call showed it.
 */
package com.bradaro.msop.medic.mine.accountbalance.withdrawcash;

import android.text.TextUtils;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class WithdrawCashRecordListPresenter extends BasePresenter<WithdrawCashRecordListView, BaseActivity> {

    private final String tag = WithdrawCashRecordListPresenter.class.getSimpleName();

    public WithdrawCashRecordListPresenter(WithdrawCashRecordListView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * showLoading is final so the anonymous callback can read it. It decides whether the spinner
     * is shown here and whether the callbacks later hide it.
     */
    public void loadRecords(int pageNumber, String status, String startTime, String endTime, final boolean showLoading) {
        if (showLoading)
            getActivity().showLoading();
        String url = "pay/v1/walletTxRecords/record/all/type?";

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("pageNum", pageNumber);
        params.put("pageSize", 10);

        // The range is added only when both ends are non-empty. With start S and end E the query
        // gains encodeUrl(key)=S&encodeUrl(key)=E: only the keys go through encodeUrl, and the
        // values are appended verbatim.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            url += UrlUtils.encodeUrl("params[startTime]") + "=" + startTime + "&" + UrlUtils.encodeUrl("params[endTime]") + "=" + endTime;
        }
        if (!TextUtils.isEmpty(status)) {
            url += "&" + UrlUtils.encodeUrl("params[status]") + "=" + status;
        }

        CallbackObserver<WithdrawCashRecordListBean> callback = new CallbackObserver<>(tag + url, WithdrawCashRecordListBean.class, new ResultCallback<WithdrawCashRecordListBean>() {
            @Override
            public void onSuccess(WithdrawCashRecordListBean object) {
                // Once the activity is gone the response is dropped, which skips both hideLoading
                // and the view update.
                if (getActivity() == null) {
                    return;
                }
                if (showLoading)
                    getActivity().hideLoading();

                getView().showRecords(object);
            }

            @Override
            public void onFailure(int type, String error) {
                if (getActivity() == null) {
                    return;
                }
                if (showLoading) {
                    getActivity().hideLoading();
                }
                getView().showError(type, error);
            }
        });
        getHttpRequest().get(url, params, getActivity(), callback);
    }
}
