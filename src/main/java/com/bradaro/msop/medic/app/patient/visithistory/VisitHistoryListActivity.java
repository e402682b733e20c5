/*
 * Lists a patient's past visits page by page and opens one in the details screen when it is
 * tapped. The patient card from the intent supplies both the title and the id sent with every
 * load. pageNum is shared state: pull-to-refresh resets it to 1, load-more adds one, the server's
 * reply overwrites it, and a later-page failure steps it back. The presenter answers through
 * showOrderList or onRequestFailed, and each reply decides whether load-more stays enabled.
 */
package com.bradaro.msop.medic.app.patient.visithistory;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.MedicCardBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.VisitDetailsActivity;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.databinding.ActivityVisitHistoryListBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/** 就诊历史 */
public class VisitHistoryListActivity extends BaseActivity implements VisitHistoryListView {

    private ActivityVisitHistoryListBinding binding;
    /**
     * The page to request next; it starts at 1, so the first load fetches the first page.
     */
    private int pageNum = 1;
    private VisitHistoryListPresenter presenter;
    private BindingAdapter adapter;
    private MedicCardBean medicCard;

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityVisitHistoryListBinding) binding;
        presenter = new VisitHistoryListPresenter(this, this);

        // This extra must be present, because getName and getId are called on it without a null
        // check.
        medicCard = (MedicCardBean) getIntent().getSerializableExtra("medicCardBean");
        setTitleText(medicCard.getName() + "的就诊历史");

        // 列表
        adapter = BindingAdapter.setupLinearList(context, this.binding.refreshLayout, this.binding.recyclerView,//
                new PtrDefaultHandler2() {
                    @Override
                    public void onLoadMoreBegin(PtrFrameLayout frame) {
                        // Advance the page before loading so the request asks for the next page.
                        pageNum++;
                        loadData(false);
                    }

                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        pageNum = 1;
                        loadData(true);
                    }
                }, new BindingAdapter.ViewTypeResolver() {
                    @Override
                    public int resolveViewType(Object item, int position) {
                        return R.layout.appoint_list_item;
                    }
                });

        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object item, int position) {
                OrderBean data = (OrderBean) item;
                // The order is handed over with the patient card attached, so the details screen
                // receives both in one serializable extra.
                data.setPatient(medicCard);
                startActivity(new Intent(context, VisitDetailsActivity.class).putExtra("orderBean", data));
            }
        });

        loadData(true);
    }

    private void loadData(boolean showDialog) {
        presenter.loadOrders(medicCard.getId(), pageNum, showDialog);
    }

    @Override//就诊历史
    public void showOrderList(OrderListBean result) {
        // Stop the refresh or load-more indicator first, even when the result is null.
        binding.refreshLayout.refreshComplete();

        if (result == null)
            return;

        // Use the server's page number, so the next load-more counts from the page actually
        // returned.
        pageNum = result.getPageNum();

        // BOTH keeps load-more available, while REFRESH leaves only pull-to-refresh once the last
        // page has arrived.
        if (result.isHasNextPage()) {
            binding.refreshLayout.setMode(PtrFrameLayout.Mode.BOTH);
        } else {
            binding.refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH);
        }

        // A first page replaces the list, so a refresh drops earlier pages; later pages are
        // appended.
        if (result.isIsFirstPage()) {
            adapter.setItems(result.getList());
        } else {
            adapter.addItems(result.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override//就诊历史
    public void onRequestFailed(int code, String msg) {
        binding.refreshLayout.refreshComplete();

        // Only a first-page failure changes the list. On a later page the indicator just stops,
        // and pageNum steps back, so the next load-more asks for the same page again.
        if (pageNum == 1) {
            // On the first page, code 1007 replaces the list with a single empty-tips item, while
            // any other code shows the message and keeps the current items.
            if (code == 1007) {// 空状态栏视图
                adapter.setSingleItem(new EmptyTipsBean());
            } else {
                ToastUtils.showLongText(context, msg);
            }
            adapter.notifyDataSetChanged();
        } else {
            pageNum--;
        }
    }

    @Override
    public void onClickEvent(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_history_list;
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

}
