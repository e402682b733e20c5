/*
 * Lets the user pick a date range from three presets (today, this week, this month) or from custom
 * start and end dates. The range is returned as start_time and end_time millisecond extras with
 * RESULT_OK. On launch, the incoming range is compared with each preset rebuilt from the current
 * time, and anything else is shown as custom. The selected state of the four option views records
 * the choice, while the startTime and endTime fields hold only the custom dates picked so far.
 * updateSubmitState runs after every click and every custom date pick, so in custom mode the
 * confirm button stays disabled until both dates exist.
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
import com.bradaro.msop.medic.databinding.ActivityIncomeDateFilterBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class IncomeDateFilterActivity extends BaseActivity {
    /**
     * Day-only format shared by every date label on this screen.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private ActivityIncomeDateFilterBinding viewBinding;
    /**
     * Custom start and end in milliseconds. 0 means not chosen, which blocks the end picker and,
     * in custom mode, the confirm button.
     */
    private long startTime = 0;
    private long endTime = 0;

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // restoreSelection must run before updateSubmitState, because the button state depends on
        // the option it selects and on the custom dates it restores.
        viewBinding = (ActivityIncomeDateFilterBinding) binding;
        restoreSelection();
        updateSubmitState();
    }

    // 自定义时需选好起止时间才能确认
    private void updateSubmitState() {
        if (viewBinding.tvCustom.isSelected()) {
            if (startTime != 0 && endTime != 0) {
                viewBinding.btnSure.setEnabled(true);
            } else {
                viewBinding.btnSure.setEnabled(false);
            }
        } else {
            viewBinding.btnSure.setEnabled(true);
        }
    }

    private void restoreSelection() {
        long paramsStartTime = getIntent().getLongExtra("start_time", 0);
        long paramsEndTime = getIntent().getLongExtra("end_time", 0);
        long currentTime = System.currentTimeMillis();

        // Each preset is recognised by exact millisecond equality with a range rebuilt from now. A
        // range saved earlier stops matching once the day, week or month moves on, and then falls
        // into the custom branch.
        if (paramsStartTime == DateUtils.startOfDay(currentTime) && paramsEndTime == DateUtils.endOfDay(currentTime)) {
            viewBinding.tvToday.setSelected(true);
            viewBinding.filterContainer.setVisibility(View.GONE);
        } else if (paramsStartTime == DateUtils.startOfWeek(currentTime) && paramsEndTime == DateUtils.endOfDay(currentTime)) {
            viewBinding.tvThisWeek.setSelected(true);
            viewBinding.filterContainer.setVisibility(View.GONE);
        } else if (paramsStartTime == DateUtils.startOfMonth(currentTime) && paramsEndTime == DateUtils.endOfDay(currentTime)) {
            viewBinding.tvThisMonth.setSelected(true);
            viewBinding.filterContainer.setVisibility(View.GONE);
        } else {
            // The incoming values are copied into the fields, so confirming without re-picking
            // returns the same range. Zero values leave the confirm button disabled.
            viewBinding.tvCustom.setSelected(true);
            startTime = paramsStartTime;
            endTime = paramsEndTime;
            viewBinding.filterContainer.setVisibility(View.VISIBLE);
            viewBinding.tvStartTime.setText(DateUtils.formatWithFormat(startTime, dateFormat));
            viewBinding.tvStartTime.setTextColor(getResources().getColor(R.color.C_253));
            viewBinding.tvEndTime.setText(DateUtils.formatWithFormat(endTime, dateFormat));
            viewBinding.tvEndTime.setTextColor(getResources().getColor(R.color.C_253));
        }
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_date_filter;
    }

    /**
     * Reset lands on this month rather than on no selection, and returns the custom dates and
     * their labels to the placeholder.
     */
    private void resetSelection() {
         viewBinding.tvToday.setSelected(false);
         viewBinding.tvThisWeek.setSelected(false);
         viewBinding.tvThisMonth.setSelected(true);
         viewBinding.tvCustom.setSelected(false);
         viewBinding.filterContainer.setVisibility(View.GONE);
         startTime = 0;
         endTime = 0;
         viewBinding.tvStartTime.setText(R.string.please_select);
         viewBinding.tvStartTime.setTextColor(getResources().getColor(R.color.C_bfd));
         viewBinding.tvEndTime.setText(R.string.please_select);
         viewBinding.tvEndTime.setTextColor(getResources().getColor(R.color.C_bfd));
    }

    private void showEndTimePicker() {
        // The end picker's lower bound is the start date, so the picker refuses to open until a
        // start is picked.
        if (startTime == 0) {
            ToastUtils.showLongResource(this, R.string.hint_select_start_time);
            return;
        }
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.setTimeInMillis(startTime);

        Calendar maxCalendar = Calendar.getInstance();

        // If the start is later than now, the upper bound is raised to the start so min never
        // exceeds max. Both bounds then share one Calendar object.
        if (maxCalendar.getTimeInMillis() < minCalendar.getTimeInMillis()) {
            maxCalendar = minCalendar;
        }
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked day is passed through DateUtils.endOfDay before it is stored, the
                // counterpart of startOfDay on the start date.
                endTime = DateUtils.endOfDay(date.getTime());
                viewBinding.tvEndTime.setText(DateUtils.formatWithFormat(endTime, dateFormat));
                viewBinding.tvEndTime.setTextColor(getResources().getColor(R.color.C_253));
                updateSubmitState();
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
        // Month index 0 is January. set changes only year, month and day, so the lower bound keeps
        // the current time of day.
        minCalendar.set(2017, 0, 1);
        Calendar maxCalendar = Calendar.getInstance();

        if (maxCalendar.getTimeInMillis() < minCalendar.getTimeInMillis()) {
            maxCalendar = minCalendar;
        }
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A start later than an already chosen end is rejected and the previous start is
                // kept. The comparison uses the raw picked time, before startOfDay is applied.
                if (endTime != 0 && date.getTime() > endTime) {
                    ToastUtils.showLongResource(context, R.string.hint_start_time_more_than_end_time);
                    return;
                }
                startTime = DateUtils.startOfDay(date.getTime());
                viewBinding.tvStartTime.setText(DateUtils.formatWithFormat(startTime, dateFormat));
                viewBinding.tvStartTime.setTextColor(getResources().getColor(R.color.C_253));
                updateSubmitState();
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
     * Every close, including after confirmSelection, uses the slide-out-to-bottom exit animation
     * and no enter animation.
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
     * The locals shadow the fields: presets are computed fresh here, and only the custom branch
     * reads the picked fields. With no option selected, both values stay 0.
     */
    private void confirmSelection() {
        long startTime = 0;
        long endTime = 0;
        if (viewBinding.tvToday.isSelected()) {
            startTime = DateUtils.startOfDay(System.currentTimeMillis());
            endTime = DateUtils.endOfDay(System.currentTimeMillis());
        } else if (viewBinding.tvThisWeek.isSelected()) {
            startTime = DateUtils.startOfWeek(System.currentTimeMillis());
            endTime = DateUtils.endOfDay(System.currentTimeMillis());
        } else if (viewBinding.tvThisMonth.isSelected()) {
            startTime = DateUtils.startOfMonth(System.currentTimeMillis());
            endTime = DateUtils.endOfDay(System.currentTimeMillis());
        } else if (viewBinding.tvCustom.isSelected()) {
            startTime = this.startTime;
            endTime = this.endTime;
        }
        // These are the same keys restoreSelection reads, so sending this result back on the next
        // launch restores the same option.
        Intent intent = new Intent();
        intent.putExtra("start_time", startTime);
        intent.putExtra("end_time", endTime);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClickEvent(View view) {
        // Each option click selects exactly one of the four views and shows the date container
        // only for custom. Switching to a preset keeps the custom dates already picked in the
        // fields.
        switch (view.getId()) {
            case R.id.tv_reset:
                resetSelection();
                break;
            case R.id.tv_today:
                viewBinding.tvToday.setSelected(true);
                viewBinding.tvThisWeek.setSelected(false);
                viewBinding.tvThisMonth.setSelected(false);
                viewBinding.tvCustom.setSelected(false);
                viewBinding.filterContainer.setVisibility(View.GONE);
                break;
            case R.id.tv_this_week:
                viewBinding.tvToday.setSelected(false);
                viewBinding.tvThisWeek.setSelected(true);
                viewBinding.tvThisMonth.setSelected(false);
                viewBinding.tvCustom.setSelected(false);
                viewBinding.filterContainer.setVisibility(View.GONE);
                break;
            case R.id.tv_this_month:
                viewBinding.tvToday.setSelected(false);
                viewBinding.tvThisWeek.setSelected(false);
                viewBinding.tvThisMonth.setSelected(true);
                viewBinding.tvCustom.setSelected(false);
                viewBinding.filterContainer.setVisibility(View.GONE);
                break;
            case R.id.tv_custom:
                viewBinding.tvToday.setSelected(false);
                viewBinding.tvThisWeek.setSelected(false);
                viewBinding.tvThisMonth.setSelected(false);
                viewBinding.tvCustom.setSelected(true);
                viewBinding.filterContainer.setVisibility(View.VISIBLE);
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
        // Runs after every click so the button follows the current option, including after finish
        // has been requested by btn_sure.
        updateSubmitState();
    }
}
