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
    private ActivityForgetPawBinding binding10;
    private ForgetPawPresenter presenter9;
    private ResendTimer resendTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_paw;
    }

    @Override
    protected void bindViews(ViewDataBinding parentView) {
        binding10 = (ActivityForgetPawBinding) parentView;
        presenter9 = new ForgetPawPresenter(this, this);
        // Both start disabled. updateSubmitState and updateCodeButton enable them once the input
        // qualifies.
        binding10.btnLogin.setEnabled(false);
        binding10.btnGetcode.setEnabled(false);
        binding10.registerEtAccount.addTextChangedListener(new InputWatcher("account"));
        binding10.registerEtCode.addTextChangedListener(new InputWatcher("code"));
        binding10.registerEtPaw.addTextChangedListener(new InputWatcher("paw"));
        // btnIscanlook starts selected, which matches the masked password type set in btn_iscanlook.
        binding10.btnIscanlook.setSelected(true);

        // Prefills the number the watcher last saved. setText fires the watchers, so the button
        // states are recomputed.
        String phone = PreferenceUtils.getString(this, "KEY_USER_PHONE");
        if (!TextUtils.isEmpty(phone)) {
            binding10.registerEtAccount.setText(phone);
            binding10.registerEtAccount.setSelection(phone.length());
        }
    }

    /**
     * While true, updateCodeButton leaves btnGetcode as the timer set it.
     */
    private boolean codeSent = false;

    @Override
    public void onCodeSent(StringResultBean result) {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendTimer = new ResendTimer(60 * 1000, 1000);
        resendTimer.start();
        binding10.btnGetcode.setEnabled(false);
        codeSent = true;
        binding10.tvHintSend.setVisibility(View.VISIBLE);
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
                // The format is checked only at 11 or more characters. Shorter values reach the
                // presenter as typed.
                if (binding10.registerEtAccount.getText() != null && binding10.registerEtAccount.length() >= 11) {
                    if (!AmountUtils.isMobileNumber(binding10.registerEtAccount.getText().toString())) {
                        ToastUtils.showShortText(this, "手机号码错误，请重新输入");
                        return;
                    }
                }
                presenter9.resetPassword(binding10.registerEtAccount.getText().toString(),
                        binding10.registerEtPaw.getText().toString(),
                        binding10.registerEtCode.getText().toString());
                break;
            case R.id.btn_getcode:
                presenter9.requestCode(binding10.registerEtAccount.getText().toString());
                break;
            case R.id.btn_iscanlook:
                binding10.btnIscanlook.setSelected(!binding10.btnIscanlook.isSelected());
                // Unselected shows the password in plain text; selected masks it.
                if (!binding10.btnIscanlook.isSelected()) {
                    binding10.registerEtPaw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding10.registerEtPaw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_pass:
                finish();
                break;
        }
    }


    /**
     * Enabled only when the code has at least 4 characters, the password at least 6 and the
     * account at least 11. For example, "1234", "abcdef" and an 11-digit number pass. The mobile
     * format is not checked here.
     */
    private void updateSubmitState() {
        if (!TextUtils.isEmpty(binding10.registerEtCode.getText().toString())
                && binding10.registerEtCode.getText().toString().length() >= 4) { // 验证码已输入
            if (!TextUtils.isEmpty(binding10.registerEtPaw.getText().toString())
                    && binding10.registerEtPaw.getText().toString().length() >= 6) { // 密码已输入
                if (!TextUtils.isEmpty(binding10.registerEtAccount.getText().toString())
                        && binding10.registerEtAccount.getText().toString().length() >= 11) { // 账号已输入
                    binding10.btnLogin.setEnabled(true);
                } else {
                    binding10.btnLogin.setEnabled(false);
                }
            } else {
                binding10.btnLogin.setEnabled(false);
            }
        } else {
            binding10.btnLogin.setEnabled(false);
        }
    }

    /**
     * Does nothing while a code countdown is running.
     */
    private void updateCodeButton() {
        if (codeSent) { // 已经发送了
            return;
        }
        if (binding10.registerEtAccount.length() >= 11 && AmountUtils.isMobileNumber(binding10.registerEtAccount.getText().toString())) {
            binding10.btnGetcode.setEnabled(true);
        } else {
            binding10.btnGetcode.setEnabled(false);
        }
    }

    class ResendTimer extends CountDownTimer {

        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // codeSent must be cleared before updateCodeButton. Otherwise that call returns early
            // and keeps setEnabled(true) even for an invalid number.
            binding10.btnGetcode.setText(R.string.resend);
            binding10.btnGetcode.setEnabled(true);
            codeSent = false;
            updateCodeButton();
            binding10.tvHintSend.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 59,400 ms remaining shows "59 秒".
            binding10.btnGetcode.setText(millisUntilFinished / 1000 + " 秒");
            binding10.btnGetcode.setEnabled(false);
        }
    }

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
                if (binding10.registerEtAccount.length() >= 11 && !AmountUtils.isMobileNumber(binding10.registerEtAccount.getText().toString())) {
                    ToastUtils.showRes(context, R.string.hint_error_phone_number);
                    updateCodeButton();
                    return;
                } else {
                    if (binding10.registerEtAccount.length() >= 11) {
                        PreferenceUtils.putString(context, "KEY_USER_PHONE", binding10.registerEtAccount.getText().toString());
                    }
                }
                updateCodeButton();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs for all three fields, so every edit rechecks the submit state.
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
