/*
 * Lets the user choose a start day and an end day for the income filter and returns both to the
 * caller as milliseconds. initBinding shows the incoming range, each picker callback stores its
 * value and refreshes its label, resetSelection clears both, and returnResult sends them back. A
 * value of 0 in either field means not chosen, and updateSubmitState and resetSelection disable
 * the confirm button while either is 0.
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
import com.bradaro.msop.medic.databinding.ActivityIncomeTimeFilterBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class IncomeTimeFilterActivity extends BaseActivity {

    /**
     * Prints only year, month and day, so the time of day held in startTime and endTime never
     * shows on the labels.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private ActivityIncomeTimeFilterBinding filterBinding;
    private long startTime;
    private long endTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_time_filter;
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                returnResult();
                break;
            case R.id.tv_end_time:
                pickEndTime();
                break;
            case R.id.tv_reset:
                resetSelection();
                break;
            case R.id.tv_start_time:
                //起始时间
                pickStartTime();
                break;
        }
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        filterBinding = (ActivityIncomeTimeFilterBinding) binding;
        // Read under the same keys returnResult writes; a missing extra gives 0, the not-chosen
        // value.
        startTime = getIntent().getLongExtra("start_time", 0);
        endTime = getIntent().getLongExtra("end_time", 0);
        filterBinding.tvThisMonth.setText(DateUtils.formatWithFormat(startTime, dateFormat));
        filterBinding.tvThisMonth.setTextColor(getResources().getColor(R.color.C_253));
        filterBinding.tvTitle.setText(DateUtils.formatWithFormat(endTime, dateFormat));
        filterBinding.tvTitle.setTextColor(getResources().getColor(R.color.C_253));
    }

    private void pickStartTime() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so this is the first day of the fixed earliest year; the
        // current time of day stays because only the date fields are set.
        startDate.set(2017, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // If the device clock is before that lower bound, both ends become the same Calendar so
        // the range never inverts.
        if (endDate.getTimeInMillis() < startDate.getTimeInMillis()) {
            endDate = startDate;
        }
        // Builds a dialog picker showing only year, month and day columns (the true flags),
        // opening on endDate and limited to startDate through endDate.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The raw picked time is compared with endTime; with no end chosen (0) any day
                // passes, and a rejected pick only shows a toast and keeps the old startTime.
                if (endTime == 0 || date.getTime() <= endTime) {
                    startTime = DateUtils.startOfDay(date.getTime());
                    filterBinding.tvThisMonth.setText(DateUtils.formatWithFormat(startTime, dateFormat));
                    filterBinding.tvThisMonth.setTextColor(getResources().getColor(R.color.C_253));
                    updateSubmitState();
                } else {
                    ToastUtils.showLongResource(context, R.string.hint_start_time_more_than_end_time);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.confirm))
                .setTitleText(getString(R.string.select_date))
                .isDialog(true)
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isCyclic(false)
                .build()
                .show();
    }

    private void pickEndTime() {
        //起始时间未选择时，先提示，后选择
        if (startTime == 0) {
            ToastUtils.showLongResource(this, R.string.hint_select_start_time);
            return;
        }
        //根据起始时间，动态地设置结束时间的开始时间
        Calendar startCalendar = Calendar.getInstance();
        // The end picker's lower bound is the chosen start, which is why its callback stores the
        // pick without an order check.
        startCalendar.setTimeInMillis(startTime);
        // startDate is the same object as startCalendar and endDate may become it too; they are
        // only read afterwards.
        Calendar startDate = startCalendar;
        Calendar endDate = Calendar.getInstance();
        if (endDate.getTimeInMillis() < startDate.getTimeInMillis()) {
            endDate = startDate;
        }
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A new end always replaces the old one, after passing through DateUtils.endOfDay.
                endTime = DateUtils.endOfDay(date.getTime());
                filterBinding.tvTitle.setText(DateUtils.formatWithFormat(endTime, dateFormat));
                filterBinding.tvTitle.setTextColor(getResources().getColor(R.color.C_253));
                updateSubmitState();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.confirm))
                .setTitleText(getString(R.string.select_date))
                .isDialog(true)
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isCyclic(false)
                .build()
                .show();
    }

    private void updateSubmitState() {
        // Runs after each pick, so choosing just one side after a reset leaves the button
        // disabled.
        if (startTime == 0 || endTime == 0) {
            //仅切换确认按钮的可点击属性
            filterBinding.btnSure.setEnabled(false);
        } else {
            filterBinding.btnSure.setEnabled(true);
        }
    }

    /**
     * 重置选择
     */
    private void resetSelection() {
        //复位时间选取
        startTime = 0;
        endTime = 0;
        filterBinding.btnSure.setEnabled(false);
        filterBinding.tvThisMonth.setText(R.string.please_select);
        filterBinding.tvThisMonth.setTextColor(getResources().getColor(R.color.C_bfd));
        filterBinding.tvTitle.setText(R.string.please_select);
        filterBinding.tvTitle.setTextColor(getResources().getColor(R.color.C_bfd));
    }

    private void returnResult() {
        Intent intent = new Intent();
        // Both values go back as longs under the keys initBinding reads.
        intent.putExtra("start_time", startTime);
        intent.putExtra("end_time", endTime);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies to every finish, including the one after returnResult, so leaving always plays
        // the slide-to-bottom exit and no enter animation.
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    @Override
    public void refreshList() {

    }
}
