/*
 * Callbacks the interrogation list presenter uses to report a page load.
 */
package com.bradaro.msop.medic.job.interrogation;

public interface InterrogationListView {

    void onLoadSuccess(InterrogationListBean data);

    void onLoadError(int code, String message);


}
