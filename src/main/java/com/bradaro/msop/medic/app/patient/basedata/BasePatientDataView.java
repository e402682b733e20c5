/*
 * Callbacks the basic-data presenter uses to return a fetched card or a failure.
 */
package com.bradaro.msop.medic.app.patient.basedata;

import com.bradaro.msop.medic.app.patient.MedicCardBean;

public interface BasePatientDataView {

    void showMedicCard(MedicCardBean medicCard);

    void onRequestFailed(int code, String msg);
}
