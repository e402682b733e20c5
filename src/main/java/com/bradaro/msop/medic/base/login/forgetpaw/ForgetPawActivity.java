/*
 * Password reset screen: the user enters a phone number, requests a verification code, and submits
 * that code with a new password through ForgetPawPresenter. Text watchers on the three fields keep
 * the two buttons in step with the input. updateSubmitState gates the submit button on field
 * lengths, and updateCodeButton gates the code button on a valid number of at least 11 characters.
 * After a code is sent, codeSent and a 60-second ResendTimer control the code button until the
 * countdown ends. A valid number is saved under KEY_USER_PHONE and prefilled on the next visit.
 */
package com.bradaro.msop.medic.base.login.forgetpaw;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.PreferenceUtils;
import com.base.appfragment.utils.ToastUtils;
import com.base.appfragment.utils.AmountUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.view.ForgetPawView;
import com.bradaro.msop.medic.databinding.ActivityForgetPawBinding;

/**
 * 忘记密码页面
 */
public class ForgetPawActivity extends BaseActivity implements ForgetPawView {
    private ActivityForgetPawBinding binding;
    private ForgetPawPresenter presenter;
    private ResendTimer resendTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_paw;
    }

    @Override
    protected void bindViews(ViewDataBinding parentView) {
        binding = (ActivityForgetPawBinding) parentView;
        presenter = new ForgetPawPresenter(this, this);
        // Both buttons start disabled; the watchers enable them once the input qualifies.
        binding.btnLogin.setEnabled(false);
        binding.btnGetcode.setEnabled(false);
        binding.registerEtAccount.addTextChangedListener(new InputWatcher("account"));
        binding.registerEtCode.addTextChangedListener(new InputWatcher("code"));
        binding.registerEtPaw.addTextChangedListener(new InputWatcher("paw"));
        // btnIscanlook starts selected, which matches the masked password type set in btn_iscanlook.
        binding.btnIscanlook.setSelected(true);

        // The watchers are already attached, so setText here fires them. A stored valid number
        // therefore enables the code button at once, and setSelection puts the cursor at the end.
        String phone = PreferenceUtils.getString(this, "KEY_USER_PHONE");
        if (!TextUtils.isEmpty(phone)) {
            binding.registerEtAccount.setText(phone);
            binding.registerEtAccount.setSelection(phone.length());
        }
    }

    /**
     * While true, updateCodeButton leaves btnGetcode as the timer set it.
     */
    private boolean codeSent = false;

    @Override
    public void onCodeSent(StringResultBean result) {
        // Any running countdown is cancelled first, so two timers never write to btnGetcode at the
        // same time.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendTimer = new ResendTimer(60 * 1000, 1000);
        resendTimer.start();
        binding.btnGetcode.setEnabled(false);
        // From now on updateCodeButton returns early, so typing in the account field cannot
        // re-enable the button until ResendTimer.onFinish clears this flag.
        codeSent = true;
        binding.tvHintSend.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShortText(context, msg);
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The format check runs only when the account has 11 or more characters; shorter
                // text goes to the presenter unchecked. Normally the button is clickable only
                // after updateSubmitState has seen at least 11 account characters.
                if (binding.registerEtAccount.getText() != null && binding.registerEtAccount.length() >= 11) {
                    if (!AmountUtils.isMobileNumber(binding.registerEtAccount.getText().toString())) {
                        ToastUtils.showShortText(this, "手机号码错误，请重新输入");
                        return;
                    }
                }
                presenter.resetPassword(binding.registerEtAccount.getText().toString(),
                        binding.registerEtPaw.getText().toString(),
                        binding.registerEtCode.getText().toString());
                break;
            case R.id.btn_getcode:
                presenter.requestCode(binding.registerEtAccount.getText().toString());
                break;
            case R.id.btn_iscanlook:
                // Each click flips the selection. Unselected shows the password as plain text;
                // selected masks it again.
                binding.btnIscanlook.setSelected(!binding.btnIscanlook.isSelected());
                if (!binding.btnIscanlook.isSelected()) {
                    binding.registerEtPaw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.registerEtPaw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_pass:
                finish();
                break;
        }
    }


    /**
     * Enables submit only when the code has at least 4 characters, the password at least 6 and the
     * account at least 11. For example, code "1234", password "abc123" and an 11-digit number
     * enable it, and deleting one code digit disables it again. Only lengths are checked here, not
     * the number format.
     */
    private void updateSubmitState() {
        if (!TextUtils.isEmpty(binding.registerEtCode.getText().toString())
                && binding.registerEtCode.getText().toString().length() >= 4) { // 验证码已输入
            if (!TextUtils.isEmpty(binding.registerEtPaw.getText().toString())
                    && binding.registerEtPaw.getText().toString().length() >= 6) { // 密码已输入
                if (!TextUtils.isEmpty(binding.registerEtAccount.getText().toString())
                        && binding.registerEtAccount.getText().toString().length() >= 11) { // 账号已输入
                    binding.btnLogin.setEnabled(true);
                } else {
                    binding.btnLogin.setEnabled(false);
                }
            } else {
                binding.btnLogin.setEnabled(false);
            }
        } else {
            binding.btnLogin.setEnabled(false);
        }
    }

    /**
     * Enables the code button only for a valid mobile number of at least 11 characters, and leaves
     * the button as it is while codeSent is true.
     */
    private void updateCodeButton() {
        if (codeSent) { // 已经发送了
            return;
        }
        if (binding.registerEtAccount.length() >= 11 && AmountUtils.isMobileNumber(binding.registerEtAccount.getText().toString())) {
            binding.btnGetcode.setEnabled(true);
        } else {
            binding.btnGetcode.setEnabled(false);
        }
    }

    /**
     * Counts down the resend wait on btnGetcode. onCodeSent starts it with 60000 ms in total and
     * 1000 ms ticks.
     */
    class ResendTimer extends CountDownTimer {

        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.btnGetcode.setText(R.string.resend);
            binding.btnGetcode.setEnabled(true);
            // codeSent must be cleared before updateCodeButton runs, because that method returns
            // at once while the flag is set. The recheck then disables the button again if the
            // account no longer holds a valid number.
            codeSent = false;
            updateCodeButton();
            binding.tvHintSend.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the seconds. For example, 59400 ms left shows "59 秒".
            binding.btnGetcode.setText(millisUntilFinished / 1000 + " 秒");
            binding.btnGetcode.setEnabled(false);
        }
    }

    /**
     * One instance is attached to each field, and key names that field. Only "account" gets extra
     * handling in onTextChanged, while every instance refreshes the submit state after each
     * change.
     */
    class InputWatcher implements TextWatcher {
        String key = "";

        public InputWatcher(String key) {
            this.key = key;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Only the account field is handled here. At 11 or more characters an invalid number shows
         * a toast on every change and disables the code button through updateCodeButton. A valid number is saved for
         * the next prefill.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (key.equals("account")) {
                if (binding.registerEtAccount.length() >= 11 && !AmountUtils.isMobileNumber(binding.registerEtAccount.getText().toString())) {
                    ToastUtils.showRes(context, R.string.hint_error_phone_number);
                    updateCodeButton();
                    return;
                } else {
                    if (binding.registerEtAccount.length() >= 11) {
                        PreferenceUtils.putString(context, "KEY_USER_PHONE", binding.registerEtAccount.getText().toString());
                    }
                }
                updateCodeButton();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitState();
        }
    }

    @Override
    public void onPausePage() {

    }

    @Override
    public void onResumePage() {

    }

    @Override
    public void releaseResources() {

    }
}
