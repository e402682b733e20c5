/*
 * Requests one page of the current doctor's courses and forwards the parsed CourseListBean, or the
 * error code and message, to MyCourseView. A loading dialog is shown and hidden on the activity
 * only for refresh loads.
 */
package com.bradaro.msop.medic.app.mycourse;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class MyCoursePresenter extends BasePresenter<MyCourseView, BaseActivity> {
    private final String tag = MyCoursePresenter.class.getSimpleName();

    public MyCoursePresenter(MyCourseView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadCourses(int pageNum, final boolean isRefreshLoading) {
        if (isRefreshLoading) {
            getActivity().showLoading();
        }
        // TreeMap keeps the query parameters ordered by key; the page size is fixed at 10.
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("pageNum", pageNum);
        param.put("pageSize", 10);
        // The observer is tagged with the class name joined to the request path.
        CallbackObserver<CourseListBean> callback = new CallbackObserver<>(tag + "biz/general/v1/videoCourseRecords/current/doctor/course/page", CourseListBean.class, new ResultCallback<CourseListBean>() {
            @Override
            public void onSuccess(CourseListBean bean) {
                // Replies that arrive after the activity is gone are dropped, so neither the view
                // nor the dialog is touched then.
                if (getActivity() != null) {
                    if (isRefreshLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onCoursesLoaded(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    if (isRefreshLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onError(code, msg);
                }
            }
        });
        getHttpRequest().get("biz/general/v1/videoCourseRecords/current/doctor/course/page", param, getActivity(), callback);
    }
}
