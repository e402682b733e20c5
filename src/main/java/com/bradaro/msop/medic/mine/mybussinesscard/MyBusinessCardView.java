/*
 * Callbacks the business card presenter uses to hand over the loaded card or an error.
 */
package com.bradaro.msop.medic.mine.mybussinesscard;

import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;

public interface MyBusinessCardView {
    void showDoctorCard(DoctorDetailsBean response);

    void showError(int errorCode, String message);
}
