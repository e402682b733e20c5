/*
 * Sends the office screen's three requests: the logged-in user's office list, one office's
 * details, and a change of default office. Each request wraps a ResultCallback in a
 * CallbackObserver and sends it through getHttpRequest, with the activity passed as the lifecycle
 * owner. Callbacks act only while getActivity() is non-null. Results go to OrganManageView, except
 * that loadOffice and setDefaultOffice show failure messages as a toast directly.
 */
package com.bradaro.msop.medic.app.organmanage;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;

import java.util.TreeMap;

public class OrganManagePresenter extends BasePresenter<OrganManageView, BaseActivity> {
    private final String tag = OrganManagePresenter.class.getSimpleName();

    public OrganManagePresenter(OrganManageView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * The loading dialog is hidden only if it was shown, so that showLoading and hideLoading calls
     * stay paired on both outcomes.
     */
    public void loadOrgans(boolean showLoading) {
        if (showLoading) {
            getActivity().showLoading();
        }
        TreeMap<String, Object> map = new TreeMap<>();
        // Needs a logged-in user; the user's own id selects whose offices are listed.
        map.put("id", LoginManager.getLoginBean().getUser().getId());

        CallbackObserver<RegistOrganListBean> observer = new CallbackObserver<>(
                tag + "biz/medic/v1/doctors/account/offices",
                RegistOrganListBean.class,
                new ResultCallback<RegistOrganListBean>() {
                    @Override
                    public void onSuccess(RegistOrganListBean result) {
                        // The null check skips UI work when the response arrives after the
                        // activity is gone.
                        if (getActivity() != null) {
                            if (showLoading) {
                                getActivity().hideLoading();
                            }
                            getView().showOrgans(result);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        if (getActivity() != null) {
                            if (showLoading) {
                                getActivity().hideLoading();
                            }
                            getView().showLoadError(code, message);
                        }
                    }
                }
        );

        // Passing the activity as LifecycleProvider ties the request to its lifecycle.
        getHttpRequest().get("biz/medic/v1/doctors/account/offices", map, getActivity(), observer);
    }

    /**
     * Always shows loading, and hides it on success and on failure; a failure is only shown as a
     * toast and never reaches the view.
     */
    public void loadOffice(String id) {
        getActivity().showLoading();
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("id", id);

        CallbackObserver<RegistOfficesBean> observer = new CallbackObserver<>(
                tag + "biz/medic/v1/doctor/offices",
                RegistOfficesBean.class,
                new ResultCallback<RegistOfficesBean>() {
                    @Override
                    public void onSuccess(RegistOfficesBean result) {
                        if (getActivity() != null) {
                            getActivity().hideLoading();
                            getView().openOfficeSettings(result);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        if (getActivity() != null) {
                            getActivity().hideLoading();
                            ToastUtils.showLongText(getActivity(), message);
                        }
                    }
                }
        );

        getHttpRequest().get("biz/medic/v1/doctor/offices", map, getActivity(), observer);
    }

    /**
     * Shows no loading dialog. The row position is handed back unchanged so that
     * onAcquiesceChanged can find the tapped row.
     */
    public void setDefaultOffice(String id, final int position) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("id", id);

        CallbackObserver<StringResultBean> observer = new CallbackObserver<>(
                tag + "biz/medic/v1/doctor/offices/account/service/acquiesce",
                StringResultBean.class,
                new ResultCallback<StringResultBean>() {
                    @Override
                    public void onSuccess(StringResultBean result) {
                        // On failure nothing in the list changes, so the old default stays marked.
                        if (getActivity() != null) {
                            getView().onAcquiesceChanged(result, position);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        if (getActivity() != null) {
                            ToastUtils.showLongText(getActivity(), message);
                        }
                    }
                }
        );

        getHttpRequest().get("biz/medic/v1/doctor/offices/account/service/acquiesce", map, getActivity(), observer);
    }
}
