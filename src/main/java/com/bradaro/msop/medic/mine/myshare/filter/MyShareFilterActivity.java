/*
 * Lets the user pick an income type, a date range and a search text, then returns them to the
 * caller as result extras. On open it restores the caller's filter from the intent. It matches the
 * incoming range against today, this week and this month as computed now, and falls back to a
 * custom range when none matches. onClickEvent keeps each group's selected flags mutually
 * exclusive by hand, and submitFilter reads those flags back. A custom range needs both a start
 * and an end date from the pickers before the confirm button is enabled.
 */
package com.bradaro.msop.medic.mine.myshare.filter;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.DateUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.databinding.ActivityMyShareFilterBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MyShareFilterActivity extends BaseActivity {

    private ActivityMyShareFilterBinding viewBinding;
    /**
     * Formats picked dates for the start and end labels.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Custom range only, in epoch milliseconds, where 0 means not yet picked. Preset choices leave
     * these fields at 0.
     */
    private long startTime = 0;
    private long endTime = 0;

    /**
     * Confirm is disabled only while custom is selected and either date is still 0; for example,
     * custom with a start but no end keeps it off.
     */
    private void updateSubmitState() {
        if (viewBinding.tvCustom.isSelected()) {
            if (startTime == 0 || endTime == 0) {
                viewBinding.btnSure.setEnabled(false);
            } else {
                viewBinding.btnSure.setEnabled(true);
            }
        } else {
            viewBinding.btnSure.setEnabled(true);
        }
    }

    private void restoreFilterState() {
        // Reads the filter MyShareActivity passed in, with the same extra keys that submitFilter
        // writes.
        String bizType = getIntent().getStringExtra("biz_type");
        String goodsComment = getIntent().getStringExtra("goods_comment");
        long startTime1 = getIntent().getLongExtra("start_time", 0);
        long endTime1 = getIntent().getLongExtra("end_time", 0);

        viewBinding.etSearch.setText(goodsComment);
        // No bizType selects "all". Only 13 and 17 select a button, so any other number leaves the
        // whole type group unselected, and a non-numeric value makes parseInt throw.
        if (TextUtils.isEmpty(bizType)) {
            viewBinding.tvAll.setSelected(true);
        } else {
            switch (Integer.parseInt(bizType)) {
                case 13:
                    viewBinding.tvIncomeDetailsType13.setSelected(true);
                    break;
                case 17:
                    viewBinding.tvIncomeDetailsType17.setSelected(true);
                    break;
            }
        }
        // Presets are recomputed from now, so a range saved before midnight no longer matches and
        // opens as custom, while a custom range equal to a preset opens as that preset. For
        // example, the caller's default startOfMonth-to-endOfDay range selects this month.
        long time = System.currentTimeMillis();
        if (startTime1 == DateUtils.startOfDay(time)
                && endTime1 == DateUtils.endOfDay(time)) {
            viewBinding.tvToday.setSelected(true);
            viewBinding.layoutContent.setVisibility(View.GONE);
        } else if (startTime1 == DateUtils.startOfWeek(time)
                && endTime1 == DateUtils.endOfDay(time)) {
            viewBinding.tvThisWeek.setSelected(true);
            viewBinding.layoutContent.setVisibility(View.GONE);
        } else if (startTime1 == DateUtils.startOfMonth(time)
                && endTime1 == DateUtils.endOfDay(time)) {
            viewBinding.tvThisMonth.setSelected(true);
            viewBinding.layoutContent.setVisibility(View.GONE);
        } else {
            // Only the custom branch copies the times into the fields, where the pickers and
            // updateSubmitState read them.
            viewBinding.tvCustom.setSelected(true);
            startTime = startTime1;
            endTime = endTime1;
            viewBinding.layoutContent.setVisibility(View.VISIBLE);

            viewBinding.tvStartTime.setText(DateUtils.formatWithFormat(startTime, dateFormat));
            viewBinding.tvStartTime.setTextColor(getResources().getColor(R.color.C_253));
            viewBinding.tvEndTime.setText(DateUtils.formatWithFormat(endTime, dateFormat));
            viewBinding.tvEndTime.setTextColor(getResources().getColor(R.color.C_253));
        }
    }

    /**
     * Restores the defaults of all types and this month and clears the custom dates; the caller
     * runs updateSubmitState afterwards.
     */
    private void resetFilter() {
        viewBinding.tvAll.setSelected(true);
        viewBinding.tvIncomeDetailsType13.setSelected(false);
        viewBinding.tvIncomeDetailsType17.setSelected(false);

        viewBinding.tvToday.setSelected(false);
        viewBinding.tvThisWeek.setSelected(false);
        viewBinding.tvThisMonth.setSelected(true);
        viewBinding.tvCustom.setSelected(false);
        viewBinding.layoutContent.setVisibility(View.GONE);
        // Clearing the text also hides the clear icon through the TextWatcher.
        viewBinding.etSearch.setText(null);
        startTime = 0;
        endTime = 0;
        viewBinding.tvStartTime.setText(R.string.please_select);
        viewBinding.tvStartTime.setTextColor(getResources().getColor(R.color.C_bfd));
        viewBinding.tvEndTime.setText(R.string.please_select);
        viewBinding.tvEndTime.setTextColor(getResources().getColor(R.color.C_bfd));
    }

    private void showEndTimePicker() {
        // The end picker's lower bound comes from the start date, so the start must be picked
        // first.
        if (startTime == 0) {
            ToastUtils.showLongResource(this, R.string.hint_select_start_time);
            return;
        }
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(startTime);

        // The initial and latest selectable date is now, unless now is before the start, in which
        // case both are the start.
        Calendar selectedDate = Calendar.getInstance();
        if (selectedDate.getTimeInMillis() < startDate.getTimeInMillis()) {
            selectedDate = startDate;
        }
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stored as the end of the picked day so that the whole day falls inside the
                // range.
                endTime = DateUtils.endOfDay(date.getTime());
                viewBinding.tvEndTime.setText(DateUtils.formatWithFormat(endTime, dateFormat));
                viewBinding.tvEndTime.setTextColor(getResources().getColor(R.color.C_253));
                updateSubmitState();
            }
        });
        // Shows only the year, month and day columns and limits picks to the start date through
        // now.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.confirm))
                .setTitleText(getString(R.string.select_date))
                .isDialog(true)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isCyclic(false)
                .build()
                .show();
    }

    private void showStartTimePicker() {
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable day is 2017-01-01; set leaves the current time of day unchanged.
        startDate.set(2017, 0, 1);
        Calendar selectedDate = Calendar.getInstance();
        if (selectedDate.getTimeInMillis() < startDate.getTimeInMillis()) {
            selectedDate = startDate;
        }

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Rejects a day after the chosen end. The raw pick is compared with endTime, which
                // is end of day, so picking the end day itself passes.
                if (endTime != 0 && date.getTime() > endTime) {
                    ToastUtils.showLongResource(context, R.string.hint_start_time_more_than_end_time);
                    return;
                }
                // Stored as the start of the picked day.
                startTime = DateUtils.startOfDay(date.getTime());
                viewBinding.tvStartTime.setText(DateUtils.formatWithFormat(startTime, dateFormat));
                viewBinding.tvStartTime.setTextColor(getResources().getColor(R.color.C_253));
                updateSubmitState();
            }
        });
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.confirm))
                .setTitleText(getString(R.string.select_date))
                .isDialog(true)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isCyclic(false)
                .build()
                .show();
    }

    private void submitFilter() {
        // If both type buttons are selected, 17 wins; with neither selected, bizType stays null,
        // the "all" choice.
        String bizType = viewBinding.tvIncomeDetailsType13.isSelected() ? String.valueOf(13) : null;
        if (viewBinding.tvIncomeDetailsType17.isSelected()) {
            bizType = String.valueOf(17);
        }
        long startTime1 = 0;
        long endTime1 = 0;
        // Preset ranges are computed at submit time and end at the end of today; if no range
        // button is selected, both times stay 0.
        if (viewBinding.tvToday.isSelected()) {
            startTime1 = DateUtils.startOfDay(System.currentTimeMillis());
            endTime1 = DateUtils.endOfDay(System.currentTimeMillis());
        } else if (viewBinding.tvThisWeek.isSelected()) {
            startTime1 = DateUtils.startOfWeek(System.currentTimeMillis());
            endTime1 = DateUtils.endOfDay(System.currentTimeMillis());
        } else if (viewBinding.tvThisMonth.isSelected()) {
            startTime1 = DateUtils.startOfMonth(System.currentTimeMillis());
            endTime1 = DateUtils.endOfDay(System.currentTimeMillis());
        } else if (viewBinding.tvCustom.isSelected()) {
            startTime1 = this.startTime;
            endTime1 = this.endTime;
        }
        Intent intent = new Intent();
        intent.putExtra("biz_type", bizType);
        // The text is trimmed, and an empty string is then skipped by the presenter's isEmpty
        // check.
        intent.putExtra("goods_comment", viewBinding.etSearch.getText().toString().trim());
        intent.putExtra("start_time", startTime1);
        intent.putExtra("end_time", endTime1);
        // The extra keys match the ones MyShareActivity reads in onActivityResult.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the slide-out animation on every finish, including the one in submitFilter.
        overridePendingTransition(0, R.anim.slide_bottom_out);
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
        switch (v.getId()) {
            case R.id.btn_sure:
                submitFilter();
                break;
            case R.id.img_close:
                // Clears the search text; the TextWatcher then hides this icon.
                viewBinding.etSearch.setText(null);
                break;
            case R.id.tv_all:
                viewBinding.tvIncomeDetailsType13.setSelected(false);
                viewBinding.tvIncomeDetailsType17.setSelected(false);
                viewBinding.tvAll.setSelected(true);
                break;
            // Shows the date layout and keeps any dates already picked, so confirm is enabled only
            // if both exist.
            case R.id.tv_custom:
                viewBinding.tvToday.setSelected(false);
                viewBinding.tvThisWeek.setSelected(false);
                viewBinding.tvThisMonth.setSelected(false);
                viewBinding.tvCustom.setSelected(true);
                viewBinding.layoutContent.setVisibility(View.VISIBLE);
                updateSubmitState();
                break;
            case R.id.tv_end_time:
                showEndTimePicker();
                break;
            case R.id.tv_income_details_type_13:
                viewBinding.tvAll.setSelected(false);
                viewBinding.tvIncomeDetailsType17.setSelected(false);
                viewBinding.tvIncomeDetailsType13.setSelected(true);
                break;
            case R.id.tv_income_details_type_17:
                viewBinding.tvAll.setSelected(false);
                viewBinding.tvIncomeDetailsType13.setSelected(false);
                viewBinding.tvIncomeDetailsType17.setSelected(true);
                break;
            case R.id.tv_reset:
                resetFilter();
                updateSubmitState();
                break;
            case R.id.tv_start_time:
                showStartTimePicker();
                break;
            // Preset choices hide the custom date layout but keep startTime and endTime for a
            // later switch back to custom.
            case R.id.tv_this_month:
                viewBinding.tvToday.setSelected(false);
                viewBinding.tvThisWeek.setSelected(false);
                viewBinding.tvThisMonth.setSelected(true);
                viewBinding.tvCustom.setSelected(false);
                viewBinding.layoutContent.setVisibility(View.GONE);
                updateSubmitState();
                break;
            case R.id.tv_this_week:
                viewBinding.tvToday.setSelected(false);
                viewBinding.tvThisWeek.setSelected(true);
                viewBinding.tvThisMonth.setSelected(false);
                viewBinding.tvCustom.setSelected(false);
                viewBinding.layoutContent.setVisibility(View.GONE);
                updateSubmitState();
                break;
            case R.id.tv_today:
                viewBinding.tvToday.setSelected(true);
                viewBinding.tvThisWeek.setSelected(false);
                viewBinding.tvThisMonth.setSelected(false);
                viewBinding.tvCustom.setSelected(false);
                viewBinding.layoutContent.setVisibility(View.GONE);
                updateSubmitState();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_share_filter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        viewBinding = (ActivityMyShareFilterBinding) binding;

        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field has text.
                if (TextUtils.isEmpty(editable.toString())) {
                    viewBinding.imgClose.setVisibility(View.GONE);
                } else {
                    viewBinding.imgClose.setVisibility(View.VISIBLE);
                }
            }
        });

        // Restoring must come first, because updateSubmitState reads the restored custom selection
        // and times.
        restoreFilterState();
        updateSubmitState();
    }
}
