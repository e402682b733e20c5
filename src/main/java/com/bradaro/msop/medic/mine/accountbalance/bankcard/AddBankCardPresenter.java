/*
 * Binds a new bank card for the logged-in user by posting the filled bean to the
 * "pay/v1/bankCards/bind" endpoint. A loading indicator is shown before the request and hidden in
 * either callback. The server result is then forwarded to the ResultListener. If the host activity
 * is gone when the response arrives, neither the indicator nor the view is touched.
 */
package com.bradaro.msop.medic.mine.accountbalance.bankcard;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.callback.ResultListener;
import com.bradaro.msop.medic.base.account.LoginManager;

public class AddBankCardPresenter extends BasePresenter<ResultListener, BaseActivity> {

    private final String TAG = AddBankCardPresenter.class.getSimpleName();

    public AddBankCardPresenter(ResultListener view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Completes the bean with the session user's id and type, so the caller only supplies the card
     * fields.
     */
    public void bindCard(BankCardBean bankCardBean) {
        getActivity().showLoading();

        bankCardBean.setUserId(LoginManager.getLoginBean().getUser().getId());
        bankCardBean.setUserType(LoginManager.getLoginBean().getUser().getType());

        // The observer is keyed by the class tag plus the endpoint path.
        CallbackObserver<StringResultBean> callbackObserver = new CallbackObserver<>(TAG + "pay/v1/bankCards/bind", StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onSuccess(StringResultBean responseBean) {
                // Skips hiding the indicator and calling the view when the activity is no longer
                // available.
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onSuccess(responseBean);
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onFail(msg);
                }
            }
        });
        getHttpRequest().post("pay/v1/bankCards/bind", bankCardBean, getActivity(), callbackObserver);
    }
}
