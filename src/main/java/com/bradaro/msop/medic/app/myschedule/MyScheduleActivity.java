/*
 * Shows the doctor's schedule for one day as office groups, each with a nested list of entries.
 * The chosen day lives in selectDate. It is set from the "nextDate" intent extra, the calendar,
 * the today button or a date picker, and each change rewrites the month title and reloads through
 * ScheduleListPresenter. Replies come back in onSuccess or onError, which fill the pull-to-refresh
 * list or show an empty row or a toast.
 */
package com.bradaro.msop.medic.app.myschedule;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.base.appfragment.utils.DateUtils;
import com.base.appfragment.utils.DensityUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BaseApplication;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.databinding.ActivityMyScheduleBinding;
import com.bradaro.msop.medic.databinding.ScheduleListBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyScheduleActivity extends BaseActivity implements ScheduleListView, CalendarView.DateSelectListener {
    private ActivityMyScheduleBinding binding;
    private ScheduleListPresenter presenter;
    private BindingAdapter adapter;
    /**
     * selectDate is the day sent to the presenter. The title code reads characters 0-3 as the year
     * and 5-6 as the month, so a "YYYY-MM-DD" string becomes "YYYY年MM月".
     */
    private String selectDate, nextDate;
    private CalendarView dateHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_schedule;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        binding = (ActivityMyScheduleBinding) viewDataBinding;
        presenter = new ScheduleListPresenter(this, this);

        dateHelper = new CalendarView(this);
        // The listener is attached and the calendar reset before its selection is read, so the
        // fallback branches below see the calendar's default day.
        dateHelper.setListenerAndReset(this);
        nextDate = getIntent().getStringExtra("nextDate");
        if (!TextUtils.isEmpty(nextDate)) {
            // time stays 0 if parsing fails, so an unparseable nextDate counts as inside the
            // window and is still used.
            int time = 0;
            try {
                time = DateUtils.daysBetweenStrings(nextDate, DateUtils.formatDate(System.currentTimeMillis()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // This 30-day window matches the picker range in showDatePicker. A date outside it
            // is dropped with a toast, and the calendar's own selection is used instead.
            if (Math.abs(time) <= 30) {
                selectDate = nextDate;
                binding.tvMonth.setText(selectDate.substring(0, 4) + "年" + selectDate.substring(5, 7) + "月");
                Date date = new Date();
                // The calendar is moved to nextDate too, keeping its highlighted day in step with
                // selectDate.
                date.setTime(DateUtils.parseDayToMillis(nextDate));
                dateHelper.initWithDate(date);
            } else {
                ToastUtils.showLongText(context, "该日程已超时，请查看最新日程");
                selectDate = dateHelper.getSelectedDateString();
                binding.tvMonth.setText(dateHelper.getYearMonthTitle());
            }
        } else {
            selectDate = dateHelper.getSelectedDateString();
            binding.tvMonth.setText(dateHelper.getYearMonthTitle());
        }
        // Refresh and load-more both request the same selectDate with no page number; they differ
        // only in the flag passed on, true for refresh and false for load-more.
        adapter = BindingAdapter.setupLinearList(context, binding.ptrFrame, binding.recyclerview, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                loadSchedules(false);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadSchedules(true);
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object o, int position) {
                return R.layout.schedule_list;
            }
        });

        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding binding, int position) {
                ScheduleListBinding rbinding = (ScheduleListBinding) binding;
                // The divider is hidden only on the last row, so the list ends without a trailing
                // line.
                if (position == adapter.getItemCount() - 1) {
                    rbinding.lineView.setVisibility(View.GONE);
                } else {
                    rbinding.lineView.setVisibility(View.VISIBLE);
                }
                DoctorScheduleBean scheduleBean = (DoctorScheduleBean) adapter.getItem(position);
                List<DoctorScheduleItemBean> items = scheduleBean.getList();
                // A new nested adapter and layout manager are built on every bind, so a recycled
                // row never keeps the previous group's entries.
                ScheduleListItemAdapter itemAdapter = new ScheduleListItemAdapter(context, items);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                rbinding.recyclerView.setHasFixedSize(true);
                // Nested scrolling is off so the inner list does not scroll on its own inside the
                // outer RecyclerView.
                rbinding.recyclerView.setNestedScrollingEnabled(false);
                rbinding.recyclerView.setFocusableInTouchMode(false);
                rbinding.recyclerView.setLayoutManager(mLayoutManager);
                rbinding.recyclerView.setAdapter(itemAdapter);
            }
        });
        // The first load runs only after the adapter exists, because the reply handlers write into
        // it.
        loadSchedules(true);
    }

    private void loadSchedules(boolean loadError) {
        presenter.loadScheduleList(selectDate, loadError);
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right_tips:
                showDatePicker();
                break;
            case R.id.tv_today:
                // Resets the calendar to its default selection and reloads that day.
                dateHelper.setListenerAndReset(this);
                selectDate = dateHelper.getSelectedDateString();
                binding.tvMonth.setText(selectDate.substring(0, 4) + "年" + selectDate.substring(5, 7) + "月");
                loadSchedules(true);
                break;
        }
    }

    @Override
    public void onSuccess(DoctorScheduleListBean o) {
        // The refresh indicator stops before the null check, so a null reply still ends the pull
        // animation and keeps the current rows.
        binding.ptrFrame.refreshComplete();
        if (o == null) {
            return;
        }
        // After a successful load the frame allows pull-to-refresh only, which turns load-more
        // off.
        binding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        adapter.setItems(o.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code, String msg) {
        binding.ptrFrame.refreshComplete();
        // Code 1007 replaces the list with one empty-tips row sized to screen height minus 260dp;
        // on a 1920px screen at density 3 that is 1920 - 780 = 1140px. Any other code keeps the
        // rows and shows msg as a toast.
        if (code == 1007) {
            adapter.setItemHeight(DensityUtils.getScreenHeight(BaseApplication.getInstance()) - DensityUtils.dp2px(BaseApplication.getInstance(), 260));
            adapter.setSingleItem(new EmptyTipsBean());
        } else {
            ToastUtils.showLongText(context, msg);
        }
        adapter.notifyDataSetChanged();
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
    public void onDateSelected(String date) {
        selectDate = date;
        binding.tvMonth.setText(date.substring(0, 4) + "年" + date.substring(5, 7) + "月");
        loadSchedules(true);
    }

    // 弹出日期选择器，可选范围为前后30天
    private void showDatePicker() {
        // The picker opens on today's date, not on the current selectDate.
        final Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();//起始时间
        startDate.add(Calendar.DATE, -30);

        Calendar endDate = Calendar.getInstance();//结束时间
        endDate.add(Calendar.DATE, 30);

        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is formatted, pushed into the calendar and the title, then
                // reloaded, so all three agree.
                selectDate = DateUtils.formatDate(date.getTime());
                dateHelper.initWithDate(date);
                binding.tvMonth.setText(selectDate.substring(0, 4) + "年" + selectDate.substring(5, 7) + "月");
                loadSchedules(true);
            }
        });

        // Only the year, month and day wheels are shown; the three time wheels are off, so the
        // hour, minute and second labels are never displayed.
        pvTime.setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.confirm))
                .setTitleText(getString(R.string.select_date))
                .setOutSideCancelable(true)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build().show();
    }
}
