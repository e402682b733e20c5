/*
 * Lists the callbacks the presenter invokes: an error code and message, a loaded record, or the
 * submit response.
 */
package com.bradaro.msop.medic.job.interrogation.update;

import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.job.interrogation.InterrogationBean;

public interface InterrogationUpdateView {

    void onError(int code, String message);

    void onDetailLoaded(InterrogationBean data);

    void onUpdateSubmitted(StringResultBean data);
}
