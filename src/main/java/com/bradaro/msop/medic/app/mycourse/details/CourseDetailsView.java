/*
 * Callbacks through which the presenter reports a loaded course or a failure.
 */
package com.bradaro.msop.medic.app.mycourse.details;

import com.bradaro.msop.medic.app.mycourse.CourseBean;

public interface CourseDetailsView {

    void onCourseLoaded(CourseBean data);

    void onCourseLoadFailed(int errorCode, String errorMsg);
}
