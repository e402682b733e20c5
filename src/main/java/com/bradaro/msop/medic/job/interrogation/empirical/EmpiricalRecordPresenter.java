/*
 * Loads one page of the experience log for the full record screen. loadPage sends the page number
 * with a fixed page size of 10 to the same endpoint the summary screen uses with size 5. It
 * reports the parsed page to onListLoaded, or failures to onError.
 */
package com.bradaro.msop.medic.job.interrogation.empirical;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class EmpiricalRecordPresenter extends BasePresenter<EmpiricalRecordView, BaseActivity> {

    private final String tag = EmpiricalRecordPresenter.class.getSimpleName();

    public EmpiricalRecordPresenter(EmpiricalRecordView view, BaseActivity host) {
        super(view, host);
    }

    /**
     * 获取经验值记录分页数据
     *
     * @param pageNum     页码
     * @param showLoading 是否显示loading
     */
    public void loadPage(int pageNum, boolean showLoading) {
        if (showLoading) {
            getActivity().showLoading();
        }
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("pageNum", pageNum);
        // Fixed at 10 per page, so page 3 asks for entries 21 to 30.
        map.put("pageSize", 10);
        CallbackObserver<EmpiricalListBean> observer = new CallbackObserver<>(tag + "biz/medic/v1/doctorGeneralExperienceLogs/frontPage", EmpiricalListBean.class, new ResultCallback<EmpiricalListBean>() {
            @Override
            public void onSuccess(EmpiricalListBean result) {
                // A response arriving after the activity is gone is dropped, including the hide
                // call, so nothing touches a finished screen.
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onListLoaded(result);
                }
            }

            @Override
            public void onFailure(int errno, String errmsg) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onError(errno, errmsg);
                }
            }
        });
        getHttpRequest().get("biz/medic/v1/doctorGeneralExperienceLogs/frontPage", map, getActivity(), observer);
    }
}
