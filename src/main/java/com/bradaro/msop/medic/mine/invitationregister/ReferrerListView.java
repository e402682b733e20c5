/*
 * Callbacks for one page load: the parsed page, or a failure.
 */
package com.bradaro.msop.medic.mine.invitationregister;

public interface ReferrerListView {

    void onListLoaded(ReferrerListBean bean);

    void onLoadFailed(int code, String msg);
}
