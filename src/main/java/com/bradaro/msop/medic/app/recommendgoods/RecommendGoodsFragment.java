/*
 * Shows one paged goods list whose mode comes from the "type" argument. Recommended lists call
 * searchGoods with only the keyword; all-goods lists call loadGoods with the keyword, office and
 * category. The host activity pushes filter changes through the setters, each of which resets to
 * page 1; keyword changes are debounced through a Handler. Pull-to-refresh and load-more change
 * pageNum before loading. showGoodsList and showError then update pageNum, the adapter's items and
 * the load-more mode.
 */
package com.bradaro.msop.medic.app.recommendgoods;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.base.appfragment.utils.HighlightUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.organmanage.RegistOrganListBean;
import com.bradaro.msop.medic.app.recommendgoods.order.ConfirmOrderActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.databinding.FragmentRecommendGoodsBinding;
import com.bradaro.msop.medic.databinding.GoodsListItemBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class RecommendGoodsFragment extends Fragment implements RecommendGoodsView {

    private FragmentRecommendGoodsBinding binding;
    private RecommendGoodsPresenter presenter;
    private BindingAdapter adapter;

    /**
     * pageNum is 1-based. showGoodsList overwrites it with the page number from the response, and
     * showError steps it back after a failure on a later page.
     */
    private int pageNum = 1;
    private String searchKeyword;
    private String officeId;
    private String categoryId;
    private int goodsType;

    /**
     * Created without a Looper, so it uses the looper of the thread that constructs the fragment,
     * which is the activity's initViewPager.
     */
    private Handler handler = new Handler();

    public void setSearchKeyword(String keyword) {
        pageNum = 1;
        searchKeyword = keyword;
        // Debounce typing: only the last keyword within one second triggers a reload
        handler.removeCallbacksAndMessages(null);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                loadData(false);
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Drops any pending debounced reload so it cannot run after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Office and category changes reload immediately with the loader shown, without debouncing. If
     * this runs before onCreateView, loadData does nothing, but the stored value is still used by
     * the first load.
     */
    public void setOfficeId(String officeId) {
        pageNum = 1;
        this.officeId = officeId;
        loadData(true);
    }

    public void setCategoryId(String categoryId) {
        pageNum = 1;
        this.categoryId = categoryId;
        loadData(true);
    }

    /**
     * type is expected to be R.string.i_recommended or R.string.all_goods. For any other value,
     * loadData never calls the presenter.
     */
    public static RecommendGoodsFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        RecommendGoodsFragment fragment = new RecommendGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * This does nothing until onCreateView has created the presenter.
     */
    private void loadData(boolean showLoader) {
        if (presenter != null) {
            if (goodsType == R.string.i_recommended) {
                presenter.searchGoods(pageNum, searchKeyword, showLoader);
            } else if (goodsType == R.string.all_goods) {
                presenter.loadGoods(pageNum, searchKeyword, officeId, categoryId, showLoader);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_goods,
                container, false);

        // A missing "type" argument falls back to the recommended mode.
        goodsType = getArguments().getInt("type", R.string.i_recommended);

        // The cast requires the host to be a RecommendGoodsActivity; any other host throws
        // ClassCastException here.
        presenter = new RecommendGoodsPresenter(this, (RecommendGoodsActivity) getActivity());

        adapter = BindingAdapter.setupLinearList(getContext(), binding.ptrFrame, binding.recyclerView, new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more asks for the next page without the loader. If it fails, showError
                // steps pageNum back.
                pageNum++;
                loadData(false);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh restarts at page 1 with the loader, and the first-page response replaces
                // the items rather than appending to them.
                pageNum = 1;
                loadData(true);
            }

        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object bean, int position) {
                return R.layout.goods_list_item;
            }
        });
        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding binding, final int position) {
                if (binding instanceof GoodsListItemBinding) {
                    GoodsListItemBinding itemBinding = (GoodsListItemBinding) binding;
                    // All rows in one fragment share the same goodsType, so recycled views never
                    // need the office label switched back to visible.
                    if (goodsType == R.string.all_goods) {
                        itemBinding.officeText.setVisibility(View.GONE);
                    }

                    final GoodsBean goodsBean = (GoodsBean) adapter.getItem(position);
                    // Highlights the current keyword inside the goods name. Before any search the
                    // keyword is null.
                    HighlightUtils.setHighlightText(itemBinding.nameText, searchKeyword, goodsBean.getGoodsName());

                }
            }
        });
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.setFocusableInTouchMode(true);
        // Load-more stays off until a response reports hasNextPage.
        binding.ptrFrame.setMode(PtrFrameLayout.Mode.NONE);
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<GoodsBean>() {
            @Override
            public void onItemClick(View v, GoodsBean data, int position) {
                startActivity(new Intent(getContext(), ConfirmOrderActivity.class)
                        .putExtra("goods_bean", data));
            }
        });

        // The first load uses whatever office and category were set before the view was created.
        loadData(true);
        return binding.getRoot();
    }

    @Override
    public void showGoodsList(GoodsListBean bean) {
        binding.ptrFrame.refreshComplete();
        if (bean == null)
            return;
        // The page number from the response replaces the local counter. Example: a page-2 response
        // with hasNextPage false appends its items and switches the mode to NONE, so no further
        // load-more is offered.
        pageNum = bean.getPageNum();
        if (bean.isHasNextPage()) {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.LOAD_MORE);
        } else {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.NONE);
        }
        if (bean.isIsFirstPage()) {
            adapter.setItems(bean.getList());

        } else {
            adapter.addItems(bean.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(int errorCode, String message) {
        binding.ptrFrame.refreshComplete();
        // Failures on later pages stop the spinner and step the page counter back, so the next
        // load-more asks for the same page again. On page 1, error code 1007 replaces the
        // list with a single empty-tips item, while any other code shows a toast and keeps the
        // current items.
        if (pageNum == 1) {
            if (errorCode == 1007) {
                adapter.setSingleItem(new EmptyTipsBean());
            } else {
                ToastUtils.showShortText(getContext(), message);
            }
            adapter.notifyDataSetChanged();
        } else {
            pageNum--;
        }
    }

    /**
     * This fragment never asks for offices, so this callback has no body.
     */
    @Override
    public void showOffices(RegistOrganListBean officeListBean) {

    }
}
