/*
 * Runs the doctor's workbench screen: a summary of today's counts from TodayDataPresenter, a
 * calendar-driven schedule list from ScheduleListPresenter, and click routing to other screens.
 * onCreateView builds both presenters, the calendar and the pull-to-refresh list. onResume starts
 * a pull-to-refresh and arms a timer chain that reloads the summary every ten seconds while the
 * fragment stays resumed. Date taps and pull gestures both go through refreshSchedule, and results
 * come back through showTodayData, onSuccess and onError on the binding. The resumed flag and
 * refreshTask are shared with the Timer thread, and refreshTask and refreshTimer are only changed
 * while holding the lock on this.
 */
package com.bradaro.msop.medic.job;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.appfragment.utils.DateUtils;
import com.base.appfragment.utils.DensityUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.HyperthyroidismDiagnosisActivity;
import com.bradaro.msop.medic.app.myschedule.DoctorScheduleBean;
import com.bradaro.msop.medic.app.myschedule.DoctorScheduleItemBean;
import com.bradaro.msop.medic.app.myschedule.DoctorScheduleListBean;
import com.bradaro.msop.medic.app.myschedule.MyScheduleActivity;
import com.bradaro.msop.medic.app.myschedule.ScheduleListItemAdapter;
import com.bradaro.msop.medic.app.myschedule.ScheduleListPresenter;
import com.bradaro.msop.medic.app.myschedule.ScheduleListView;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.databinding.FragmentJobBinding;
import com.bradaro.msop.medic.databinding.ScheduleListBinding;
import com.bradaro.msop.medic.job.messageCenters.MsgTipsListActivity;
import com.bradaro.msop.medic.job.reportreview.ReportReviewActivity;
import com.bradaro.msop.medic.mine.monthincome.IncomeListActivity;
import com.bradaro.msop.medic.mine.myconsultation.myconsultationlist.MyConsultationListActivity;
import com.bradaro.msop.medic.utils.RouteNavigator;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 工作 界面
 */
