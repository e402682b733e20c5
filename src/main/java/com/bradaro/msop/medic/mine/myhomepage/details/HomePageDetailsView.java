/*
 * Callbacks HomePageDetailsPresenter uses to deliver appointment counts, recommendation results
 * and errors.
 */
package com.bradaro.msop.medic.mine.myhomepage.details;

import com.bradaro.msop.medic.base.bean.StringResultBean;

public interface HomePageDetailsView {
    void onRecommendResult(int type, StringResultBean bean);
    void onCountLoaded(CountBean bean);
    void onError(int code, String msg);
}
