/*
 * Drives the withdrawal screen. One call loads the user's bank cards by GET. The other submits a
 * withdrawal of an integer amount to a chosen card by POST. Each reports its bean or error to a
 * WithdrawView. Both callbacks return early when the activity is gone, so they neither hide the
 * indicator nor touch the view then.
 */
package com.bradaro.msop.medic.mine.accountbalance.withdrawcash;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.mine.accountbalance.bankcard.BankCardBean;
import com.bradaro.msop.medic.mine.accountbalance.bankcard.BankCardListBean;

import java.util.Map;
import java.util.TreeMap;

public class WithdrawPresenter extends BasePresenter<WithdrawView, BaseActivity> {

    private final String tag = WithdrawPresenter.class.getSimpleName();

    public WithdrawPresenter(WithdrawView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Sends an empty params map. showLoading lets a silent refresh skip the spinner, and the
     * callbacks hide the spinner only when it was shown.
     */
    public void loadBankCards(final boolean showLoading) {
        if (showLoading)
            getActivity().showLoading();
        TreeMap<String, Object> params=new TreeMap<>();

        String url = "pay/v1/bankCards/getUserBankCard";

        CallbackObserver<BankCardListBean> callback = new CallbackObserver<>(tag + url, BankCardListBean.class, new ResultCallback<BankCardListBean>() {
            @Override
            public void onSuccess(BankCardListBean object) {
                if (getActivity() == null) {
                    return;
                }
                if (showLoading)
                    getActivity().hideLoading();

                getView().showBankCards(object);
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

    /**
     * Always shows the spinner. The TreeMap keeps its keys sorted, so the body carries bankCardId
     * and then txAmount. bankCardBean must be non-null because its id is read before any request
     * is made.
     */
    public void withdraw(BankCardBean bankCardBean, int tx) {
        getActivity().showLoading();
        TreeMap<String, Object> params=new TreeMap<>();
        params.put("bankCardId",bankCardBean.getId());
        params.put("txAmount",tx);

        String url = "pay/v1/walletTxRecords/tx";

        // On success the StringResultBean goes to the view unchecked; no result field is inspected
        // here.
        CallbackObserver<StringResultBean> callback = new CallbackObserver<>(tag + url, StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onSuccess(StringResultBean object) {
                if (getActivity() == null) {
                    return;
                }

                getActivity().hideLoading();

                getView().showWithdrawResult(object);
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
        getHttpRequest().post(url, (Map) params, getActivity(), callback);
    }
}
