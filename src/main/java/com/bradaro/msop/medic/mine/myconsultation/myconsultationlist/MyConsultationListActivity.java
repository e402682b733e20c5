/*
 * Shows a paged, pull-to-refresh list of consultation orders for a time range and a set of service
 * types. The range appears in a large title and in compact headers that show on scroll.
 * initBinding takes the range from the intent, or defaults to start of month through end of today,
 * and loads page 1. A date label opens ConsultationListDateFilterActivity for a result; a returned
 * filter is stored and autoRefresh reloads from page 1 through loadData. OrderListPresenter
 * answers through showOrderList or onRequestFailed, which update the adapter, the total label and
 * the paging mode.
 */
package com.bradaro.msop.medic.mine.myconsultation.myconsultationlist;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.DateUtils;
import com.base.appfragment.utils.ToastUtils;
import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.visithistory.OrderBean;
import com.bradaro.msop.medic.app.patient.visithistory.OrderListBean;
import com.bradaro.msop.medic.app.patient.visithistory.VisitHistoryListView;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.VisitDetailsActivity;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.bean.FootTipsBean;
import com.bradaro.msop.medic.databinding.ActivityMyConsultationListBinding;
import com.bradaro.msop.medic.mine.myconsultation.MyConsultationActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MyConsultationListActivity extends BaseActivity implements VisitHistoryListView {

    /**
     * Matched in onActivityResult to recognise results from the filter screen.
     */
    private static final int REQUEST_CODE_DATE_FILTER = 0x1001;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    private ActivityMyConsultationListBinding binding;
    private OrderListPresenter presenter;
    /**
     * One-based page index; showOrderList overwrites it with the page number the server reports,
     * and a failed load-more steps it back.
     */
    private int pageNum = 1;
    private BindingAdapter adapter;
    private String serviceType = "";
    private long startTime;
    private long endTime;
    /**
     * Range for the statistics screen, set only in initBinding, so later filter changes do not
     * alter what tv_statistics opens.
     */
    private long statisticsStartTime;
    private long statisticsEndTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_consultation_list;
    }

    /**
     * 设置滚动标题栏
     */
    private void setupScrollTitle() {
        binding.scrollView.setScrollViewListener(new ObservableNestedScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(ObservableNestedScrollView scrollView, int x, int y, int oldX, int oldY) {
                // The compact status text appears once the previous scroll offset passes 15 pixels
                // above the bottom of the big title; the total count follows the same rule against
                // tvTitle.
                if (oldY >= binding.tvBigTitle.getBottom() - 15) {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.tvStatus.setVisibility(View.GONE);
                }

                if (oldY >= binding.tvTitle.getBottom() - 15) {
                    binding.tvTotalCount.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTotalCount.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_DATE_FILTER) {
            if (data != null) {
                // A missing serviceType extra gives null, which the presenter treats like empty,
                // so no type filter is sent.
                serviceType = data.getStringExtra("serviceType");
                startTime = data.getLongExtra("start_time", 0);
                endTime = data.getLongExtra("end_time", 0);

                // autoRefresh goes through onRefreshBegin, so the new filter loads from page 1.
                binding.ptrFrame.autoRefresh();
            }
        }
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
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_top_date: // 顶部日期选择（筛选）
            case R.id.tv_date: // 列表上方的日期选择（筛选）
                // Passes the current filter so the filter screen can restore its selection.
                startActivityForResult(new Intent(context, ConsultationListDateFilterActivity.class).putExtra("start_time", startTime).putExtra("end_time", endTime).putExtra("serviceType", serviceType),
                        REQUEST_CODE_DATE_FILTER);
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_hold);
                break;
            case R.id.tv_statistics: // 查看统计
                startActivity(new Intent(context, MyConsultationActivity.class).putExtra("start_time", statisticsStartTime).putExtra("end_time", statisticsEndTime));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        binding = (ActivityMyConsultationListBinding) dataBinding;
        presenter = new OrderListPresenter(this, this);

        adapter = BindingAdapter.setupLinearList(context, binding.ptrFrame, binding.recyclerView,
                new PtrDefaultHandler2() {

                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        // Scrolls to the top and hides the compact headers before a fresh
                        // first-page load replaces the list.
                        binding.scrollView.scrollTo(0, 0);
                        binding.tvStatus.setVisibility(View.GONE);
                        binding.tvTotalCount.setVisibility(View.GONE);
                        pageNum = 1;
                        loadData(true);
                    }

                    @Override
                    public void onLoadMoreBegin(PtrFrameLayout frame) {
                        // Requests the next page without a loading dialog; onRequestFailed undoes
                        // this increment if the request fails.
                        pageNum++;
                        loadData(false);
                    }
                }, new BindingAdapter.ViewTypeResolver() {

                    @Override
                    public int resolveViewType(Object item, int postion) {
                        return R.layout.myconsultation_list_item;
                    }
                });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                OrderBean bean = (OrderBean) item;
                startActivity(new Intent(context, VisitDetailsActivity.class).putExtra("orderBean", bean));
            }
        });

        startTime = getIntent().getLongExtra("start_time", 0);
        endTime = getIntent().getLongExtra("end_time", 0);
        // Either bound being 0 means no usable range was passed. The default, start of this month
        // to end of today, is what the filter screen recognises as its this-month preset on the
        // same day.
        if(startTime == 0 || endTime == 0){
            startTime = DateUtils.startOfMonth(System.currentTimeMillis());
            endTime = DateUtils.endOfDay(System.currentTimeMillis());
        }
        statisticsStartTime = startTime;
        statisticsEndTime = endTime;

        setupScrollTitle();
        loadData(true);
    }

    /**
     * 加载数据
     *
     * @param showLoading 是否显示loading
     */
    public void loadData(boolean showLoading) {
        String startTimeString = DateUtils.formatWithFormat(startTime, dateFormat);
        String endTimeString = DateUtils.formatWithFormat(endTime, dateFormat);
        // When both bounds fall on the same calendar day, as with a today range, the title shows
        // that single date instead of a from-to pair.
        if (startTimeString.equals(endTimeString)) {
            binding.tvBigTitle.setText(startTimeString);
            binding.tvStatus.setText(startTimeString);
        } else {
            binding.tvBigTitle.setText(startTimeString + " - " + endTimeString);
            binding.tvStatus.setText(startTimeString + " - " + endTimeString);
        }
        // The server receives both bounds in DateUtils' default date-time format, along with the
        // current pageNum.
        presenter.fetchTreatmentOrders(serviceType, DateUtils.formatDefaultDateTime(startTime),
                DateUtils.formatDefaultDateTime(endTime), pageNum, showLoading);
    }

    @Override
    public void showOrderList(OrderListBean bean) {
        // Stops the refresh or load-more indicator before the null check, so it never stays
        // spinning.
        binding.ptrFrame.refreshComplete();
        if(bean == null) {
            return;
        }

        binding.tvTitleRightTips.setText("总看诊量：" + String.valueOf(bean.getTotal()));
        pageNum = bean.getPageNum();
        // The first page replaces the adapter items; later pages are appended.
        if (bean.isIsFirstPage()) {
            adapter.setItems(bean.getList());
        } else {
            adapter.addItems(bean.getList());
        }
        if (bean.isHasNextPage()) {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        } else {
            // With no further pages, only pull-to-refresh stays active and a footer tip item ends
            // the list.
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
            adapter.addItem(new FootTipsBean()); // 没有更多数据时添加底部提示item
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestFailed(int statusCode, String msg) {
        binding.ptrFrame.refreshComplete();
        binding.tvTitleRightTips.setText("总看诊量：0");
        // On the first page, status code 1007 shows the empty-state item and any other code shows
        // the server message. A failed later page steps pageNum back so the next load-more retries
        // that page.
        if (pageNum == 1) {
            if(statusCode == 1007) {
                adapter.setSingleItem(new EmptyTipsBean());
            } else {
                ToastUtils.showLongText(context, msg);
            }
            adapter.notifyDataSetChanged();
        } else {
            pageNum--; // 加载更多失败时回退页码，重试时重新请求同一页
        }
    }
}
