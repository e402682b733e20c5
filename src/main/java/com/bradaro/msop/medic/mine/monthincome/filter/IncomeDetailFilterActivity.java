/*
 * Lets the user choose an income-detail period from five presets or a custom range. The choice is
 * returned as start_time, end_time and a type code with RESULT_OK. The incoming type extra decides
 * which option starts selected, and only the custom type also restores the passed dates.
 * confirmSelection turns the selected option view into a millisecond range and a TYPE_ constant.
 * For custom, it shows a toast and stays open when dates are missing or reversed. This class never
 * changes the confirm button's enabled state, so all checking happens at confirm time.
 */
package com.bradaro.msop.medic.mine.monthincome.filter;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.DateUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.databinding.ActivityIncomeDetailFilterBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class IncomeDetailFilterActivity extends BaseActivity {
    /**
     * Codes carried in the type extra; restoreSelection and confirmSelection each map between
     * these and the option views.
     */
    public static final int TYPE_ACQUIESCENCE = 0;//默认
    public static final int TYPE_THIS_WEEK = 1;//本周
    public static final int TYPE_THIS_MONTH = 2;//本月
    public static final int TYPE_NEARLY_THREE_MONTHS = 3;//近三个月
    public static final int TYPE_THIS_YEAR = 4;//本年
    public static final int TYPE_CUSTOM = 5;//自定义

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private ActivityIncomeDetailFilterBinding viewBinding;
    /**
     * Custom start and end in milliseconds. 0 means not chosen, which confirmSelection rejects.
     */
    private long startTime = 0;
    private long endTime = 0;

    /**
     * Restored from the Intent, overwritten on a successful confirm, and written into the result.
     */
    private int type;//日期类型

    @Override
    protected void initBinding(ViewDataBinding binding) {
        viewBinding = (ActivityIncomeDetailFilterBinding) binding;
        // Clearing first deselects every option and hides the custom container, so
        // restoreSelection only has to turn one option on.
        clearSelections();
        restoreSelection();
    }

    /**
     * @description 恢复选中状态
     */
    private void restoreSelection() {
        // A missing type defaults to TYPE_ACQUIESCENCE. A value outside 0 to 5 selects no option,
        // and confirming then returns both times as 0 with that type unchanged.
        type = getIntent().getIntExtra("type", 0);
        long paramsStartTime = getIntent().getLongExtra("start_time", 0);
        long paramsEndTime = getIntent().getLongExtra("end_time", 0);

        if (type == TYPE_ACQUIESCENCE) {
            viewBinding.tvAcquiescence.setSelected(true);
        } else if (type == TYPE_THIS_WEEK) {
            viewBinding.tvThisWeek.setSelected(true);
        } else if (type == TYPE_THIS_MONTH) {
            viewBinding.tvThisMonth.setSelected(true);
        } else if (type == TYPE_NEARLY_THREE_MONTHS) {
            viewBinding.tvNearlyThreeMonths.setSelected(true);
        } else if (type == TYPE_THIS_YEAR) {
            viewBinding.tvThisYear.setSelected(true);
        } else if (type == TYPE_CUSTOM) {
            viewBinding.tvCustom.setSelected(true);
            startTime = paramsStartTime;
            endTime = paramsEndTime;
            viewBinding.filterContent.setVisibility(View.VISIBLE);
            viewBinding.tvStartTime.setText(DateUtils.formatWithFormat(startTime, dateFormat));
            viewBinding.tvStartTime.setTextColor(getResources().getColor(R.color.C_253));
            viewBinding.tvEndTime.setText(DateUtils.formatWithFormat(endTime, dateFormat));
            viewBinding.tvEndTime.setTextColor(getResources().getColor(R.color.C_253));
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_detail_filter;
    }

    private void resetFilter() {
        // Reset returns to the default option. type is left alone here because confirmSelection
        // overwrites it.
        clearSelections();
        viewBinding.tvAcquiescence.setSelected(true);
        startTime = 0;
        endTime = 0;
        viewBinding.tvStartTime.setText(R.string.please_select);
        viewBinding.tvStartTime.setTextColor(getResources().getColor(R.color.C_bfd));
        viewBinding.tvEndTime.setText(R.string.please_select);
        viewBinding.tvEndTime.setTextColor(getResources().getColor(R.color.C_bfd));
    }

    private void clearSelections() {
        viewBinding.tvAcquiescence.setSelected(false);
        viewBinding.tvThisWeek.setSelected(false);
        viewBinding.tvThisMonth.setSelected(false);
        viewBinding.tvNearlyThreeMonths.setSelected(false);
        viewBinding.tvThisYear.setSelected(false);
        viewBinding.tvCustom.setSelected(false);
        // Because the custom container is hidden here, every option switch hides it, and the
        // custom case turns it back on.
        viewBinding.filterContent.setVisibility(View.GONE);
    }

    private void showEndTimePicker() {
        // The start date is this picker's lower bound, so the picker refuses to open until a start
        // is picked.
        if (startTime == 0) {
            ToastUtils.showLongResource(this, R.string.hint_select_start_time);
            return;
        }
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.setTimeInMillis(startTime);

        Calendar maxCalendar = Calendar.getInstance();

        // When the start is later than now, the upper bound is raised to the start so the range
        // stays valid. Both bounds then share one Calendar.
        if (maxCalendar.getTimeInMillis() < minCalendar.getTimeInMillis()) {
            maxCalendar = minCalendar;
        }
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // No button state is updated here, since this screen validates only in
                // confirmSelection.
                endTime = DateUtils.endOfDay(date.getTime());
                viewBinding.tvEndTime.setText(DateUtils.formatWithFormat(endTime, dateFormat));
                viewBinding.tvEndTime.setTextColor(getResources().getColor(R.color.C_253));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel)).setSubmitText(getString(R.string.confirm)).setTitleText(getString(R.string.select_date))
                .isDialog(true)
                .setDate(maxCalendar)
                .setRangDate(minCalendar, maxCalendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isCyclic(false)
                .build()
                .show();
    }

    private void showStartTimePicker() {
        Calendar minCalendar = Calendar.getInstance();
        // Month index 0 is January. Only year, month and day change, so the lower bound keeps the
        // current time of day.
        minCalendar.set(2017, 0, 1);
        Calendar maxCalendar = Calendar.getInstance();

        if (maxCalendar.getTimeInMillis() < minCalendar.getTimeInMillis()) {
            maxCalendar = minCalendar;
        }
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A start later than the chosen end is rejected and the previous start is kept.
                // The comparison uses the raw picked time, before startOfDay is applied.
                if (endTime != 0 && date.getTime() > endTime) {
                    ToastUtils.showLongResource(context, R.string.hint_start_time_more_than_end_time);
                    return;
                }
                startTime = DateUtils.startOfDay(date.getTime());
                viewBinding.tvStartTime.setText(DateUtils.formatWithFormat(startTime, dateFormat));
                viewBinding.tvStartTime.setTextColor(getResources().getColor(R.color.C_253));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel)).setSubmitText(getString(R.string.confirm)).setTitleText(getString(R.string.select_date))
                .isDialog(true)
                .setDate(maxCalendar)
                .setRangDate(minCalendar, maxCalendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isCyclic(false)
                .build()
                .show();
    }

    /**
     * Every close, including a successful confirm, uses the slide-out-to-bottom exit animation
     * with no enter animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    @Override
    public void refreshList() {

    }

    /**
     * The locals shadow the fields, so presets take their range from the current time and the
     * stored custom dates stay untouched.
     */
    private void confirmSelection() {
        long startTime = 0;
        long endTime = 0;
        // The default option starts like this month but ends at the end of today, while this month
        // ends at DateUtils.endOfMonth.
        if (viewBinding.tvAcquiescence.isSelected()) {
            startTime = DateUtils.startOfMonth(System.currentTimeMillis());
            endTime = DateUtils.endOfDay(System.currentTimeMillis());
            type = TYPE_ACQUIESCENCE;
        } else if (viewBinding.tvThisWeek.isSelected()) {
            startTime = DateUtils.startOfWeek(System.currentTimeMillis());
            endTime = DateUtils.endOfWeek(System.currentTimeMillis());
            type = TYPE_THIS_WEEK;
        } else if (viewBinding.tvThisMonth.isSelected()) {
            startTime = DateUtils.startOfMonth(System.currentTimeMillis());
            endTime = DateUtils.endOfMonth(System.currentTimeMillis());
            type = TYPE_THIS_MONTH;
        } else if (viewBinding.tvNearlyThreeMonths.isSelected()) {
            // The start uses a month offset of -2 and the end is the current month's end, so the
            // current month counts as one of the three.
            startTime = DateUtils.startOfMonthOffset(System.currentTimeMillis(), -2);
            endTime = DateUtils.endOfMonth(System.currentTimeMillis());
            type = TYPE_NEARLY_THREE_MONTHS;
        } else if (viewBinding.tvThisYear.isSelected()) {
            startTime = DateUtils.startOfYear(System.currentTimeMillis());
            endTime = DateUtils.endOfYear(System.currentTimeMillis());
            type = TYPE_THIS_YEAR;
        } else if (viewBinding.tvCustom.isSelected()) {
            startTime = this.startTime;
            // Each custom check returns before setResult and finish, so the screen stays open and
            // type keeps its earlier value.
            if (startTime == 0) {
                ToastUtils.showLongResource(this, R.string.hint_select_date);
                return;
            }

            endTime = this.endTime;
            if (endTime == 0) {
                ToastUtils.showLongResource(this, R.string.hint_select_date);
                return;
            }

            // Guards the order even though the end picker's lower bound is already the start.
            if (endTime < startTime) {
                ToastUtils.showLongResource(context, R.string.hint_start_time_more_than_end_time);
                return;
            }
            type = TYPE_CUSTOM;
        }
        // These are the same keys restoreSelection reads, so feeding this result back as the next
        // launch's extras restores the same option and custom dates.
        Intent intent = new Intent();
        intent.putExtra("start_time", startTime);
        intent.putExtra("end_time", endTime);
        intent.putExtra("type", type);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClickEvent(View view) {
        // Every option click goes through clearSelections before selecting its view, keeping
        // exactly one option selected; only custom shows the date container again.
        switch (view.getId()) {
            case R.id.tv_reset:
                resetFilter();
                break;
            case R.id.tv_acquiescence:
                clearSelections();
                viewBinding.tvAcquiescence.setSelected(true);
                break;
            case R.id.tv_this_week:
                clearSelections();
                viewBinding.tvThisWeek.setSelected(true);
                break;
            case R.id.tv_this_month:
                clearSelections();
                viewBinding.tvThisMonth.setSelected(true);
                break;
            case R.id.tv_nearly_three_months:
                clearSelections();
                viewBinding.tvNearlyThreeMonths.setSelected(true);
                break;
            case R.id.tv_this_year:
                clearSelections();
                viewBinding.tvThisYear.setSelected(true);
                break;
            case R.id.tv_custom:
                clearSelections();
                viewBinding.tvCustom.setSelected(true);
                viewBinding.filterContent.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_start_time:
                showStartTimePicker();
                break;
            case R.id.tv_end_time:
                showEndTimePicker();
                break;
            case R.id.btn_sure:
                confirmSelection();
                break;
        }
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }
}
