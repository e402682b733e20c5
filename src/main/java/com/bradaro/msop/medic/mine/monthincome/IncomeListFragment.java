/*
 * One income-list tab: the arguments written by newInstance give its type and date range, and it
 * pages through IncomeAmountPresenter.loadIncomeList, with results arriving in onListLoaded or
 * onError. pageNum is the shared state: refresh resets it to 1, load-more raises it before the
 * request, the server's page number overwrites it on success, and a failed later page rolls it
 * back so the next load-more asks for the same page again. The parent activity pushes new ranges
 * through setDateRange, which restarts at page 1.
 */
package com.bradaro.msop.medic.mine.monthincome;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.base.appfragment.utils.DateUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.bean.FootTipsBean;
import com.bradaro.msop.medic.databinding.FragmentIncomeListBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class IncomeListFragment extends Fragment implements IncomeAmountView {

    private int type;
    private long startTime;
    private long endTime;
    /**
     * Page to request next, starting at 1.
     */
    private int pageNum = 1;

    private BindingAdapter adapter;
    private IncomeAmountPresenter presenter;

    private FragmentIncomeListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_income_list, container, false);
        type = getArguments().getInt("type", 0);
        startTime = getArguments().getLong("start_time", 0);
        endTime = getArguments().getLong("end_time", 0);
        // The host activity is cast to IncomeListActivity, so this fragment can only be attached
        // to that activity.
        presenter = new IncomeAmountPresenter(this, (IncomeListActivity) getActivity());
        adapter = BindingAdapter.setupLinearList(getContext(), binding.ptrFrame, binding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Raised before the request; if the page fails, onError undoes it, so a failing
                // page 3 brings the counter back to 2.
                pageNum = pageNum + 1;
                loadData(false);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                loadData(true);
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object bean, int position) {
                // Every row uses the same item layout.
                return R.layout.income_details_list_item;
            }
        });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<IncomeBean>() {
            @Override
            public void onItemClick(View view, IncomeBean data, int position) {
                // The whole bean is put in the Intent, which works because IncomeBean is
                // Serializable.
                startActivity(new Intent(getContext(), IncomeDetailsActivity.class).putExtra("income_bean", data));
            }
        });
        loadData(false);
        return binding.getRoot();
    }

    public static IncomeListFragment newInstance(int type, long startTime, long endTime) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("start_time", startTime);
        bundle.putLong("end_time", endTime);
        IncomeListFragment fragment = new IncomeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadData(boolean showDialog) {
        // Skips the request when setDateRange runs before onCreateView has created the presenter.
        if (presenter != null) {
            presenter.loadIncomeList(pageNum, type, DateUtils.formatDefaultDateTime(startTime), DateUtils.formatDefaultDateTime(endTime), showDialog);
        }
    }

    public void setDateRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        // A new range must restart paging; otherwise the next load-more would ask for a later page
        // of the new range.
        pageNum = 1;
        loadData(false);
    }

    @Override
    public void onError(int errorType, String error) {
        binding.ptrFrame.refreshComplete();
        // On a first-page failure either the empty placeholder or a toast appears; later-page
        // failures only roll back the counter.
        if (pageNum == 1) {
            // 1007: empty result, show the empty placeholder
            if (errorType == 1007) {
                adapter.setSingleItem(new EmptyTipsBean());
            } else {
                ToastUtils.showLongText(getContext(), error);
            }
            adapter.notifyDataSetChanged();
        } else {
            // Undoes the increment made in onLoadMoreBegin.
            pageNum = pageNum - 1;
        }
    }

    @Override
    public void onAmountLoaded(IncomeAmountBean bean) {

    }

    @Override
    public void onListLoaded(IncomeListBean bean) {
        // Stops the pull indicator before the null check, so it also stops for an empty response.
        binding.ptrFrame.refreshComplete();
        if (bean == null) return;
        // The server's page number replaces the local counter.
        pageNum = bean.getPageNum();
        // The first page goes through setItems and later pages through addItems.
        if (bean.isIsFirstPage()) {
            adapter.setItems(bean.getList());
        } else {
            adapter.addItems(bean.getList());
        }
        // With more pages both pull directions stay on; on the last page only refresh remains, and
        // a footer row is added after the items.
        if (bean.isHasNextPage()) {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        } else {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
            adapter.addItem(new FootTipsBean());
        }
        adapter.notifyDataSetChanged();
    }
}
