/*
 * Lets the user pick a time range and one or more service types for the consultation list, and
 * hands the choice back as an activity result. initBinding restores the selection from the
 * start_time, end_time and serviceType extras. onClickEvent keeps the four range options mutually
 * exclusive and the type options consistent, while the two picker dialogs fill startTime and
 * endTime for a custom range. updateSubmitState runs after each change to enable or disable the
 * confirm button. On confirm, applyAndReturn turns the selected views back into millisecond bounds
 * and a comma-joined type string, then finishes.
 */
package com.bradaro.msop.medic.mine.myconsultation.myconsultationlist;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.DateUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.databinding.ActivityConsultationListDateFilterBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ConsultationListDateFilterActivity extends BaseActivity {

    /**
     * Display format for the custom start and end labels, so a picked day shows as year-month-day
     * with no time part.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private ActivityConsultationListDateFilterBinding binding;
    /**
     * A value of 0 means "not picked yet". updateSubmitState and showEndTimePicker both depend on
     * this.
     */
    private long startTime = 0;
    /**
     * End bound of a custom range in milliseconds, stored as the end of the picked day; 0 means
     * not picked yet, as for startTime.
     */
    private long endTime = 0;
    /**
     * Selected service types as comma-joined digits 1 to 6 in ascending order, for example "2,5";
     * an empty string stands for all types.
     */
    private String serviceType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation_list_date_filter;
    }

    /**
     * 自定义时间段时，需选好开始和结束时间才可点击确定
     */
    private void updateSubmitState() {
        if (binding.tvCustom.isSelected()) {
            if (startTime != 0 && endTime != 0) {
                binding.btnSure.setEnabled(true);
            } else {
                binding.btnSure.setEnabled(false);
            }
        } else {
            // Preset ranges are computed only at confirm time, so they never need anything picked
            // first.
            binding.btnSure.setEnabled(true);
        }
    }

    private void initFromIntent() {
        long start = getIntent().getLongExtra("start_time", 0);
        long end = getIntent().getLongExtra("end_time", 0);
        // A missing extra yields null, which TextUtils.isEmpty treats like an empty string, so all
        // types get selected.
        serviceType = getIntent().getStringExtra("serviceType");
        if(TextUtils.isEmpty(serviceType)){
            binding.tvAllType.setSelected(true);
        }else{
            // Each digit is matched with contains, so an incoming "1,3" selects type 1 and type 3
            // and leaves the rest unselected; a value matching no digit leaves every type
            // unselected.
            if(serviceType.contains("1")){
                binding.tvType1.setSelected(true);
            }
            if(serviceType.contains("2")){
                binding.tvType2.setSelected(true);
            }
            if(serviceType.contains("3")){
                binding.tvType3.setSelected(true);
            }
            if(serviceType.contains("4")){
                binding.tvType4.setSelected(true);
            }
            if(serviceType.contains("5")){
                binding.tvType5.setSelected(true);
            }
            if(serviceType.contains("6")){
                binding.tvType6.setSelected(true);
            }
        }

        // Presets are recognised only by exact equality with bounds recomputed now. For example, a
        // today range built yesterday fails every check and is restored below as a custom range
        // showing yesterday's date. When startOfWeek and startOfMonth coincide, the week branch
        // wins because it is tested first.
        long currentTime = System.currentTimeMillis();
        // 根据传入的时间段恢复选中状态
        if (start == DateUtils.startOfDay(currentTime) && end == DateUtils.endOfDay(currentTime)) { // 今天
            binding.tvToday.setSelected(true);
            binding.llCustomTime.setVisibility(View.GONE);
        } else if (start == DateUtils.startOfWeek(currentTime)
                && end == DateUtils.endOfDay(currentTime)) { // 本周
            binding.tvThisWeek.setSelected(true);
            binding.llCustomTime.setVisibility(View.GONE);
        } else if (start == DateUtils.startOfMonth(currentTime)
                && end == DateUtils.endOfDay(currentTime)) { // 本月
            binding.tvThisMonth.setSelected(true);
            binding.llCustomTime.setVisibility(View.GONE);
        } else {
            // Any other pair lands here, including 0 and 0 when no extras were passed. It is
            // copied into the fields that the pickers and updateSubmitState read.
            binding.tvCustom.setSelected(true);
            this.startTime = start;
            this.endTime = end;
            binding.llCustomTime.setVisibility(View.VISIBLE);
            binding.tvStartTime.setText(DateUtils.formatWithFormat(startTime, dateFormat));
            binding.tvStartTime.setTextColor(getResources().getColor(R.color.C_253));
            binding.tvEndTime.setText(DateUtils.formatWithFormat(endTime, dateFormat));
            binding.tvEndTime.setTextColor(getResources().getColor(R.color.C_253));
        }
    }

    /**
     * 重置选择状态到初始默认
     */
    private void resetSelection() {
        // Resets to all types and the this-month preset rather than to no range. Both custom
        // bounds go back to 0 with grey placeholder text, so a later switch to custom needs both
        // dates picked again.
        binding.tvAllType.setSelected(true);
        binding.tvType1.setSelected(false);
        binding.tvType2.setSelected(false);
        binding.tvType3.setSelected(false);
        binding.tvType4.setSelected(false);
        binding.tvType5.setSelected(false);
        binding.tvType6.setSelected(false);
        binding.tvToday.setSelected(false);
        binding.tvThisWeek.setSelected(false);
        binding.tvThisMonth.setSelected(true);
        binding.tvCustom.setSelected(false);
        binding.llCustomTime.setVisibility(View.GONE);
        startTime = 0;
        endTime = 0;
        binding.tvStartTime.setText(R.string.please_select);
        binding.tvStartTime.setTextColor(getResources().getColor(R.color.C_bfd));
        binding.tvEndTime.setText(R.string.please_select);
        binding.tvEndTime.setTextColor(getResources().getColor(R.color.C_bfd));
    }

    /**
     * 结束时间选择弹窗
     */
    private void showEndTimePicker() {
        // An end can only be picked after a start, because the start is this picker's lower bound.
        if (startTime == 0) {
            ToastUtils.showLongResource(this, R.string.hint_select_start_time);
            return;
        }
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(startTime);

        Calendar endDate = Calendar.getInstance();
        // The picker runs from the start day up to the current time. If the start lies after now,
        // the upper bound becomes the start itself, leaving a single selectable day.
        if (endDate.getTimeInMillis() < startDate.getTimeInMillis()) {
            endDate = startDate;
        }

        new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // Stored as the end of the chosen day, so a range whose start and end fall on the
                // same day covers that whole day.
                endTime = DateUtils.endOfDay(date.getTime());
                binding.tvEndTime.setText(DateUtils.formatWithFormat(endTime, dateFormat));
                binding.tvEndTime.setTextColor(getResources().getColor(R.color.C_253));
                updateSubmitState();
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.confirm)).setTitleText(getString(R.string.select_date)).isDialog(true)
                .setDate(endDate).setRangDate(startDate, endDate).setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false).isCyclic(false).build().show();
    }

    /**
     * 开始时间选择弹窗
     */
    private void showStartTimePicker() {
        Calendar startDate = Calendar.getInstance();
        // The lower bound is 1 January 2017, because Calendar months are zero-based. Only year,
        // month and day are set, so the time of day stays the current one.
        startDate.set(2017, 0, 1);
        // Both the upper bound and the initial position of the picker are the current moment.
        Calendar endDate = Calendar.getInstance();
        if (endDate.getTimeInMillis() < startDate.getTimeInMillis()) {
            endDate = startDate;
        }

        // 时间选择器
        new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                if (endTime != 0) {
                    // endTime is the last moment of its day, so picking the same day as the end
                    // passes this check. A later day is rejected with a toast and startTime keeps
                    // its old value.
                    if (date.getTime() > endTime) {
                        ToastUtils.showLongResource(context, R.string.hint_start_time_more_than_end_time);
                        return;
                    }
                }
                // Normalised to the start of the chosen day so the range includes that whole day.
                startTime = DateUtils.startOfDay(date.getTime());
                binding.tvStartTime.setText(DateUtils.formatWithFormat(startTime, dateFormat));
                binding.tvStartTime.setTextColor(getResources().getColor(R.color.C_253));
                updateSubmitState();
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.confirm)).setTitleText(getString(R.string.select_date)).isDialog(true)
                .setDate(endDate).setRangDate(startDate, endDate).setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false).isCyclic(false).build().show();
    }


    /**
     * Presets are recomputed from the clock at this moment, not taken from the values restored at
     * open time. If no range view were selected, both bounds would stay 0.
     */
    private void applyAndReturn() {
        long start = 0;
        long end = 0;
        if (binding.tvToday.isSelected()) { // 今天
            start = DateUtils.startOfDay(System.currentTimeMillis());
            end = DateUtils.endOfDay(System.currentTimeMillis());
        } else if (binding.tvThisWeek.isSelected()) { // 本周
            start = DateUtils.startOfWeek(System.currentTimeMillis());
            end = DateUtils.endOfDay(System.currentTimeMillis());
        } else if (binding.tvThisMonth.isSelected()) { // 本月
            start = DateUtils.startOfMonth(System.currentTimeMillis());
            end = DateUtils.endOfDay(System.currentTimeMillis());
        } else if (binding.tvCustom.isSelected()) {
            start = startTime;
            end = endTime;
        }

        if(binding.tvAllType.isSelected()) {
            serviceType = "";
        }else{
            // Types are appended from 1 to 6, with a comma before every entry but the first, so
            // selecting types 5 and 2 yields "2,5".
            serviceType = "";
            if(binding.tvType1.isSelected()){
                serviceType = "1";
            }
            if(binding.tvType2.isSelected()){
                if(!TextUtils.isEmpty(serviceType)) serviceType+=",";
                serviceType+="2";
            }
            if(binding.tvType3.isSelected()){
                if(!TextUtils.isEmpty(serviceType)) serviceType+=",";
                serviceType+="3";
            }
            if(binding.tvType4.isSelected()){
                if(!TextUtils.isEmpty(serviceType)) serviceType+=",";
                serviceType+="4";
            }
            if(binding.tvType5.isSelected()){
                if(!TextUtils.isEmpty(serviceType)) serviceType+=",";
                serviceType+="5";
            }
            if(binding.tvType6.isSelected()){
                if(!TextUtils.isEmpty(serviceType)) serviceType+=",";
                serviceType+="6";
            }
        }

        Intent intent = new Intent();
        intent.putExtra("start_time", start);
        intent.putExtra("end_time", end);
        intent.putExtra("serviceType", serviceType);
        // This is the only place in the class that sets a result, so the caller receives data only
        // through confirm.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs for every finish, including back navigation, so the screen always slides out
        // downward.
        overridePendingTransition(0, R.anim.slide_bottom_out);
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
            case R.id.btn_sure:
                // Blocks confirm when no type is selected, which happens when the incoming
                // serviceType matched none of the digits 1 to 6.
                if(!binding.tvAllType.isSelected() && !binding.tvType1.isSelected() && !binding.tvType2.isSelected()
                        && !binding.tvType3.isSelected() && !binding.tvType4.isSelected() && !binding.tvType5.isSelected()
                        && !binding.tvType6.isSelected()){
                    ToastUtils.showLongText(context, "请选择项目类别");
                    return;
                }
                applyAndReturn(); // 此方法中会将选中的时间段返回，并关闭界面
                break;
            case R.id.tv_today: // 今天
                binding.tvToday.setSelected(true);
                binding.tvThisWeek.setSelected(false);
                binding.tvThisMonth.setSelected(false);
                binding.tvCustom.setSelected(false);
                binding.llCustomTime.setVisibility(View.GONE);
                updateSubmitState();
                break;
            case R.id.tv_this_week: // 本周
                binding.tvToday.setSelected(false);
                binding.tvThisWeek.setSelected(true);
                binding.tvThisMonth.setSelected(false);
                binding.tvCustom.setSelected(false);
                binding.llCustomTime.setVisibility(View.GONE);
                updateSubmitState();
                break;
            case R.id.tv_this_month: // 本月
                binding.tvToday.setSelected(false);
                binding.tvThisWeek.setSelected(false);
                binding.tvThisMonth.setSelected(true);
                binding.tvCustom.setSelected(false);
                binding.llCustomTime.setVisibility(View.GONE);
                updateSubmitState();
                break;
            case R.id.tv_custom: // 自定义查询
                binding.tvToday.setSelected(false);
                binding.tvThisWeek.setSelected(false);
                binding.tvThisMonth.setSelected(false);
                binding.tvCustom.setSelected(true);
                binding.llCustomTime.setVisibility(View.VISIBLE);
                updateSubmitState();
                break;
            case R.id.tv_start_time: // 选择开始时间
                showStartTimePicker();
                break;
            case R.id.tv_end_time: // 选择结束时间
                showEndTimePicker();
                break;
            case R.id.tv_reset: // 重置
                resetSelection();
                updateSubmitState();
                break;
            // Choosing all types clears every specific type. Clicking it again changes nothing, so
            // it cannot be deselected directly.
            case R.id.tv_all_type:
                binding.tvAllType.setSelected(true);
                binding.tvType1.setSelected(false);
                binding.tvType2.setSelected(false);
                binding.tvType3.setSelected(false);
                binding.tvType4.setSelected(false);
                binding.tvType5.setSelected(false);
                binding.tvType6.setSelected(false);
                break;
            case R.id.tv_type1:
                // A selected type is cleared only while another specific type stays selected, so
                // the last one cannot be turned off; selecting a type clears the all-types option.
                // Types 2 to 6 repeat this pattern.
                if(binding.tvType1.isSelected()){
                    if(binding.tvType2.isSelected() || binding.tvType3.isSelected() || binding.tvType4.isSelected()
                    || binding.tvType5.isSelected() || binding.tvType6.isSelected()) {
                        binding.tvType1.setSelected(false);
                    }
                }else{
                    binding.tvAllType.setSelected(false);
                    binding.tvType1.setSelected(true);
                }
                break;
            case R.id.tv_type2:
                if(binding.tvType2.isSelected()){
                    if(binding.tvType1.isSelected() || binding.tvType3.isSelected() || binding.tvType4.isSelected()
                            || binding.tvType5.isSelected() || binding.tvType6.isSelected()) {
                        binding.tvType2.setSelected(false);
                    }
                }else{
                    binding.tvAllType.setSelected(false);
                    binding.tvType2.setSelected(true);
                }
                break;
            case R.id.tv_type3:
                if(binding.tvType3.isSelected()){
                    if(binding.tvType1.isSelected() || binding.tvType2.isSelected() || binding.tvType4.isSelected()
                            || binding.tvType5.isSelected() || binding.tvType6.isSelected()) {
                        binding.tvType3.setSelected(false);
                    }
                }else{
                    binding.tvAllType.setSelected(false);
                    binding.tvType3.setSelected(true);
                }
                break;
            case R.id.tv_type4:
                if(binding.tvType4.isSelected()){
                    if(binding.tvType1.isSelected() || binding.tvType2.isSelected() || binding.tvType3.isSelected()
                            || binding.tvType5.isSelected() || binding.tvType6.isSelected()) {
                        binding.tvType4.setSelected(false);
                    }
                }else{
                    binding.tvAllType.setSelected(false);
                    binding.tvType4.setSelected(true);
                }
                break;
            case R.id.tv_type5:
                if(binding.tvType5.isSelected()){
                    if(binding.tvType1.isSelected() || binding.tvType2.isSelected() || binding.tvType3.isSelected()
                            || binding.tvType4.isSelected() || binding.tvType6.isSelected()) {
                        binding.tvType5.setSelected(false);
                    }
                }else{
                    binding.tvAllType.setSelected(false);
                    binding.tvType5.setSelected(true);
                }
                break;
            case R.id.tv_type6:
                if(binding.tvType6.isSelected()){
                    if(binding.tvType1.isSelected() || binding.tvType2.isSelected() || binding.tvType3.isSelected()
                            || binding.tvType4.isSelected() || binding.tvType5.isSelected()) {
                        binding.tvType6.setSelected(false);
                    }
                }else{
                    binding.tvAllType.setSelected(false);
                    binding.tvType6.setSelected(true);
                }
                break;
            default:
                break;
        }
        // Runs after every click, including cases that already called it, so the confirm button
        // follows the final state.
        updateSubmitState();
    }

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        binding = (ActivityConsultationListDateFilterBinding) dataBinding;
        // Restoration must run before updateSubmitState so the enabled state reflects a restored
        // custom range.
        initFromIntent();
        updateSubmitState();
    }
}
