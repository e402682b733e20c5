/*
 * Callbacks through which the presenter returns a course page or an error.
 */
package com.bradaro.msop.medic.app.mycourse;

public interface MyCourseView {
    void onCoursesLoaded(CourseListBean bean);

    void onError(int code, String msg);
}
