/*
 * Receives either a page of log entries or the error code and message of a failed page request.
 */
package com.bradaro.msop.medic.job.interrogation.empirical;

/**
 * 经验值记录
 *
 */
public interface EmpiricalRecordView {

    void onListLoaded(EmpiricalListBean result);

    void onError(int code, String message);
}
