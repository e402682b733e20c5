/*
 * Builds and sends paged requests for goods lists and an office list, and routes each response to
 * a RecommendGoodsView. Each public method first shows the activity's loading indicator if asked.
 * It then puts any paging values into a key-sorted TreeMap and builds a query path by appending
 * URL-encoded bracketed filter keys. Finally it hands the path, map, activity and a
 * CallbackObserver to getHttpRequest().get. Each callback reuses the captured showLoading flag, so
 * the indicator is hidden only when the same call showed it. Callbacks do nothing once
 * getActivity() returns null.
 */
package com.bradaro.msop.medic.app.recommendgoods;

import android.text.TextUtils;

import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.app.organmanage.RegistOrganListBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class RecommendGoodsPresenter extends BasePresenter<RecommendGoodsView, BaseActivity> {

    /**
     * Combined with each request path to form the first argument of every CallbackObserver built
     * here.
     */
    private final String TAG = RecommendGoodsPresenter.class.getSimpleName();

    public RecommendGoodsPresenter(RecommendGoodsView myModel, BaseActivity activity) {
        super(myModel, activity);
    }

    // 商品列表
    public void loadGoods(int pageNum, String goodsName, String officeId, String sortId, boolean showLoading) {
        if(showLoading) {
            /* 显示等待提示イ */
            getActivity().showLoading();
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        String path = "biz/institution/v1/goods/es/page?";

        // 商品供货状态
        String openStateKey = UrlUtils.encodeUrl("params[goodsOpenState]");
        // The first pair follows the trailing '?' with no separator; every later pair must start
        // with '&'.
        path = path + openStateKey + "=2";

        // 商品顾问状态
        String enableCalculationKey = UrlUtils.encodeUrl("params[goodsEnableCalculation]");
        path = path + "&" +enableCalculationKey + "=1";

        // 商品名
        if(!TextUtils.isEmpty(goodsName)) {
            String goodsNameKey = UrlUtils.encodeUrl("params[goodsName]");
            path = path + "&" + goodsNameKey + "=" + UrlUtils.encodeUrl(goodsName);
        }

        // 售卖科室
        if(!TextUtils.isEmpty(officeId)) {
            String officeIdKey = UrlUtils.encodeUrl("params[officeId]");
            // officeId and sortId are appended as given, while goodsName goes through encodeUrl
            // first.
            path = path + "&" + officeIdKey + "=" + officeId;
        }

        // 商品分类
        if(!TextUtils.isEmpty(sortId)) {
            String categoryKey = UrlUtils.encodeUrl("params[goodsCategoryId]");
            path = path + "&" + categoryKey + "=" + sortId;
        }

        // Because the whole path, filters included, is part of this first argument, calls with
        // different filters pass different values here.
        CallbackObserver<GoodsListBean> request = new CallbackObserver<>(TAG + path,
                GoodsListBean.class, new ResultCallback<GoodsListBean>() {

            @Override
            public void onFailure(int code, String msg) {
                // With no activity left, neither the indicator nor the view is touched.
                if(getActivity() == null) {
                    return;
                }
                // Uses the captured flag, so a call made with showLoading false never hides an
                // indicator started by another call.
                if(showLoading) {
                    getActivity().hideLoading();
                }
                getView().showError(code, msg);
            }

            @Override
            public void onSuccess(GoodsListBean bean) {
                if(getActivity() == null) {
                    return;
                }
                if(showLoading) {
                    getActivity().hideLoading();
                }
                getView().showGoodsList(bean);
            }
        });
        getHttpRequest().get(path, params, getActivity(), request);
    }

    // 销售科室列表
    public void loadOffices(boolean showLoading) {
        if(showLoading) {
            /* 显示等待提示イ */
            getActivity().showLoading();
        }
        TreeMap<String, Object> params = new TreeMap<>();

        String path = "biz/medic/v1/doctors/account/offices";

        CallbackObserver<RegistOrganListBean> request = new CallbackObserver<>(TAG + path,
                RegistOrganListBean.class, new ResultCallback<RegistOrganListBean>() {

            @Override
            public void onFailure(int code, String msg) {
                if(getActivity() == null) {
                    return;
                }
                if(showLoading) {
                    getActivity().hideLoading();
                }
                getView().showError(code, msg);
            }

            @Override
            public void onSuccess(RegistOrganListBean bean) {
                if(getActivity() == null) {
                    return;
                }
                if(showLoading) {
                    getActivity().hideLoading();
                }
                getView().showOffices(bean);
            }
        });
        getHttpRequest().get(path, params, getActivity(), request);
    }

    // 商品推荐列表(搜索)
    public void searchGoods(int pageNum, String name, boolean showLoading) {
        if(showLoading) {
            /* 显示等待提示イ */
            getActivity().showLoading();
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        String path = "biz/institution/v1/recommendedGoods/es/page?";

        // 商品名
        String segment = UrlUtils.encodeUrl("params[keyword]");
        path = path + segment + "=" + UrlUtils.encodeUrl(name);

        CallbackObserver<GoodsListBean> request = new CallbackObserver<>(TAG + path,
                GoodsListBean.class, new ResultCallback<GoodsListBean>() {

            @Override
            public void onFailure(int code, String msg) {
                if(getActivity() == null) {
                    return;
                }
                if(showLoading) {
                    getActivity().hideLoading();
                }
                getView().showError(code, msg);
            }

            @Override
            public void onSuccess(GoodsListBean bean) {
                if(getActivity() == null) {
                    return;
                }
                if(showLoading) {
                    getActivity().hideLoading();
                }
                getView().showGoodsList(bean);
            }
        });
        getHttpRequest().get(path, params, getActivity(), request);
    }

}
