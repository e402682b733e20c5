/*
 * Shows a paged list of income records under a total-amount header for a date range and filter,
 * starting from DateUtils.startOfMonth through DateUtils.endOfDay of now. On start and on each
 * pull-down refresh it asks MySharePresenter for both the total and page 1 of the list, while a
 * pull-up asks for the next page. Results come back through the MyShareView callbacks, which
 * update the header, the adapter and pageNum. The filter button opens MyShareFilterActivity with
 * the current filter, and its result replaces the filter fields and starts a refresh.
 */
package com.bradaro.msop.medic.mine.myshare;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.DateUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.databinding.ActivityMyShareBinding;
import com.bradaro.msop.medic.mine.monthincome.IncomeAmountListBean;
import com.bradaro.msop.medic.mine.monthincome.IncomeBean;
import com.bradaro.msop.medic.mine.monthincome.IncomeDetailsActivity;
import com.bradaro.msop.medic.mine.monthincome.IncomeListBean;
import com.bradaro.msop.medic.mine.myshare.filter.MyShareFilterActivity;
import com.bradaro.msop.medic.utils.MoneyFormatUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 我的分享
 */

public class MyShareActivity extends BaseActivity implements MyShareView {

    /**
     * Request code that onActivityResult checks before it reads the filter result.
     */
    private final static int REQUEST_FILTER = 0x1001;
    private ActivityMyShareBinding viewBinding;
    private MySharePresenter presenter;
    private BindingAdapter adapter;

    /**
     * Current filter, sent with every request and handed to the filter screen. bizType and
     * goodsComment stay null until a filter result arrives, and the presenter leaves empty values
     * out of the URL. Times are epoch milliseconds.
     */
    private String bizType;
    private String goodsComment;
    private long startTime;
    private long endTime;

    /**
     * Formats the range label; start and end use the same pattern so showDateRange can compare the
     * two strings.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    /**
     * 1-based page number for list requests; raised before a load-more and replaced by the
     * server's page number on success.
     */
    private int pageNum = 1;
    /**
     * True while a load-more list request is out. The amount request also reports to onError,
     * so only a failure while this is set steps pageNum back.
     */
    private boolean loadingMore;

    /**
     * Shows a single date when both ends format to the same day, e.g. the first of the month under
     * the default range or a one-day custom range; otherwise it shows "start-end".
     */
    private void showDateRange() {
        String start = DateUtils.formatWithFormat(startTime, dateFormat);
        String end = DateUtils.formatWithFormat(endTime, dateFormat);
        if (TextUtils.equals(start, end)) {
            viewBinding.tvData.setText(start);
        } else {
            viewBinding.tvData.setText(start + "-" + end);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancels and other request codes; times missing from the result default to 0.
        if (resultCode == RESULT_OK && requestCode == REQUEST_FILTER && data != null) {
            bizType = data.getStringExtra("biz_type");
            goodsComment = data.getStringExtra("goods_comment");
            startTime = data.getLongExtra("start_time", 0);
            endTime = data.getLongExtra("end_time", 0);
            showDateRange();
            // Starts a pull-down refresh, so onRefreshBegin resets pageNum and reloads both the
            // total and the list with the new filter.
            viewBinding.ptrFrame.autoRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_share;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        viewBinding = (ActivityMyShareBinding) binding;
        // The activity serves as both the view and the activity for the presenter.
        presenter = new MySharePresenter(this, this);

        adapter = BindingAdapter.setupLinearList(context, viewBinding.ptrFrame, viewBinding.recyclerview, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // pageNum is raised before the request goes out and is stepped back in onError if
                // that request fails.
                pageNum++;
                loadingMore = true;
                loadList(false);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh restarts at page 1 and reloads the total too; passing false keeps the
                // presenter from calling showLoading.
                pageNum = 1;
                loadingMore = false;
                loadAmount(false);
                loadList(true);
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object object, int position) {
                return R.layout.my_share_list_item;
            }
        });
        // Hands the tapped record to the details screen; putExtra only accepts it because
        // IncomeBean is Serializable or Parcelable.
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<IncomeBean>() {
            @Override
            public void onItemClick(View view, IncomeBean income, int position) {
                startActivity(new Intent(context, IncomeDetailsActivity.class)
                        .putExtra("income_bean", income));
            }
        });

        // Default range when the screen opens, matching the filter screen's "this month" preset.
        startTime = DateUtils.startOfMonth(System.currentTimeMillis());
        endTime = DateUtils.endOfDay(System.currentTimeMillis());
        showDateRange();
        // On first load only the list request shows the loading indicator, so a single indicator
        // covers both calls.
        loadAmount(false);
        loadList(true);
    }

    /**
     * loadAction decides whether the presenter shows the loading indicator and hides it again in
     * its callback.
     */
    private void loadAmount(boolean loadAction) {
        presenter.fetchIncomeAmount(bizType,
                DateUtils.formatDefaultDateTime(startTime),
                DateUtils.formatDefaultDateTime(endTime),
                loadAction);
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_filter: //筛选
                // Passes the current filter so the filter screen can restore its selections; the
                // extra keys must match the ones read in onActivityResult.
                startActivityForResult(new Intent(context, MyShareFilterActivity.class)
                                .putExtra("biz_type", bizType)
                                .putExtra("goods_comment", goodsComment)
                                .putExtra("start_time", startTime)
                                .putExtra("end_time", endTime)
                        , REQUEST_FILTER);
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_hold);
                break;
        }
    }

    @Override
    public void refreshList() {

    }

    /**
     * Sends whatever pageNum holds at call time, so the refresh and load-more handlers set it
     * first.
     */
    private void loadList(boolean loadAction) {
        presenter.fetchIncomeList(pageNum, bizType, goodsComment,
                DateUtils.formatDefaultDateTime(startTime),
                DateUtils.formatDefaultDateTime(endTime),
                loadAction);
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onAmountLoaded(IncomeAmountListBean bean) {
        // A null total leaves the previous amount on screen.
        if (bean == null) {
            return;
        }
        viewBinding.tvGrossIncome.setText(String.format(getString(R.string.format_money),
                MoneyFormatUtils.formatMoneyWithComma(bean.getTotalIncome())));
    }

    @Override
    public void onListLoaded(IncomeListBean bean) {
        // Stops the refresh or load-more indicator even when bean is null.
        viewBinding.ptrFrame.refreshComplete();
        loadingMore = false;
        if (bean == null) {
            return;
        }
        // Takes the server's page number, so the next pull-up increments from that value.
        pageNum = bean.getPageNum();
        // BOTH enables pull-up loading; REFRESH leaves only pull-down, so no page is requested
        // after the last one.
        if (bean.isHasNextPage()) {
            viewBinding.ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        } else {
            viewBinding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        }
        // The first page replaces the list, and later pages are appended to it.
        if (bean.isIsFirstPage()) {
            adapter.setItems(bean.getList());
        } else {
            adapter.addItems(bean.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code, String msg) {
        viewBinding.ptrFrame.refreshComplete();
        // Any error while pageNum is 1 lands here, whether it comes from the total or from the
        // list request.
        if (pageNum == 1) {
            // 1007: empty result, show the empty tips item
            if (code == 1007) {
                adapter.setSingleItem(new EmptyTipsBean());
            } else {
                ToastUtils.showLongText(context, msg);
            }
            adapter.notifyDataSetChanged();
        } else if (loadingMore) {
            // Steps back from the tentative page so the next pull-up retries the failed page.
            // An amount failure leaves pageNum alone.
            loadingMore = false;
            pageNum--;
        }
    }
}
