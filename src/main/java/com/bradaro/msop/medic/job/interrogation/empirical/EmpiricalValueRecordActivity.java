/*
 * Paged experience-log record screen with pull-to-refresh and load-more. pageNum is the shared
 * counter: load-more increments it and refresh resets it to 1 before each request. Each successful
 * response overwrites it with the server's page number. A failed load-more rolls it back, while a
 * failed first page replaces the list with a placeholder row.
 */
package com.bradaro.msop.medic.job.interrogation.empirical;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.bean.FailTipsBean;
import com.bradaro.msop.medic.databinding.ActivityEmpiricalValueRecordBinding;
import com.bradaro.msop.medic.utils.RouteNavigator;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/doctor/empiricalvaluerecord")
public class EmpiricalValueRecordActivity extends BaseActivity implements EmpiricalRecordView {

    private ActivityEmpiricalValueRecordBinding binding;
    private EmpiricalRecordPresenter presenter;
    private BindingAdapter adapter;
    /**
     * Starts at 1 for the initial load; after each successful response it holds the server's page
     * number.
     */
    private int pageNum = 1;

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        this.binding = (ActivityEmpiricalValueRecordBinding) dataBinding;
        presenter = new EmpiricalRecordPresenter(this, this);
        adapter = BindingAdapter.setupLinearList(this, binding.ptrFrame, binding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Incremented before the request, because loadData sends the current value. If it
                // was 2, this asks for page 3.
                pageNum++;
                loadData(false);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                // A manual refresh shows the loading indicator; the initial load and load-more do
                // not.
                loadData(true);
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object object, int position) {
                return R.layout.empirical_value_list_item;
            }
        });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<EmpiricalBean>() {
            @Override
            public void onItemClick(View view, EmpiricalBean bean, int position) {
                Map<String, Object> map = new HashMap<>();
                map.put("experienceLogId", bean.getExperienceLogId());
                RouteNavigator.openEmpiricalValueDetails(map);
            }
        });
        loadData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_empirical_value_record;
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onClickEvent(View v) {

    }

    /**
     * 加载数据
     *
     * @param showLoading 是否显示loading
     */
    private void loadData(boolean showLoading) {
        if (presenter != null) {
            presenter.loadPage(pageNum, showLoading);
        }
    }

    @Override
    public void onListLoaded(EmpiricalListBean result) {
        // Ends the pull animation before the null check, so the frame never stays stuck in a
        // refreshing state.
        binding.ptrFrame.refreshComplete();
        if (result == null) {
            return;
        }
        // Syncs the counter to the page the server actually returned, so the next load-more asks
        // for the one after it.
        pageNum = result.getPageNum();
        // Load-more is offered only while more pages remain; the last page leaves refresh-only
        // mode.
        if (result.isHasNextPage()) {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        } else {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        }
        // A first page replaces the list, while later pages are appended. A refresh therefore
        // discards the earlier pages rather than duplicating them.
        if (result.isIsFirstPage()) {
            if (result.getList() != null && result.getList().size() > 0) {
                adapter.setItems(result.getList());
            } else {
                adapter.setSingleItem(new EmptyTipsBean());
            }
        } else {
            // Later pages are appended without the null or empty check the first page gets.
            adapter.addItems(result.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code, String message) {
        binding.ptrFrame.refreshComplete();
        // On the first page the failure replaces the whole list with an empty or failure row. On a
        // later page the counter is rolled back, so after a failed load-more from page 2 to 3 it
        // returns to 2 and the next pull asks for page 3 again.
        if (pageNum == 1) {
            if (code == 1007) { // 数据为空
                adapter.setSingleItem(new EmptyTipsBean());
            } else { // 其他错误
                adapter.setSingleItem(new FailTipsBean(message));
            }
            adapter.notifyDataSetChanged();
        } else {
            pageNum--;
        }
    }
}
