/*
 * Requests the schedule for the day that starts at the given date from the interval endpoint. It
 * hands the parsed DoctorScheduleListBean, or the error code and message, to the ScheduleListView.
 * The activity's loading indicator is shown and hidden only when isLoading is true.
 */
package com.bradaro.msop.medic.app.myschedule;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.DateUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class ScheduleListPresenter extends BasePresenter<ScheduleListView, BaseActivity> {
    private final String TAG = ScheduleListPresenter.class.getSimpleName();

    public ScheduleListPresenter(ScheduleListView scheduleListView, BaseActivity scheduleListActivity) {
        super(scheduleListView, scheduleListActivity);
    }

    public void loadScheduleList(String date, final boolean isLoading) {
        if (isLoading)
            getActivity().showLoading();
        final String startTime = date;
        // The range runs from the given date to the date DateUtils.addOneDay returns, which covers
        // one day.
        final String endTime = DateUtils.addOneDay(date);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        CallbackObserver callback = new CallbackObserver<>(TAG + "biz/medic/v1/doctor/schedules/account/interval", DoctorScheduleListBean.class, new ResultCallback<DoctorScheduleListBean>() {
            @Override
            public void onSuccess(DoctorScheduleListBean bean) {
                // Both callbacks skip all work once the presenter no longer has an activity, so
                // the view is not touched after that.
                if (getActivity() != null) {
                    if (isLoading)
                        getActivity().hideLoading();
                    getView().onSuccess(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    if (isLoading)
                        getActivity().hideLoading();
                    getView().onError(code, msg);
                }
            }
        });
        // The request is tied to the activity's lifecycle.
        getHttpRequest().get("biz/medic/v1/doctor/schedules/account/interval", params, getActivity(), callback);
    }
}
