/*
 * Receives either the loaded log entry or the request's error code and message.
 */
package com.bradaro.msop.medic.job.interrogation.empirical;

/**
 * 经验值行细详情
 *
 */
public interface EmpiricalDetailsView {

    void onDetailLoaded(EmpiricalBean result);

    void onError(int code, String message);
}
