/*
 * Shows one message record. bindViews sets the title, creates the presenter, then passes the "id"
 * intent extra to loadMessageRecord, whose result comes back through showMessageRecord and is
 * bound into the layout. The contact-assistant button posts a SwitchMainActivityTab event carrying
 * "servicemsg" on the default EventBus.
 */
package com.bradaro.msop.medic.job.message;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.eventbusbean.SwitchMainActivityTab;
import com.bradaro.msop.medic.databinding.ActivityMessageDetailsBinding;

import de.greenrobot.event.EventBus;

/**
 * 消息详情
 */
public class MessageDetailsActivity extends BaseActivity implements MessageDetailsView {

    private MessageDetailsPresenter presenter;
    private ActivityMessageDetailsBinding binding;

    @Override
    protected void bindViews(ViewDataBinding viewDataBinding) {
        setTitleText(getString(R.string.message_details));
        binding = (ActivityMessageDetailsBinding) viewDataBinding;

        presenter = new MessageDetailsPresenter(this, this);

        // getStringExtra returns null when the launching Intent has no "id" extra;
        // MsgTipsListActivity sends an entry's whole urlData here.
        String id = getIntent().getStringExtra("id");
        presenter.loadMessageRecord(id);

    }

    @Override
    public void showMessageRecord(MessageRecordBean bean) {
        // A null result leaves the binding unchanged, so the layout keeps whatever it showed
        // before.
        if (bean != null)
            binding.setMessageRecord(bean);
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.btn_contact_assistant) {
            //回到首页并跳转到助手聊天
            EventBus.getDefault().post(new SwitchMainActivityTab("servicemsg"));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void onPausePage() {

    }

    @Override
    public void onResumePage() {

    }

    @Override
    public void showError(int code, String msg) {

    }
}
