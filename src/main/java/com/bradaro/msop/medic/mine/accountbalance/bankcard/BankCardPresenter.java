/*
 * Talks to the bank card endpoints for ChooseBankCardActivity: one request fetches the user's
 * cards and another unbinds one card. Each request wraps a CallbackObserver whose callbacks hide
 * the loading indicator and forward the result to BankCardView. Both requests route failures to
 * onLoadError. Callbacks do nothing once getActivity() returns null.
 */
package com.bradaro.msop.medic.mine.accountbalance.bankcard;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;

import java.util.TreeMap;

public class BankCardPresenter extends BasePresenter<BankCardView, BaseActivity> {

    private final String TAG = BankCardPresenter.class.getSimpleName();

    public BankCardPresenter(BankCardView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * The same flag decides both showing and hiding the indicator, so a silent load never hides a
     * dialog it did not open.
     */
    public void loadCards(final boolean isShowLoadingDialog) {
        if (isShowLoadingDialog) {
            getActivity().showLoading();
        }

        // Sent empty: the request carries no parameters of its own.
        TreeMap<String, Object> map = new TreeMap<>();
        CallbackObserver<BankCardListBean> callbackObserver = new CallbackObserver<>(TAG + "pay/v1/bankCards/getUserBankCard", BankCardListBean.class, new ResultCallback<BankCardListBean>() {
            @Override
            public void onSuccess(BankCardListBean responseBean) {
                if (getActivity() != null) {
                    if (isShowLoadingDialog) getActivity().hideLoading();
                    getView().onCardsLoaded(responseBean);
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                if (getActivity() != null) {
                    if (isShowLoadingDialog) getActivity().hideLoading();
                    getView().onLoadError(statusCode, msg);
                }
            }
        });
        getHttpRequest().post("pay/v1/bankCards/getUserBankCard", map, getActivity(), callbackObserver);
    }

    /**
     * The card is captured final so its id can be handed back in onUnbindSuccess. This lets the
     * view tell whether the removed card was the selected one.
     */
    public void unbindCard(final BankCardBean bankCard) {
        getActivity().showLoading();

        TreeMap<String, Object> params = new TreeMap<>();
        // Only the id is sent; other bean fields are ignored by this request.
        params.put("id", bankCard.getId());
        CallbackObserver<StringResultBean> callbackObserver = new CallbackObserver<>(TAG + "pay/v1/bankCards/unbind", StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onSuccess(StringResultBean responseBean) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onUnbindSuccess(responseBean, bankCard.getId());
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onLoadError(statusCode, msg);
                }
            }
        });
        // Unlike the other two requests, the id is sent as parameters rather than as a body.
        getHttpRequest().delete("pay/v1/bankCards/unbind", params, getActivity(), callbackObserver);
    }
}
