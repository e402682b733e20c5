/*
 * Callbacks the search presenter uses to deliver a result page or an error.
 */
package com.bradaro.msop.medic.job.interrogation.search;

import com.bradaro.msop.medic.job.interrogation.InterrogationListBean;

public interface InterrogationSearchView{
    void onListLoaded(InterrogationListBean response);
    void onListError(int code, String msg);
}
