/*
 * Requests one course's detail with a GET to the "biz/general/v1/videoCourses/detail" path,
 * passing the id as the only parameter, and reports the CourseBean or an error code and message to
 * the view. The caller's showLoading flag decides whether the host activity's loading indicator is
 * shown before the request and hidden in either callback, so showing and hiding stay paired.
 */
package com.bradaro.msop.medic.app.mycourse.details;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.app.mycourse.CourseBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class CourseDetailsPresenter extends BasePresenter<CourseDetailsView, BaseActivity> {

    /**
     * Prefixed to the path to form the observer's first argument.
     */
    private final String tag = CourseDetailsPresenter.class.getSimpleName();

    public CourseDetailsPresenter(CourseDetailsView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadCourseDetail(String courseId, boolean showLoading) {

        if (showLoading) {
            getActivity().showLoading();
        }

        // TreeMap keeps the parameters sorted by key; here it holds only "id".
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", courseId);

        CallbackObserver callbackObserver = new CallbackObserver<>(tag + "biz/general/v1/videoCourses/detail", CourseBean.class,
                new ResultCallback<CourseBean>() {

                    @Override
                    public void onSuccess(CourseBean data) {
                        // When getActivity() returns null, the callback does nothing: it neither
                        // hides the loading indicator nor calls the view.
                        if (getActivity() == null) {
                            return;
                        }
                            if (showLoading) {
                                getActivity().hideLoading();
                            }
                            getView().onCourseLoaded(data);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        if (getActivity() == null) {
                            return;
                        }
                            if (showLoading) {
                                getActivity().hideLoading();
                            }
                            getView().onCourseLoadFailed(errorCode, errorMsg);
                    }
        });
        getHttpRequest().get("biz/general/v1/videoCourses/detail", params, getActivity(), callbackObserver);
    }
}
