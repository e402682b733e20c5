/*
 * Callbacks through which AddDynamicPresenter delivers the add result or a request error.
 */
package com.bradaro.msop.medic.app.dynamic.adddynamic;

import com.bradaro.msop.medic.base.bean.StringResultBean;

public interface AddDynamicView {

    void showAddResult(StringResultBean bean);
    void onRequestFailed(int code, String message);

}
