/*
 * Receives the share image result from DynamicSharePresenter.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist;

public interface DynamicShareView {

    void onShareImageLoaded(PicResultBean picResultBean);

    void showError(String errorMsg);
}
