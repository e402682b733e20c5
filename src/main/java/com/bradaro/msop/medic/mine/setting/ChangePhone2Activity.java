/*
 * Second step of changing the account phone: codeInput holds the new mobile number and phoneInput
 * holds the verification code. Typing in codeInput validates the number and enables oldPhoneLabel,
 * which acts as the send-code control. A successful send starts a 60-second countdown, and the
 * codeSent flag keeps that control disabled until it ends. Once both fields are long enough
 * newPhoneLabel is enabled. The click handler then submits number and code to the presenter, and
 * onSuccess stores the masked number in the saved login before closing.
 */
package com.bradaro.msop.medic.mine.setting;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.AmountUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.login.LoginBean;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.databinding.ActivityChangePhone2Binding;

public class ChangePhone2Activity extends BaseActivity implements SettingView {

    private ChangePhonePresenter presenter;
    private ActivityChangePhone2Binding viewBinding;
    private ChangePhone2ResendTimer resendTimer;
    /**
     * True from a successful send until the countdown ends; while set, updateCodeButton leaves the
     * send control alone so typing cannot re-enable it mid-countdown.
     */
    private boolean codeSent = false;

    @Override
    public void onFail(String message) {

    }

    @Override
    public void onSuccess(StringResultBean resultBean) {
        LoginBean user = LoginManager.getLoginBean();
        // Saves the new number with its middle four digits masked, e.g. 13812345678 becomes
        // 138****5678; text with no run of 11 digits is stored unchanged.
        user.getUser().setPhone(viewBinding.codeInput.getText().toString().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"));
        // Persists the edited login so later reads through LoginManager see the new number.
        LoginManager.saveLogin(context, user);
        ToastUtils.showShortText(context, "设置成功");
        finish();
    }

    @Override
    public void showError(int code, String error) {

    }

    @Override
    public void onCodeSent(StringResultBean resultBean) {
        ToastUtils.showShortText(context, "验证码发送成功");
        // Cancels any earlier countdown so two timers never write the label at once.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendTimer = new ChangePhone2ResendTimer(60000, 1000);
        resendTimer.start();
        // Disabled here as well as in onTick so the control is off before the first tick arrives.
        viewBinding.oldPhoneLabel.setEnabled(false);
        codeSent = true;
        viewBinding.submitText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindViews(ViewDataBinding binding) {
        viewBinding = (ActivityChangePhone2Binding) binding;
        presenter = new ChangePhonePresenter(this, this);

        // Both controls start disabled; the text watchers enable them once the input qualifies.
        viewBinding.newPhoneLabel.setEnabled(false);
        viewBinding.oldPhoneLabel.setEnabled(false);
        // The "account" tag makes the watcher validate codeInput as a mobile number; the "code"
        // tag on phoneInput only triggers the next-button refresh in afterTextChanged.
        viewBinding.codeInput.addTextChangedListener(new TagTextWatcher("account"));
        viewBinding.phoneInput.addTextChangedListener(new TagTextWatcher("code"));
    }

    private void updateNextButton() {
        // Enabled only when phoneInput has at least 4 characters and codeInput at least 11, e.g.
        // code 1234 with 13812345678; the number's format is not rechecked here.
        if (!TextUtils.isEmpty(viewBinding.phoneInput.getText().toString()) && viewBinding.phoneInput.getText().toString().length() >= 4 && !TextUtils.isEmpty(viewBinding.codeInput.getText().toString()) && viewBinding.codeInput.getText().toString().length() >= 11) {
            viewBinding.newPhoneLabel.setEnabled(true);
        } else {
            viewBinding.newPhoneLabel.setEnabled(false);
        }
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_getcode:
                // 发送验证码
                presenter.sendCode(viewBinding.codeInput.getText().toString());
                break;
            case R.id.btn_next:
                // 提交新手机号
                presenter.changePhone(viewBinding.codeInput.getText().toString(), viewBinding.phoneInput.getText().toString());
                break;
        }
    }

    class ChangePhone2ResendTimer extends CountDownTimer {
        public ChangePhone2ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            viewBinding.oldPhoneLabel.setText(R.string.resend);
            viewBinding.oldPhoneLabel.setEnabled(true);
            // Cleared before updateCodeButton so that call can re-enable the control when the
            // number is still valid.
            codeSent = false;
            updateCodeButton();
            viewBinding.submitText.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds left, e.g. 59400 ms shows 59 秒.
            viewBinding.oldPhoneLabel.setText((millisUntilFinished / 1000) + " 秒");
            viewBinding.oldPhoneLabel.setEnabled(false);
        }
    }

    class TagTextWatcher implements TextWatcher {
        String tag = "";

        public TagTextWatcher(String tag) {
            this.tag = tag;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (tag.equals("account")) {
                // At 11 or more characters an invalid number shows a toast and updates the
                // code label. afterTextChanged still refreshes the next button.
                if (viewBinding.codeInput.length() >= 11) {
                    if (!AmountUtils.isMobileNumber(viewBinding.codeInput.getText().toString())) {
                        ToastUtils.showRes(context, R.string.hint_error_phone_number);
                        updateCodeButton();
                        return;
                    }
                }
                updateCodeButton();
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateNextButton();
        }
    }

    private void updateCodeButton() {
        // During a countdown the control stays as the timer set it.
        if (codeSent) {
            return;
        }
        // Enabled only for 11 or more characters that AmountUtils accepts as a mobile number.
        if (viewBinding.codeInput.length() < 11) {
            viewBinding.oldPhoneLabel.setEnabled(false);
            return;
        } else if (!AmountUtils.isMobileNumber(viewBinding.codeInput.getText().toString())) {
            viewBinding.oldPhoneLabel.setEnabled(false);
            return;
        }
        viewBinding.oldPhoneLabel.setEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone2;
    }

    @Override
    public void releaseResources() {
        // Stops the countdown so its callbacks no longer update the views.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }

    @Override
    public void onPausePage() {

    }

    @Override
    public void onResumePage() {

    }

    @Override
    public void onPasswordUpdated(StringResultBean resultBean) {

    }

}
