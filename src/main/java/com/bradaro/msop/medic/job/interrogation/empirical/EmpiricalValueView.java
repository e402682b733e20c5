/*
 * Callbacks the summary presenter drives. Doctor info and the first page of log entries arrive
 * separately, while a failure in either request reaches the single onError.
 */
package com.bradaro.msop.medic.job.interrogation.empirical;

import com.bradaro.msop.medic.job.interrogation.GeneralDoctorInfoBean;

/**
 * 经验值行
 *
 */
public interface EmpiricalValueView {

    void onDoctorInfoLoaded(GeneralDoctorInfoBean result);

    void onListLoaded(EmpiricalListBean result);

    void onError(int code, String message);
}
