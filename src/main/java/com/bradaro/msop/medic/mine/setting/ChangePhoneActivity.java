package com.bradaro.msop.medic.mine.setting;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.databinding.ActivityChangePhoneBinding;

/**
 * First step of the phone change: verifies the current number with a code before moving to the
 * new-number screen.
 */
public class ChangePhoneActivity extends BaseActivity implements ActivityView {

    private ChangePhonePresenter presenter;
    private ActivityChangePhoneBinding viewBinding;
    private ChangePhoneResendTimer resendTimer;

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onSuccess(StringResultBean resultBean) {
        // finish() removes this screen, so Back from the second step does not return to the
        // verified step.
        Intent intent = new Intent(context, ChangePhone2Activity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(int code, String error) {

    }

    @Override
    public void onCodeSent(StringResultBean resultBean) {
        ToastUtils.showShortText(context, "验证码发送成功");
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        // 60000 ms with 1000 ms ticks gives a 60-second countdown. Any running timer is cancelled
        // first so only one updates the button.
        resendTimer = new ChangePhoneResendTimer(60000, 1000);
        resendTimer.start();
        viewBinding.getCodeButton.setEnabled(false);
        // The code field is shown only while a countdown runs. onFinish hides it again.
        viewBinding.codeLayout.setVisibility(View.VISIBLE);
    }


    @Override
    protected void bindViews(ViewDataBinding binding) {
        viewBinding = (ActivityChangePhoneBinding) binding;
        presenter = new ChangePhonePresenter(this,this);

        viewBinding.nextButton.setEnabled(false);
        // Both fields share one watcher type, because any edit only needs the next button
        // re-evaluated.
        viewBinding.phoneInput.addTextChangedListener(new PhoneTextWatcher());
        viewBinding.codeInput.addTextChangedListener(new PhoneTextWatcher());
        // The listener is attached before setText, so prefilling the session phone also runs
        // updateNextButton.
        viewBinding.phoneInput.setText(LoginManager.getLoginBean().getUser().getPhone());
        viewBinding.phoneLayout.setVisibility(View.VISIBLE);
    }

    private void updateNextButton() {
        // Requires a code of at least 4 characters and a phone of at least 11.
        if (!TextUtils.isEmpty(viewBinding.codeInput.getText().toString()) && viewBinding.codeInput.getText().toString().length() >= 4 && !TextUtils.isEmpty(viewBinding.phoneInput.getText().toString()) && viewBinding.phoneInput.getText().toString().length() >= 11) {
            viewBinding.nextButton.setEnabled(true);
        } else {
            viewBinding.nextButton.setEnabled(false);
        }
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_getcode:
                presenter.sendCode();
                break;
            case R.id.btn_next:
                // Verification sends the session's phone, not phoneInput's text. Edits to
                // phoneInput affect only whether next is enabled.
                presenter.verifyOldPhone(LoginManager.getLoginBean().getUser().getPhone(),viewBinding.codeInput.getText().toString());
                break;
        }
    }


    class ChangePhoneResendTimer extends CountDownTimer {
        public ChangePhoneResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            viewBinding.getCodeButton.setText(R.string.resend);
            viewBinding.getCodeButton.setEnabled(true);
            viewBinding.codeLayout.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            viewBinding.getCodeButton.setText((millisUntilFinished / 1000) + " 秒");
            viewBinding.getCodeButton.setEnabled(false);
        }
    }

    class PhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateNextButton();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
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
    public void onUserInfo(StringResultBean resultBean) {

    }
}
