/*
 * Fetches wallet transaction records with one GET and sends the bean or the error to a
 * WithdrawCashRecordView. The whole query string is whatever the caller passes as startTime. The
 * loading indicator is always shown when the call starts. Either callback hides it unless the
 * activity is already gone, in which case nothing else runs.
 */
package com.bradaro.msop.medic.mine.accountbalance.withdrawcash;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class WithdrawCashRecordPresenter extends BasePresenter<WithdrawCashRecordView, BaseActivity> {

    private final String tag = WithdrawCashRecordPresenter.class.getSimpleName();

    public WithdrawCashRecordPresenter(WithdrawCashRecordView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadRecords(String startTime) {
        getActivity().showLoading();
        TreeMap<String, Object> params = new TreeMap<>();
        // startTime is appended verbatim right after the '?' and the params map stays empty, so
        // every filter must already be encoded in that one string.
        String url = "/pay/v1/walletTxRecords?"+startTime;
        CallbackObserver<WithdrawCashRecordBean> callback = new CallbackObserver<>(tag, WithdrawCashRecordBean.class, new ResultCallback<WithdrawCashRecordBean>() {
            @Override
            public void onSuccess(WithdrawCashRecordBean object) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().hideLoading();
                getView().showRecords(object);
            }

            @Override
            public void onFailure(int type, String error) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().hideLoading();
                getView().showError(type, error);
            }
        });
        getHttpRequest().get(url, params, getActivity(), callback);
    }
}
