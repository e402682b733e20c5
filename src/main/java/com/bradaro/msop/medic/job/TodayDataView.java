/*
 * The presenter calls back through this interface with the summary on success, or with the error
 * code and message on failure.
 */
package com.bradaro.msop.medic.job;

public interface TodayDataView {
    void showTodayData(TodayDataBean data);

    void onError(int errCode, String errMsg);
}
