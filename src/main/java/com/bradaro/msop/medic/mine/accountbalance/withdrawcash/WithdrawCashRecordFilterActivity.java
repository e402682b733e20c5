/*
 * Lets the user pick which withdrawal statuses and which month to list. Three status toggles and
 * an all toggle are kept consistent: choosing all clears the others, and updateAllSelection turns
 * all back on when no status is left. restoreFilter loads the previous choice from the intent, the
 * date picker sets startTime, and submitFilter returns a comma-separated status string and the
 * time to the caller before closing with a slide-out.
 */
package com.bradaro.msop.medic.mine.accountbalance.withdrawcash;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.DateUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.databinding.ActivityWithdrawCashRecordFilterBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WithdrawCashRecordFilterActivity extends BaseActivity {

    private ActivityWithdrawCashRecordFilterBinding binding;
    /**
     * Shows the chosen month as year and month numbers.
     */
    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    /**
     * Millis of the picked date; 0 after a reset, and sent back under time.
     */
    private long startTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_cash_record_filter;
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
    public void finish() {
        super.finish();
        // Runs on every finish, including a back press, to mirror the list's slide-in.
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                // All is exclusive, so picking it clears every status toggle.
                binding.allText.setSelected(true);
                binding.acceptingText.setSelected(false);
                binding.withdrawFailureText.setSelected(false);
                binding.alreadyOutText.setSelected(false);
                break;
            case R.id.tv_accepting:
                // Each status toggle flips, then updateAllSelection keeps all in step.
                if (binding.acceptingText.isSelected()) {
                    binding.acceptingText.setSelected(false);
                } else {
                    binding.acceptingText.setSelected(true);
                }
                updateAllSelection();
                break;
            case R.id.tv_withdraw_cash_record_failure:
                if (binding.withdrawFailureText.isSelected()) {
                    binding.withdrawFailureText.setSelected(false);
                } else {
                    binding.withdrawFailureText.setSelected(true);
                }
                updateAllSelection();
                break;
            case R.id.tv_already_out_of_account:
                if (binding.alreadyOutText.isSelected()) {
                    binding.alreadyOutText.setSelected(false);
                } else {
                    binding.alreadyOutText.setSelected(true);
                }
                updateAllSelection();
                break;
            case R.id.tv_reset:
                resetFilter();
                break;
            case R.id.tv_select_date:
                showDatePicker();
                break;
            case R.id.btn_sure:
                submitFilter();
                break;
            default:
                break;
        }
    }

    private void updateAllSelection() {
        // All is on exactly when none of the three status toggles is.
        if (binding.acceptingText.isSelected() || binding.withdrawFailureText.isSelected() || binding.alreadyOutText.isSelected()) {
            binding.allText.setSelected(false);
        } else {
            binding.allText.setSelected(true);
        }
    }

    private void restoreFilter() {
        // Expects the format submitFilter produces: empty for all, or codes such as "11,10".
        String status = getIntent().getStringExtra("status");
        startTime = getIntent().getLongExtra("start_time",0);
        if (TextUtils.isEmpty(status)) {
            binding.allText.setSelected(true);
        } else {
            String[] statusCodes = status.split(",");
            for (String code : statusCodes) {
                // Codes that match no constant select nothing.
                switch (Integer.parseInt(code)) {
                    case WithdrawCashRecordBean.STATUS_ACCEPTING:
                        binding.acceptingText.setSelected(true);
                        break;
                    case WithdrawCashRecordBean.STATUS_FAILURE:
                        binding.withdrawFailureText.setSelected(true);
                        break;
                    case WithdrawCashRecordBean.STATUS_ALREADY:
                        binding.alreadyOutText.setSelected(true);
                        break;
                }
            }
        }
        binding.selectDateText.setText(DateUtils.formatWithFormat(startTime,monthFormat));
        binding.selectDateText.setTextColor(getResources().getColor(R.color.C_253));
    }

    private void resetFilter(){
        startTime = 0;
        // Confirm stays disabled until a new date is picked, since the picker's listener is what
        // enables it.
        binding.confirmButton.setEnabled(false);
        binding.allText.setSelected(true);
        binding.acceptingText.setSelected(false);
        binding.withdrawFailureText.setSelected(false);
        binding.alreadyOutText.setSelected(false);
        binding.selectDateText.setText(R.string.please_select);
        binding.selectDateText.setTextColor(getResources().getColor(R.color.C_bfd));
    }

    private void showDatePicker() {
        Calendar startDate = Calendar.getInstance();
        // Month index 0 is January in Calendar; the picker cannot go before this or past now.
        startDate.set(2017, 0, 1);

        // Now serves as both the upper bound and the initial selection.
        Calendar endDate = Calendar.getInstance();

        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date may fall on any day; the list turns it into month bounds with
                // startOfMonth and endOfMonth.
                startTime = date.getTime();
                binding.confirmButton.setEnabled(true);
                binding.selectDateText.setText(DateUtils.formatWithFormat(startTime,monthFormat));
                binding.selectDateText.setTextColor(getResources().getColor(R.color.C_253));
            }
        });
        // Only the year and month wheels are shown, in dialog mode, without wrap-around.
        pickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.confirm))
                .setTitleText(getString(R.string.select_date))
                .isDialog(true)
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isCyclic(false)
                .build().show();

    }

    private void submitFilter() {
        boolean isSelectAll = binding.allText.isSelected();
        String status = "";
        // With all selected the status stays empty.
        if (!isSelectAll) {
            if (binding.acceptingText.isSelected()) {
                status = status + WithdrawCashRecordBean.STATUS_ACCEPTING + ",";
            }
            if (binding.withdrawFailureText.isSelected()) {
                status = status + WithdrawCashRecordBean.STATUS_FAILURE + ",";
            }
            if (binding.alreadyOutText.isSelected()) {
                status = status + WithdrawCashRecordBean.STATUS_ALREADY + ",";
            }
            // Strips the trailing comma: accepting plus already-out gives "11,10," then "11,10".
            // Through the toggles, all is off only while some status is on, so a comma is there to
            // strip.
            status = status.substring(0, status.length() - 1);
        }
        Intent intent = new Intent();
        intent.putExtra("status", status);
        // Extras match what the list reads in onActivityResult.
        intent.putExtra("time",startTime);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityWithdrawCashRecordFilterBinding) binding;
        // Restored right after binding so the toggles reflect the list's current filter.
        restoreFilter();
    }
}
