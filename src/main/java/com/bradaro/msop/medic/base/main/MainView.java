package com.bradaro.msop.medic.base.main;

import com.bradaro.msop.medic.job.interrogation.GeneralDoctorStatusBean;

/**
 * Callbacks from MainPresenter to the main screen and the settings screen.
 */
public interface MainView {
    void showDoctorStatus(GeneralDoctorStatusBean status);

    void showUnreadCount(UnReadMsgBean count);

    void showNurses(NurseListBean nurses);

    void showUpdate(UpdateBean bean);

    void showError(String msg);
}
