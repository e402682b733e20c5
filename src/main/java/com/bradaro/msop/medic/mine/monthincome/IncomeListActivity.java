/*
 * Income detail screen: a header with the gross income for a date range above a tab pager of four
 * IncomeListFragment lists, one per type index 0 to 3. initBinding reads the range from the
 * intent, or defaults to the current month so far, keeps that first range aside, builds the pager
 * and asks IncomeAmountPresenter for the total, which comes back through onAmountLoaded. Tapping
 * the date opens IncomeDetailFilterActivity; its result replaces the range, refreshes the header
 * and pushes the new range into every fragment so each reloads from page 1. The statistics link
 * always opens MonthIncomeActivity with the range this screen started with.
 */
package com.bradaro.msop.medic.mine.monthincome;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.base.appfragment.utils.DateUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.CommonFragmentPagerAdapter;
import com.bradaro.msop.medic.base.bean.eventbusbean.SwitchMainActivityTab;
import com.bradaro.msop.medic.databinding.ActivityIncomeListBinding;
import com.bradaro.msop.medic.mine.monthincome.filter.IncomeDetailFilterActivity;
import com.bradaro.msop.medic.utils.MoneyFormatUtils;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IncomeListActivity extends BaseActivity implements IncomeAmountView {

    /**
     * Request code checked in onActivityResult to recognise the filter screen's answer.
     */
    private static final int REQUEST_CODE = 0x1001;
    private ActivityIncomeListBinding incomeListBinding;
    private IncomeAmountPresenter presenter;

    /**
     * Header label pattern of year, month and day with Chinese unit characters.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

    /**
     * Range this screen opened with; filter results never change it, so the statistics link keeps
     * showing the original span.
     */
    private long originalStartTime;
    private long originalEndTime;

    /**
     * Current range in epoch milliseconds, replaced by each accepted filter result.
     */
    private long startTime;
    private long endTime;

    /**
     * Type chosen in the filter screen; it is only sent back to that screen, while each tab keeps
     * its own fixed type.
     */
    private int type;

    private List<Fragment> fragments;
    private List<String> titles = new ArrayList<>();

    /**
     * When both ends fall on the same calendar day the label shows one date instead of the same
     * date twice joined by a dash.
     */
    private void showDateRange() {
        String startDate = DateUtils.formatWithFormat(startTime, dateFormat);
        String endDate = DateUtils.formatWithFormat(endTime, dateFormat);
        if (TextUtils.equals(startDate, endDate)) {
            incomeListBinding.tvDate.setText(startDate);
        } else {
            incomeListBinding.tvDate.setText(startDate + "-" + endDate);
        }
    }

    private void setupViewPager() {
        fragments = new ArrayList<>();
        // Each tab's index is the type its fragment sends to loadIncomeList, so this order must
        // match the titles added below.
        fragments.add(IncomeListFragment.newInstance(0, startTime, endTime));
        fragments.add(IncomeListFragment.newInstance(1, startTime, endTime));
        fragments.add(IncomeListFragment.newInstance(2, startTime, endTime));
        fragments.add(IncomeListFragment.newInstance(3, startTime, endTime));
        titles.add(getString(R.string.all));
        titles.add(getString(R.string.consultation_income));
        titles.add(getString(R.string.recommend_reward));
        titles.add(getString(R.string.platform_account));
        // getPageTitle reads titles by the same position as the fragment list, so both lists must
        // stay the same length.
        incomeListBinding.viewPager.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments) {
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // A limit equal to the page count keeps all four fragments alive while swiping, so the
        // setDateRange calls in onActivityResult reach fragments that have their presenter.
        incomeListBinding.viewPager.setOffscreenPageLimit(fragments.size());
        incomeListBinding.tabLayout.setupWithViewPager(incomeListBinding.viewPager);
    }

    private void showQuestionDialog() {
        final Dialog dialog = new Dialog(this, R.style.custom_dialog2);
        View view = LayoutInflater.from(this).inflate(R.layout.my_income_question_dialog_layout, null, false);
        view.findViewById(R.id.tv_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts a tab-switch event naming the message tab for the main screen, then closes
                // the dialog.
                EventBus.getDefault().post(new SwitchMainActivityTab("servicemsg"));
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_understand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request with data is handled; a cancelled filter
        // leaves the range untouched.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            // Missing extras fall back to 0 here, without the month default that initBinding
            // applies.
            startTime = data.getLongExtra("start_time", 0L);
            endTime = data.getLongExtra("end_time", 0L);
            type = data.getIntExtra("type", 0);
            showDateRange();
            // The header total reloads without a progress dialog, then each fragment resets itself
            // to page 1 for the new range.
            loadData(false);
            // fragments stays null until setupViewPager has run.
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof IncomeListFragment) {
                        ((IncomeListFragment) fragment).setDateRange(startTime, endTime);
                    }
                }
            }
        }
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_big_title:
                showQuestionDialog();
                break;
            case R.id.tv_statistics:
                // Uses the original range, not the filtered one.
                startActivity(new Intent(context, MonthIncomeActivity.class)
                        .putExtra("start_time", originalStartTime)
                        .putExtra("end_time", originalEndTime));
                break;
            case R.id.tv_date:
                // Sends the current range and type so the filter screen opens preset to them.
                startActivityForResult(new Intent(context, IncomeDetailFilterActivity.class)
                        .putExtra("start_time", startTime)
                        .putExtra("end_time", endTime)
                        .putExtra("type", type), REQUEST_CODE);
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_hold);
                break;
        }
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        incomeListBinding = (ActivityIncomeListBinding) binding;
        presenter = new IncomeAmountPresenter(this, this);
        startTime = getIntent().getLongExtra("start_time", 0L);
        endTime = getIntent().getLongExtra("end_time", 0L);
        // If either end is missing or 0, both ends are reset to the start of this month through
        // the end of today.
        if (startTime == 0 || endTime == 0) {
            startTime = DateUtils.startOfMonth(System.currentTimeMillis());
            endTime = DateUtils.endOfDay(System.currentTimeMillis());
        }
        // Snapshot is taken after the default is applied, so it never holds 0.
        originalStartTime = startTime;
        originalEndTime = endTime;
        showDateRange();
        // Fragments receive this range as arguments; later ranges reach them through setDateRange.
        setupViewPager();
        loadData(false);
    }

    private void loadData(boolean showDialog) {
        // The total covers the whole current range and does not follow the selected tab, because
        // no tab index is passed.
        presenter.loadIncomeAmount(null, DateUtils.formatDefaultDateTime(startTime), DateUtils.formatDefaultDateTime(endTime), showDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_list;
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onError(int errorType, String error) {

    }

    @Override
    public void onAmountLoaded(IncomeAmountBean bean) {
        // A null bean leaves the previous total in place.
        if (bean == null) return;
        // The amount goes through MoneyFormatUtils' comma formatting and then into the localized
        // gross-income template.
        incomeListBinding.tvGrossIncome.setText(String.format(getString(R.string.format_income_detail_gross_income), MoneyFormatUtils.formatMoneyWithComma(bean.getIncomeAmount())));
    }

    @Override
    public void onListLoaded(IncomeListBean bean) {

    }
}
