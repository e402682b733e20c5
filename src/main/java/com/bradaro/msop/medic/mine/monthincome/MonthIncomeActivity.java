/*
 * Monthly income statistics: shows a total and a ring chart of income per type for a date range.
 * initBinding takes the range from the intent or defaults to the start of the month through the
 * end of today, then IncomeAmountListPresenter.loadSalaryList fetches the figures and answers
 * through onSalaryListLoaded or onError. Tapping the date opens IncomeTimeFilterActivity, whose
 * result replaces the range and reloads; tapping the title opens IncomeListActivity with the
 * current range. Two information dialogs explain the figures, and one of them offers a jump to the
 * message tab.
 */
package com.bradaro.msop.medic.mine.monthincome;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.DateUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.eventbusbean.SwitchMainActivityTab;
import com.bradaro.msop.medic.databinding.ActivityMonthIncomeBinding;
import com.bradaro.msop.medic.mine.monthincome.filter.IncomeTimeFilterActivity;
import com.bradaro.msop.medic.utils.MoneyFormatUtils;
import com.bradaro.msop.medic.utils.view.TextItem;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MonthIncomeActivity extends BaseActivity implements IncomeAmountListView {

    /**
     * Same value as IncomeListActivity's code; each activity only checks results of its own
     * requests.
     */
    private static final int REQUEST_CODE = 0x1001;
    /**
     * Label pattern shared with IncomeListActivity's header.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    private ActivityMonthIncomeBinding monthIncomeBinding;
    private IncomeAmountListPresenter presenter;
    /**
     * Current range in epoch milliseconds; it is also handed on to IncomeListActivity.
     */
    private long startTime;
    private long endTime;

    /**
     * Collapses to one date when start and end fall on the same day.
     */
    private void showDateRange() {
        String startDate = DateUtils.formatWithFormat(startTime, dateFormat);
        String endDate = DateUtils.formatWithFormat(endTime, dateFormat);
        if (TextUtils.equals(startDate, endDate)) {
            monthIncomeBinding.tvDate.setText(startDate);
        } else {
            monthIncomeBinding.tvDate.setText(startDate + "-" + endDate);
        }
    }

    /**
     * Explanation dialog whose only button closes it.
     */
    private void showExplainDialog() {
        final Dialog dialog = new Dialog(this, R.style.custom_dialog2);
        View view = LayoutInflater.from(this).inflate(R.layout.my_income_explain_dialog_layout, null, false);
        view.findViewById(R.id.btn_understand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    private void showQuestionDialog() {
        final Dialog dialog = new Dialog(this, R.style.custom_dialog2);
        View view = LayoutInflater.from(this).inflate(R.layout.my_income_question_dialog_layout, null, false);
        view.findViewById(R.id.tv_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the tab-switch event for the main screen's message tab before closing.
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
    protected void initBinding(ViewDataBinding binding) {
        monthIncomeBinding = (ActivityMonthIncomeBinding) binding;
        presenter = new IncomeAmountListPresenter(this, this);
        startTime = getIntent().getLongExtra("start_time", 0L);
        endTime = getIntent().getLongExtra("end_time", 0L);
        // Either end being 0 resets both ends to the month-to-date default.
        if (startTime == 0 || endTime == 0) {
            startTime = DateUtils.startOfMonth(System.currentTimeMillis());
            endTime = DateUtils.endOfDay(System.currentTimeMillis());
        }
        showDateRange();
        // The first load shows the progress dialog, unlike IncomeListActivity's header load.
        loadData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results leave the range unchanged; accepted ones reload with the
        // dialog.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            // Missing extras become 0 here, with no default applied.
            startTime = data.getLongExtra("start_time", 0L);
            endTime = data.getLongExtra("end_time", 0L);
            showDateRange();
            loadData(true);
        }
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_date:
                startActivityForResult(new Intent(context, IncomeTimeFilterActivity.class)
                        .putExtra("start_time", startTime)
                        .putExtra("end_time", endTime), REQUEST_CODE);
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_hold);
                break;
            case R.id.tv_my_income_question:
                showQuestionDialog();
                break;
            case R.id.tv_my_income_explain:
                showExplainDialog();
                break;
            case R.id.tv_title:
                // Opens the detail list for the current range; that screen keeps this range as its
                // original, so its statistics link returns here with the same span.
                startActivity(new Intent(context, IncomeListActivity.class)
                        .putExtra("start_time", startTime)
                        .putExtra("end_time", endTime));
                break;
        }
    }

    private void loadData(boolean showDialog) {
        presenter.loadSalaryList(DateUtils.formatDefaultDateTime(startTime), DateUtils.formatDefaultDateTime(endTime), showDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_income;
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
    public void onSalaryListLoaded(IncomeAmountListBean bean) {
        // A null result changes nothing on screen.
        if (bean == null) return;
        monthIncomeBinding.tvTotalAmount.setText(String.format(getString(R.string.format_money), MoneyFormatUtils.formatMoneyWithComma(bean.getTotalIncome())));
        showBars(bean.getList());
    }

    @Override
    public void onError(int errorType, String error) {
        // Every error appears as a long toast, and the previous figures stay visible.
        ToastUtils.showLongText(this, error);
    }

    /**
     * Builds one ring slice per entry in list order: the label is the type name, the value is the
     * amount through formatMoney, and the colour is chosen by incomeType. Types 1 to 4 each get
     * their own colour; any other type keeps the starting colour, which is the type 1 colour.
     */
    private void showBars(List<IncomeAmountBean> list) {
        if (list == null) return;
        List<TextItem> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            int color = getResources().getColor(R.color.C_a2d);
            if (list.get(i).getIncomeType() == 1) {
                color = getResources().getColor(R.color.C_a2d);
            } else if (list.get(i).getIncomeType() == 2) {
                color = getResources().getColor(R.color.C_fd9);
            } else if (list.get(i).getIncomeType() == 3) {
                color = getResources().getColor(R.color.C_007);
            } else if (list.get(i).getIncomeType() == 4) {
                color = getResources().getColor(R.color.C_0cb);
            }
            items.add(new TextItem(list.get(i).getIncomeTypeName(), MoneyFormatUtils.formatMoney(list.get(i).getIncomeAmount()), color));
        }
        // The ring view gets the yuan sign as its start text, then the slices.
        monthIncomeBinding.ringView.setStartText("¥");
        monthIncomeBinding.ringView.setData(items);
    }
}
