/*
 * Contract the details presenter reports to, with either the loaded record or the server's error
 * code and message.
 */
package com.bradaro.msop.medic.job.interrogation.details;

import com.bradaro.msop.medic.job.interrogation.InterrogationBean;

public interface InterrogationDetailsView {

    void onDetailLoaded(InterrogationBean bean);

    void onError(int errno, String errmsg);
}
