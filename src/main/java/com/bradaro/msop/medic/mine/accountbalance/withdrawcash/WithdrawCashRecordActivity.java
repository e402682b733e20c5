/*
 * Lists withdrawal records a page at a time for one month, optionally narrowed to status codes.
 * The pull-to-refresh frame drives paging: refresh resets pageNum to 1, load more advances it, and
 * both call the presenter with the month's start and end as formatted times. The filter screen
 * returns a status string and a time, which showMonth turns into the month range before an
 * automatic refresh reloads page one. Replies arrive through showRecords and showError.
 */
package com.bradaro.msop.medic.mine.accountbalance.withdrawcash;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.DateUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.databinding.ActivityWithdrawCashRecordBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class WithdrawCashRecordActivity extends BaseActivity implements WithdrawCashRecordListView {

    /**
     * Only request this screen makes; the filter reply is matched on it.
     */
    public static final int REQUEST_FILTER = 0x1001;
    private ActivityWithdrawCashRecordBinding binding;
    private WithdrawCashRecordListPresenter presenter;
    private BindingAdapter adapter;
    /**
     * Page to request next; replaced by the server's page number on each reply.
     */
    private int pageNum = 1;
    /**
     * Null until the filter first returns, then empty for all statuses or codes such as "11,12".
     */
    private String status;
    /**
     * Heading label for the selected month.
     */
    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    /**
     * Bounds of the shown month from DateUtils; startTime is also handed to the filter so it can
     * show the current month.
     */
    private long startTime;
    private long endTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_cash_record;
    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_FILTER) {
                if (data != null) {
                    status = data.getStringExtra("status");
                    // A missing time extra yields 0.
                    showMonth(data.getLongExtra("time", 0));
                    // autoRefresh goes through onRefreshBegin, which resets pageNum before
                    // loading.
                    binding.refreshLayout.autoRefresh();
                }
            }
        }
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_filter:
                startActivityForResult(new Intent(context, WithdrawCashRecordFilterActivity.class).putExtra("status", status).putExtra("start_time", startTime), REQUEST_FILTER);
                // Slide-in from the bottom; the filter's finish plays the matching slide-out.
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_hold);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityWithdrawCashRecordBinding) binding;
        presenter = new WithdrawCashRecordListPresenter(this, this);
        adapter = BindingAdapter.setupLinearList(context, this.binding.refreshLayout, this.binding.recordList, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Advanced before the request so the presenter asks for the following page.
                pageNum++;
                loadRecords(false);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                loadRecords(true);
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object obj, int position) {
                return R.layout.withdraw_cash_record_list_item;
            }
        });

        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<WithdrawCashRecordBean>() {
            @Override
            public void onItemClick(View view, WithdrawCashRecordBean obj, int position) {
                // Passes the whole record so the details screen can bind it without a request.
                startActivity(new Intent(context,WithdrawCashDetailsActivity.class).putExtra("withdraw_cash_record_bean",obj));
            }
        });
        // Starts on the current month with no status filter.
        showMonth(System.currentTimeMillis());
        loadRecords(true);
    }

    private void showMonth(long time) {
        binding.withdrawTipText.setText(DateUtils.formatWithFormat(time, monthFormat));
        startTime = DateUtils.startOfMonth(time);
        endTime = DateUtils.endOfMonth(time);
    }

    private void loadRecords(boolean isShow) {
        // Both bounds go out in DateUtils' default date-time format; isShow controls the progress
        // indicator.
        presenter.loadRecords(pageNum, status, DateUtils.formatDefaultDateTime(startTime), DateUtils.formatDefaultDateTime(endTime), isShow);
    }

    @Override
    public void showRecords(WithdrawCashRecordListBean listBean) {
        // Stops the refresh or load-more spinner first, so a null reply still ends it.
        binding.refreshLayout.refreshComplete();
        if (listBean == null) {
            return;
        }
        // The server's page number overrides the local counter.
        pageNum = listBean.getPageNum();
        // Load more is offered only while the server reports another page.
        if (listBean.isHasNextPage()) {
            binding.refreshLayout.setMode(PtrFrameLayout.Mode.BOTH);
        } else {
            binding.refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH);
        }
        // A first page replaces the items, e.g. after a filter change; later pages append.
        if (listBean.isIsFirstPage()) {
            adapter.setItems(listBean.getList());
        } else {
            adapter.addItems(listBean.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(int resultCode, String message) {
        binding.refreshLayout.refreshComplete();
        // Errors on later pages stop the spinner and step the page counter back; the loaded
        // items stay.
        if (pageNum == 1) {
            // 1007: nothing found, show the empty tips item
            if (resultCode == 1007) {
                adapter.setSingleItem(new EmptyTipsBean());
            } else {
                ToastUtils.showLongText(context, message);
            }
            adapter.notifyDataSetChanged();
        } else {
            pageNum--;
        }
    }
}
