/*
 * Callback contract a presenter uses to report whether the agreement request succeeded or failed.
 */
package com.bradaro.msop.medic.base.webview;

import com.bradaro.msop.medic.base.bean.StringResultBean;

public interface ProtocolView {
    void onSuccess(StringResultBean data);

    void onError(int resultCode, String errMsg);
}
