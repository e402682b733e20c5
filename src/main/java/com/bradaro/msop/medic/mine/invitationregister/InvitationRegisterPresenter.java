/*
 * Requests an invitation code from the server before a share. Each method shows the activity's
 * loading indicator and posts to its endpoint. On either outcome it hides the indicator and
 * reports to InvitationRegisterView, passing the chosen share channel through unchanged so the
 * view can share to it once the code arrives. The doctor request sends an empty parameter map,
 * while the general request sends client and device details plus the current user's id.
 */
package com.bradaro.msop.medic.mine.invitationregister;

import android.os.Build;

import com.base.appfragment.base.AppConfig;
import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.account.LoginManager;

import java.util.TreeMap;

public class InvitationRegisterPresenter extends BasePresenter<InvitationRegisterView, BaseActivity> {

    /**
     * Combined with the endpoint path to form the observer's first argument, which gives each
     * request a distinct string.
     */
    private final String tag = InvitationRegisterPresenter.class.getSimpleName();

    public InvitationRegisterPresenter(InvitationRegisterView view, BaseActivity activity) {
        super(view, activity);
    }

    public void applyDoctorInvitation(final SHARE_MEDIA platform) {
        getActivity().showLoading();
        TreeMap<String, Object> params = new TreeMap<>();
        CallbackObserver<StringResultBean> callbackObserver = new CallbackObserver<>(
                tag + "biz/medic/v1/invite/apply", StringResultBean.class, new ResultCallback<StringResultBean>() {

            @Override
            public void onSuccess(StringResultBean bean) {
                // Callbacks report only while getActivity() is non-null, so a response that
                // arrives after the screen is gone is dropped.
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onDoctorApplySuccess(bean, platform);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onApplyError(code, msg);
                }
            }
        });

        getHttpRequest().post("biz/medic/v1/invite/apply", params, getActivity(), callbackObserver);
    }

    public void applyGeneralInvitation(final SHARE_MEDIA platform) {
        getActivity().showLoading();
        // Brand, model and OS release are joined by spaces; brand X with model Y on release 10
        // gives "X Y 10".
        String phoneModel = Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("appCode", AppConfig.clientId);
        params.put("clientName", "康途医生端android");
        params.put("modeSystem", phoneModel);
        params.put("source", 2);
        // Needs a logged-in user, because the id is read from LoginManager when the request is
        // built.
        params.put("userId", LoginManager.getLoginBean().getUser().getId());
        params.put("userType", 2);
        CallbackObserver<StringResultBean> callbackObserver = new CallbackObserver<>(
                tag + "biz/general/v1/inviteRegistLogs/apply", StringResultBean.class, new ResultCallback<StringResultBean>() {

            @Override
            public void onSuccess(StringResultBean bean) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onGeneralApplySuccess(bean, platform);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onApplyError(code, msg);
                }
            }
        });

        getHttpRequest().post("biz/general/v1/inviteRegistLogs/apply", params, getActivity(), callbackObserver);
    }
}
