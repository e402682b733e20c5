/*
 * Sends an office application as a POST with the logged-in user's id, the chosen office id and
 * agree=1. A loading dialog is shown before sending and hidden on either outcome while the
 * activity still exists. The result then goes to the ResultListener, onSuccess or onFail with the
 * server message.
 */
package com.bradaro.msop.medic.app.organmanage.sureaddOrgan;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.callback.ResultListener;

import java.util.TreeMap;

public class SureAddOrganPresenter extends BasePresenter<ResultListener, BaseActivity> {
    private final String tag = SureAddOrganPresenter.class.getSimpleName();

    public SureAddOrganPresenter(ResultListener resultListener, BaseActivity activity) {
        super(resultListener, activity);
    }
    public void applyForOffice(String instOfficeId){
        getActivity().showLoading();
        TreeMap<String, Object> map=new TreeMap<>();
        // Requires a logged-in user; the application is filed under that user's own id.
        map.put("id", LoginManager.getLoginBean().getUser().getId());
        map.put("instOfficeId",instOfficeId);
        // Always 1, because SureAddOrganActivity calls this only after the agreement box is
        // checked.
        map.put("agree",1);

        CallbackObserver<StringResultBean> observer = new CallbackObserver<>(
                tag+"biz/medic/v1/doctors/account/office/apply",
                StringResultBean.class,
                new ResultCallback<StringResultBean>() {
                    @Override
                    public void onSuccess(StringResultBean result) {
                        // The null check skips hiding the dialog and calling back when the
                        // activity is already gone.
                        if(getActivity()!=null){
                            getActivity().hideLoading();
                            getView().onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        if(getActivity()!=null){
                            getActivity().hideLoading();
                            getView().onFail(message);
                        }
                    }
                }
        );

        getHttpRequest().post("biz/medic/v1/doctors/account/office/apply", map, getActivity(), observer);
    }
}
