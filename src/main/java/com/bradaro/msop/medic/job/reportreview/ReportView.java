/*
 * Callbacks from ReportPresenter. List results are handled by ReportFragment and count results by
 * ReportReviewActivity, although both classes implement all six methods.
 */
package com.bradaro.msop.medic.job.reportreview;

import com.bradaro.msop.medic.base.bean.StringResultBean;

/**
 * 审核报告页面回调
 */
public interface ReportView {
    void onListLoaded(ReportListBean object);

    void onListFailed(int err_code, String err_msg);

    void onHealthCountLoaded(StringResultBean object);

    void onHealthCountFailed(int err_code, String err_msg);

    void onFollowUpCountLoaded(StringResultBean object);

    void onFollowUpCountFailed(int err_code, String err_msg);
}