public class JobFragment extends Fragment implements CalendarController.OnDateClickListener,
        TodayDataView, ScheduleListView {

    /**
     * Calendar over the root view, created in onCreateView; it supplies the first selected date
     * and the year-month label, and reports later taps to onDateClick.
     */
    CalendarController datePresenter;
    private FragmentJobBinding binding;
    private TodayDataPresenter todayDataPresenter;
    private ScheduleListPresenter scheduleListPresenter;
    private BindingAdapter adapter;
    /**
     * Date the schedule list is loaded for; onDateClick reads characters 0-3 as the year and 5-6
     * as the month.
     */
    private String currentDate;
    /**
     * One Timer for the fragment's lifetime; onDestroy cancels it and sets it to null under the
     * lock, so scheduleAutoRefresh schedules nothing after that.
     */
    private Timer refreshTimer = new Timer();
    /**
     * The single pending auto-refresh task; each scheduling cancels the previous one before
     * replacing it.
     */
    private TimerTask refreshTask;
    /**
     * Volatile because lifecycle callbacks write it on the main thread while the Timer thread
     * reads it.
     */
    private volatile boolean resumed = false;

    /**
     * Arms a one-shot task ten seconds ahead. If the fragment is still resumed when it fires, the
     * task reloads the summary and schedules its successor, so one run follows every ten seconds;
     * once resumed is false, the next task does nothing and the chain ends until onResume starts
     * it again.
     */
    private void scheduleAutoRefresh() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (resumed) {
                    loadTodayData(false);
                    scheduleAutoRefresh();
                }
            }
        };
        // Cancelling the old task keeps a single chain: if the fragment pauses and resumes within
        // ten seconds, the earlier task would otherwise fire with resumed true again and
        // reschedule itself, running beside the new chain at twice the rate.
        synchronized (this) {
            if (refreshTask != null) {
                refreshTask.cancel();
            }
            refreshTask = task;
            // Read under the same lock onDestroy uses, so a null here means the fragment is
            // destroyed and nothing is scheduled.
            Timer timer = refreshTimer;
            if (timer != null) {
                timer.schedule(task, 10 * 1000);
            }
        }
    }

    /**
     * Handles the view ids in the switch; any other id falls through without effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_diagnosis_report://新增报告
                MainActivity mainActivity = (MainActivity) getActivity();
                // getGeneralDoctorStatus of -1 does nothing. 1 opens attest, 2 opens examine, and
                // anything else opens empirical value. The value is read again for each
                // comparison.
                if (mainActivity != null && mainActivity.getGeneralDoctorStatus() != -1) {
                    if (mainActivity.getGeneralDoctorStatus() == 1) {
                        RouteNavigator.openAttest();
                    } else if (mainActivity.getGeneralDoctorStatus() == 2) {
                        RouteNavigator.openExamine();
                    } else {
                        RouteNavigator.openEmpiricalValue();
                    }
                }

                break;
            case R.id.tv_wait_reatment://待办列表
            case R.id.tv_more:
                startActivity(new Intent(getActivity(), MyScheduleActivity.class));
                break;
            case R.id.tv_unread_msg://未读消息
            case R.id.view_unread_msg:
            case R.id.iv_unread_msg:
                startActivity(new Intent(getActivity(), MsgTipsListActivity.class));
                break;
            case R.id.ll_day_income://今日收入
                // The range runs from the start of the current month to the end of today, both
                // taken from the current time.
                startActivity(new Intent(getContext(), IncomeListActivity.class)
                        .putExtra("start_time", DateUtils.startOfMonth(System.currentTimeMillis()))
                        .putExtra("end_time", DateUtils.endOfDay(System.currentTimeMillis())));
                break;
            case R.id.ll_day_consultation://今日会诊
                startActivity(new Intent(getActivity(), MyConsultationListActivity.class)
                        .putExtra("start_time", DateUtils.startOfMonth(System.currentTimeMillis()))
                        .putExtra("end_time", DateUtils.endOfDay(System.currentTimeMillis())));
                break;
            case R.id.iv_ai_diagnosis://甲亢智能诊断
                startActivity(new Intent(getActivity(), HyperthyroidismDiagnosisActivity.class));
                break;
            case R.id.tv_report_review://待审核列表
                startActivity(new Intent(getActivity(), ReportReviewActivity.class));
                break;
            case R.id.tv_general_doctor:
                 // Same routing as ll_diagnosis_report.
                 mainActivity = (MainActivity) getActivity();
                if (mainActivity != null && mainActivity.getGeneralDoctorStatus() != -1) {
                    if (mainActivity.getGeneralDoctorStatus() == 1) {
                        RouteNavigator.openAttest();
                    } else if (mainActivity.getGeneralDoctorStatus() == 2) {
                        RouteNavigator.openExamine();
                    } else {
                        RouteNavigator.openEmpiricalValue();
                    }
                }

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_job, container, false);
        // Both presenters cast the host activity to MainActivity, so this fragment only works
        // inside MainActivity; any other host throws ClassCastException here.
        todayDataPresenter = new TodayDataPresenter(this, (MainActivity) getActivity());
        scheduleListPresenter = new ScheduleListPresenter(this, (MainActivity) getActivity());

        datePresenter = new CalendarController(binding.getRoot());
        // Passing this as the listener routes calendar taps to onDateClick.
        datePresenter.init(this);
        datePresenter.hideArrows();
        currentDate = datePresenter.getSelectedDate();
        binding.tvYearMonth.setText(datePresenter.getYearMonthLabel());
        binding.setUser(LoginManager.getLoginBean().getUser());
        binding.setFragment(this);


        // Pull-down and pull-up both call refreshSchedule, so either gesture reloads the summary
        // and the list for currentDate; every row uses the schedule_list layout.
        adapter = BindingAdapter.setupLinearList(getActivity(),
                binding.ptrFrame,
                binding.recyclerView, new PtrDefaultHandler2() {
                    @Override
                    public void onLoadMoreBegin(PtrFrameLayout frame) {
                        refreshSchedule(false);
                    }

                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        refreshSchedule(true);
                    }
                },
                new BindingAdapter.ViewTypeResolver() {
                    @Override
                    public int resolveViewType(Object item, int position) {
                        return R.layout.schedule_list;
                    }
                });
        // Each outer row holds a DoctorScheduleBean whose item list is shown in a nested
        // RecyclerView that gets a new adapter and layout manager on every bind. Nested scrolling
        // is turned off so only the outer list scrolls. The adapter used on the next lines is the
        // field until the local variable of the same name is declared.
        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding binding, int position) {
                ScheduleListBinding scheduleListBinding = (ScheduleListBinding) binding;
                DoctorScheduleBean bean = (DoctorScheduleBean) adapter.getItem(position);
                List<DoctorScheduleItemBean> list = bean.getList();
                ScheduleListItemAdapter adapter = new ScheduleListItemAdapter(getActivity(), list);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                scheduleListBinding.recyclerView.setHasFixedSize(true);
                scheduleListBinding.recyclerView.setNestedScrollingEnabled(false);
                scheduleListBinding.recyclerView.setFocusableInTouchMode(false);
                scheduleListBinding.recyclerView.setLayoutManager(layoutManager);
                scheduleListBinding.recyclerView.setAdapter(adapter);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared before the timer is torn down so that a task already firing does not reschedule.
        resumed = false;
        synchronized (this) {
            // Cancelling drops every pending task; setting the field to null stops
            // scheduleAutoRefresh from adding new ones.
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the flag changes here; a pending task still fires once and then ends the chain.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // autoRefresh makes the frame call onRefreshBegin, so every resume reloads both the
        // summary and the schedule list.
        autoRefresh();
        scheduleAutoRefresh();
    }

    @Override
    public void onDateClick(String date) {
        currentDate = date;
        // Label built from the year and month characters of the tapped date.
        binding.tvYearMonth.setText(date.substring(0, 4) + "年" + date.substring(5, 7) + "月");
        refreshSchedule(false);
    }

    /**
     * Reloads the summary and the schedule list for currentDate; results arrive asynchronously in
     * showTodayData, onSuccess or onError.
     */
    private void refreshSchedule(final boolean needRefresh) {
        loadTodayData(false);
        scheduleListPresenter.loadScheduleList(currentDate, false);
    }

    private void loadTodayData(final boolean needRefresh) {
        todayDataPresenter.loadTodayData(false);
    }

    @Override
    public void showTodayData(TodayDataBean bean) {
        binding.setTodayData(bean);
    }

    /**
     * Checks the binding first, since this public method can be called before onCreateView has
     * inflated the layout.
     */
    public void autoRefresh() {
        if (binding != null && binding.ptrFrame != null) {
            binding.ptrFrame.autoRefresh();
        }
    }

    @Override
    public void onSuccess(DoctorScheduleListBean data) {
        // The refresh indicator is stopped before the null check, so it stops even when no data
        // comes back.
        binding.ptrFrame.refreshComplete();
        if (data == null) {
            return;
        }
        // After a successful load only pull-down refresh stays enabled.
        binding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        adapter.setItems(data.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int errCode, String errMsg) {
        binding.ptrFrame.refreshComplete();
        // Code 1007 swaps the list for a single EmptyTipsBean row 120dp tall; any other code shows
        // a long toast and leaves the current items. Both presenters report failures here, so a
        // failed summary load also ends the refresh.
        if (errCode == 1007) {
            adapter.setItemHeight(DensityUtils.dp2px(getActivity(), 120));
            adapter.setSingleItem(new EmptyTipsBean());
        } else {
            ToastUtils.showLongText(getContext(), errMsg);
        }
        adapter.notifyDataSetChanged();
    }
}
