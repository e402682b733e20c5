package com.bradaro.msop.medic.base.main;

import com.base.appfragment.base.AppConfig;
import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.job.interrogation.GeneralDoctorStatusBean;

import java.util.TreeMap;

/**
 * Loads what the main screen needs besides its tabs: the version check, the general-doctor apply
 * status, the unread message count and the assistants for the IM group.
 */
public class MainPresenter extends BasePresenter<MainView, BaseActivity> {
    private final String tag = MainPresenter.class.getSimpleName();

    public MainPresenter(MainView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 检查新版本
     *
     * @param showLoading true when the user asked for the check
     */
    public void checkUpdate(final boolean showLoading) {
        if (showLoading && getActivity() != null) {
            getActivity().showLoading();
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("appCode", AppConfig.clientId);
        String url = "biz/sys/v1/appVersions/latest";
        CallbackObserver<UpdateBean> observer = new CallbackObserver<>(tag + url, UpdateBean.class, new ResultCallback<UpdateBean>() {
            @Override
            public void onSuccess(UpdateBean bean) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showUpdate(bean);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showError(message);
                }
            }
        });
        getHttpRequest().get(url, params, getActivity(), observer);
    }

    /**
     * 全科医生申请状态
     */
    public void loadApplyStatus() {
        String url = "biz/medic/v1/doctorGeneralExamineLogs/status";
        CallbackObserver<GeneralDoctorStatusBean> observer = new CallbackObserver<>(tag + url, GeneralDoctorStatusBean.class, new ResultCallback<GeneralDoctorStatusBean>() {
            @Override
            public void onSuccess(GeneralDoctorStatusBean bean) {
                if (getActivity() != null) {
                    getView().showDoctorStatus(bean);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getActivity() != null) {
                    getView().showError(message);
                }
            }
        });
        getHttpRequest().get(url, new TreeMap<>(), getActivity(), observer);
    }

    /**
     * 未读消息数
     */
    public void loadUnreadCount() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("status", 0);
        String url = "biz/medic/v1/messageCenters/count";
        CallbackObserver<UnReadMsgBean> observer = new CallbackObserver<>(tag + url, UnReadMsgBean.class, new ResultCallback<UnReadMsgBean>() {
            @Override
            public void onSuccess(UnReadMsgBean bean) {
                if (getActivity() != null) {
                    getView().showUnreadCount(bean);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getActivity() != null) {
                    getView().showError(message);
                }
            }
        });
        getHttpRequest().get(url, params, getActivity(), observer);
    }

    /**
     * 医生的助理列表，用于IM群组
     */
    public void loadNurseList() {
        String url = "biz/medic/v1/doctors/account/nurses";
        CallbackObserver<NurseListBean> observer = new CallbackObserver<>(tag + url, NurseListBean.class, new ResultCallback<NurseListBean>() {
            @Override
            public void onSuccess(NurseListBean bean) {
                if (getActivity() != null) {
                    getView().showNurses(bean);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getActivity() != null) {
                    getView().showError(message);
                }
            }
        });
        getHttpRequest().get(url, new TreeMap<>(), getActivity(), observer);
    }
}
