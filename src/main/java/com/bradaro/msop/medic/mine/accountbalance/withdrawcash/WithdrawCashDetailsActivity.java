/*
 * Shows one withdrawal record. If the opener passed the whole record under
 * withdraw_cash_record_bean it binds that directly; otherwise it reads an id and has
 * WithdrawCashRecordPresenter fetch the record, which comes back through showRecords.
 */
package com.bradaro.msop.medic.mine.accountbalance.withdrawcash;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.eventbusbean.SwitchMainActivityTab;
import com.bradaro.msop.medic.databinding.ActivityWithdrawCashDetailsBinding;

import de.greenrobot.event.EventBus;

public class WithdrawCashDetailsActivity extends BaseActivity implements WithdrawCashRecordView {

    private ActivityWithdrawCashDetailsBinding binding;
    private WithdrawCashRecordPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_cash_details;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityWithdrawCashDetailsBinding) binding;
        WithdrawCashRecordBean cacheBean = (WithdrawCashRecordBean) getIntent().getSerializableExtra("withdraw_cash_record_bean");
        if(cacheBean!=null){
            this.binding.setRecord(cacheBean);
        }else {
            String id = getIntent().getStringExtra("id");
            // The presenter exists only in this branch; the cached path makes no request.
            presenter = new WithdrawCashRecordPresenter(this, this);
            presenter.loadRecords(id);
        }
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
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_question:
                // Asks the main screen, through the default EventBus, to switch to the servicemsg
                // tab; this screen itself stays open.
                EventBus.getDefault().post(new SwitchMainActivityTab("servicemsg"));
                break;
            default:
                break;
        }
    }

    @Override
    public void showRecords(WithdrawCashRecordBean withdrawCashRecordBean) {
        // A null result leaves the layout unbound.
        if(withdrawCashRecordBean!=null) {
            binding.setRecord(withdrawCashRecordBean);
        }
    }

    @Override
    public void showError(int resultCode, String message) {
        // Errors only show a toast.
        ToastUtils.showLongText(context, message);
    }
}
