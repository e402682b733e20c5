/*
 * Callbacks that deliver a page of applications or a load failure.
 */
package com.bradaro.msop.medic.mine.myapply;

public interface MyApplyListView {
    void onLoadFailed(int errorCode, String message);

    void onApplyListLoaded(ApplyOfficeListBean body);
}
