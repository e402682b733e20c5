/*
 * Shows consultation quantities for a date range. The range comes from the start_time and end_time
 * extras and defaults to the start of this month through the end of today. It is shown in tvDate
 * and sent to MyConsultationPresenter as formatted strings. Tapping tvDate opens
 * IncomeTimeFilterActivity with the current range; an OK result replaces the range, redraws the
 * label and reloads. The response fills the total and a ring chart with one coloured item per
 * service.
 */
package com.bradaro.msop.medic.mine.myconsultation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.DateUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.databinding.ActivityMyConsultationBinding;
import com.bradaro.msop.medic.mine.monthincome.filter.IncomeTimeFilterActivity;
import com.bradaro.msop.medic.utils.view.TextItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyConsultationActivity extends BaseActivity implements MyConsultationView {
    /**
     * Identifies the result from IncomeTimeFilterActivity in onActivityResult.
     */
    private static final int REQUEST_CODE_FILTER = 0x1001;
    private ActivityMyConsultationBinding binding;
    private MyConsultationPresenter presenter;
    /**
     * Range bounds in epoch milliseconds. A value of 0 means the intent did not supply that bound.
     */
    private long startTime;
    private long endTime;
    /**
     * This format is for display only. Request parameters use DateUtils.formatDefaultDateTime.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

    @Override
    protected int getLayoutId() {

        return R.layout.activity_my_consultation;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        binding = (ActivityMyConsultationBinding) viewDataBinding;
        presenter = new MyConsultationPresenter(this,this);

        startTime = getIntent().getLongExtra("start_time",0);
        endTime = getIntent().getLongExtra("end_time",0);
        // If either extra is missing, both bounds are replaced, so a range with only one end given
        // is discarded.
        if (startTime == 0 || endTime == 0){
            startTime = DateUtils.startOfMonth(System.currentTimeMillis());
            endTime = DateUtils.endOfDay(System.currentTimeMillis());
        }
        showDateRange();
        loadData(true);
    }

    private void showDateRange() {
        String start = DateUtils.formatWithFormat(startTime,dateFormat);
        String end = DateUtils.formatWithFormat(endTime,dateFormat);
        // When both ends format to the same day, as with a single-day filter, one date is shown
        // instead of that date twice joined by a dash.
        if (TextUtils.equals(start,end))
            binding.tvDate.setText(start);
        else
            binding.tvDate.setText(start + "-" + end);
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FILTER){
            // Without result data, the old range and chart are kept.
            if (data != null){
                startTime = data.getLongExtra("start_time",0);
                endTime = data.getLongExtra("end_time",0);
                showDateRange();
                loadData(true);
            }
        }
    }

    @Override
    public void onClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.tv_date){
            Intent intent = new Intent(context, IncomeTimeFilterActivity.class);
            // The range is sent under the same start_time and end_time keys that the result is
            // read from.
            intent.putExtra("start_time",startTime)
                    .putExtra("end_time",endTime);
            startActivityForResult(intent,REQUEST_CODE_FILTER);
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_hold);
        }
    }

    @Override
    public void refreshList() {

    }

    /**
     * 加载数据
     */
    private void loadData(boolean isFresh){
        // This is always called with isFresh true, so every load shows the presenter's loading
        // indicator.
        presenter.loadQuantity(DateUtils.formatDefaultDateTime(startTime),DateUtils.formatDefaultDateTime(endTime),isFresh);
    }

    @Override
    public void showQuantity(ConsultationQuantityListBean response) {
        // A null response leaves the previous figures on screen.
        if (response == null)
            return;
        binding.tvTotalConsultationQuantity.setText(String.valueOf(response.getTotalQuantity()));
        setChartData(response.getList());
    }

    private void setChartData(List<ConsultationQuantityBean> list) {
        if (list == null)
            return;
        List<TextItem> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // C_fd9 is the starting value, so service types outside 1 to 6 get the same colour as
            // type 1.
            int color = getResources().getColor(R.color.C_fd9);
            if (list.get(i).getServiceType() == 1)
                color = getResources().getColor(R.color.C_fd9);
            else if (list.get(i).getServiceType() == 2)
                color = getResources().getColor(R.color.C_ed6);
            else if (list.get(i).getServiceType() == 3)
                color = getResources().getColor(R.color.C_a2d);
            else if (list.get(i).getServiceType() == 4)
                color = getResources().getColor(R.color.C_007);
            else if (list.get(i).getServiceType() == 5)
                color = getResources().getColor(R.color.C_0cb);
            else if (list.get(i).getServiceType() == 6)
                color = getResources().getColor(R.color.C_ffe);

            // Each chart item pairs the service name with its quantity as text and the colour
            // chosen above.
            items.add(new TextItem(list.get(i).getServiceName(), String.valueOf(list.get(i).getQuantity()),color));
        }
        binding.ringView.setData(items);
    }

    /**
     * Errors are not shown on this screen. For fresh loads, the presenter has already hidden the
     * loading indicator.
     */
    @Override
    public void showError(int errorCode, String message) {

    }
}
