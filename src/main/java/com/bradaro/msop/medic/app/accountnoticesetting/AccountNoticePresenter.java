/*
 * Connects the account notice screen to three HTTP calls on one endpoint path: a GET that loads
 * the current notice, a PUT that saves an edited notice, and a POST to its close sub-path. Each
 * call builds a CallbackObserver keyed by the tag plus the path. Its callbacks pass results or
 * errors to the view only while getActivity() still returns an activity. The three calls share no
 * state beyond the tag and can be made in any order.
 */
package com.bradaro.msop.medic.app.accountnoticesetting;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;

import java.util.Map;
import java.util.TreeMap;

public class AccountNoticePresenter extends BasePresenter<AccountNoticeView, BaseActivity> {

    /**
     * Class simple name, put in front of each endpoint path to form the string passed first to
     * every CallbackObserver here.
     */
    private final String tag = AccountNoticePresenter.class.getSimpleName();

    public AccountNoticePresenter(AccountNoticeView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 更新公告
     */
    public void updateNotice(DoctorNoticeVOBean doctorNotice, boolean isShowProgressDialog) {
        // The loading indicator is shown only when asked for, and both callbacks below hide it
        // under the same flag, so show and hide stay paired.
        if (isShowProgressDialog) {
            getActivity().showLoading();
        }
        CallbackObserver<StringResultBean> callbackObserver = new CallbackObserver<>(tag + "biz/medic/v1/doctors/account/notice", StringResultBean.class, new ResultCallback<StringResultBean>() {

            @Override
            public void onSuccess(StringResultBean bean) {
                // Skipped when getActivity() returns null, so a response that arrives after the
                // screen is gone reaches neither the loading indicator nor the view.
                if (getActivity() != null) {
                    if (isShowProgressDialog) {
                        getActivity().hideLoading();
                    }
                    getView().onUpdateSuccess(bean);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (getActivity() != null) {
                    if (isShowProgressDialog) {
                        getActivity().hideLoading();
                    }
                    getView().showError(errorCode, errorMsg);
                }
            }
        });
        // PUT sends the whole notice bean as the request body; the StringResultBean that comes
        // back goes to onUpdateSuccess.
        getHttpRequest().put("biz/medic/v1/doctors/account/notice", doctorNotice, getActivity(), callbackObserver);
    }

    /**
     * 加载公告
     */
    public void loadNotice(boolean isShowProgressDialog) {
        // The map is left empty because this GET needs no query parameters, but the get call still
        // takes a parameter argument.
        TreeMap<String, Object> paramMap = new TreeMap<>();
        CallbackObserver<DoctorNoticeVOBean> callbackObserver = new CallbackObserver<>(tag + "biz/medic/v1/doctors/account/notice", DoctorNoticeVOBean.class, new ResultCallback<DoctorNoticeVOBean>() {

            @Override
            public void onSuccess(DoctorNoticeVOBean vo) {
                if (getActivity() != null) {
                    getView().showNotice(vo);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (getActivity() != null) {
                    getView().showError(errorCode, errorMsg);
                }
            }
        });
        getHttpRequest().get("biz/medic/v1/doctors/account/notice", paramMap, getActivity(), callbackObserver);
    }

    /**
     * 关闭公告
     */
    public void closeNotice(boolean isShowProgressDialog) {
        if (isShowProgressDialog) {
            getActivity().showLoading();
        }
        Map<String, Object> paramMap = new TreeMap<>();
        CallbackObserver<StringResultBean> callbackObserver = new CallbackObserver<>(tag + "biz/medic/v1/doctors/account/notice/close", StringResultBean.class, new ResultCallback<StringResultBean>() {

            @Override
            public void onSuccess(StringResultBean result) {
                if (getActivity() != null) {
                    if (isShowProgressDialog) {
                        getActivity().hideLoading();
                    }
                    getView().onCloseSuccess(result);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (getActivity() != null) {
                    if (isShowProgressDialog) {
                        getActivity().hideLoading();
                    }
                    // Close failures go to showCloseError rather than showError, so the view can
                    // handle them apart from load and update errors.
                    getView().showCloseError(errorCode, errorMsg);
                }
            }
        });

        // POST to the close sub-path with an empty parameter map.
        getHttpRequest().post("biz/medic/v1/doctors/account/notice/close", paramMap, getActivity(), callbackObserver);
    }
}
