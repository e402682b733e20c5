/*
 * Callback pair reporting a StringResultBean on success or an error message on failure.
 */
package com.bradaro.msop.medic.base.callback;

import com.bradaro.msop.medic.base.bean.StringResultBean;

public interface ResultListener {
    void onSuccess(StringResultBean result);
    void onFail(String e);
}
