/*
 * Screen for entering a phone number, a verification code and a new password. Three text watchers
 * re-check input on every edit. The phone field decides whether the get-code button is enabled and
 * is saved to preferences when valid, and updateSubmitState enables submit only when all three
 * fields are long enough. Get-code asks SettingPawPresenter for a code and starts a 60-second
 * CodeCountDownTimer that keeps the button disabled and shows the seconds left. A null timer field
 * is how the watcher tells that no countdown is running. Submitting forwards only the code to
 * SettingPawActivity.
 */
package com.bradaro.msop.medic.mine.setting;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.AmountUtils;
import com.base.appfragment.utils.PreferenceUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.callback.ResultListener;
import com.bradaro.msop.medic.base.login.setpaw.SettingPawActivity;
import com.bradaro.msop.medic.base.login.setpaw.SettingPawPresenter;
import com.bradaro.msop.medic.databinding.ActivitySettingPawByCodeBinding;

public class SettingPawByCodeActivity extends BaseActivity implements ResultListener {
    ActivitySettingPawByCodeBinding binding;
    /**
     * Null whenever no countdown is running; onFinish and onViewDestroy both reset it.
     */
    CodeCountDownTimer countDownTimer;
    SettingPawPresenter presenter;
    @Override
    public void refreshList() {

    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.btn_getcode:
                // Requests a code for whatever the account field holds. Any running timer is
                // cancelled before a new one replaces it, so only one counts down, and the button
                // stays disabled until onFinish.
                presenter.requestVerificationCode(binding.accountEdit.getText().toString());
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CodeCountDownTimer(60000, 1000);
                countDownTimer.start();
                binding.getCodeButton.setEnabled(false);
                break;
            case R.id.btn_iscanlook:
                // A selected toggle means the password is masked. Deselecting switches to
                // visible-password input, and selecting switches back.
                binding.lookToggle.setSelected(!binding.lookToggle.isSelected());
                if (!binding.lookToggle.isSelected()) {
                    binding.pawEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.pawEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_pass:
                finish();
                break;
            case R.id.btn_login:
                // The number format check applies only once the field holds at least 11
                // characters. The next screen receives only the code.
                if (binding.accountEdit.getText() != null && binding.accountEdit.length() >= 11) {
                    if (!AmountUtils.isMobileNumber(binding.accountEdit.getText().toString())) {
                        ToastUtils.showLongText(this, "手机号码错误，请重新输入");
                        return;
                    }
                }
                startActivity(new Intent(this, SettingPawActivity.class).putExtra("code", binding.codeEdit.getText().toString()));
                break;

        }
    }

    class CodeCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Clearing the field first lets later edits in the watcher enable and relabel the
            // button again.
            countDownTimer = null;
            binding.getCodeButton.setText("重新发送");
            binding.getCodeButton.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds by integer division; for example, 59999 ms left displays 59.
            binding.getCodeButton.setText(millisUntilFinished / 1000 + " 秒");
        }
    }

    // 验证码、密码、手机号都填够长度后才允许提交
    private void updateSubmitState() {
        // Thresholds are at least 4 characters for the code, 6 for the password and 11 for the
        // phone. For example, a 3-character code keeps submit disabled whatever the other fields
        // hold.
        if (!TextUtils.isEmpty(binding.codeEdit.getText().toString())
                && binding.codeEdit.getText().toString().length() >= 4
                && !TextUtils.isEmpty(binding.pawEdit.getText().toString())
                && binding.pawEdit.getText().toString().length() >= 6
                && !TextUtils.isEmpty(binding.accountEdit.getText().toString())
                && binding.accountEdit.getText().toString().length() >= 11) {
            binding.loginButton.setEnabled(true);
        } else {
            binding.loginButton.setEnabled(false);
        }
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        binding = (ActivitySettingPawByCodeBinding) viewDataBinding;
        presenter = new SettingPawPresenter(this, this);
        // Both buttons start disabled. Setting the saved phone below fires the watchers, which
        // were added first, so a valid saved number enables get-code right away.
        binding.loginButton.setEnabled(false);
        binding.getCodeButton.setEnabled(false);
        binding.accountEdit.addTextChangedListener(new InputWatcher());
        binding.codeEdit.addTextChangedListener(new InputWatcher());
        binding.pawEdit.addTextChangedListener(new InputWatcher());
        binding.lookToggle.setSelected(true);
        // Written by the watcher whenever a valid number is typed, so the last valid number is
        // restored on the next visit.
        String phone=PreferenceUtils.getString(this,"KEY_USER_PHONE");
        if(!TextUtils.isEmpty(phone)) {
            binding.accountEdit.setText(phone);
            binding.accountEdit.setSelection(phone.length());
        }
    }

    @Override
    public void onSuccess(StringResultBean result) {
    }

    @Override
    public void onFail(String e) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_paw_by_code;
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {
        // Cancelling stops ticks that would otherwise write to the binding after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // One watcher class serves all three fields. Typing in the code or password field also
            // re-checks the phone, so an invalid number shows the toast again on each keystroke
            // anywhere.
            if (binding.accountEdit.length() >= 11) {
                if (!AmountUtils.isMobileNumber(binding.accountEdit.getText().toString())) {
                    ToastUtils.showLongText(SettingPawByCodeActivity.this, "手机号码错误，请重新输入");
                    if (countDownTimer == null) {
                        binding.getCodeButton.setEnabled(false);
                    }
                } else {
                    PreferenceUtils.putString(SettingPawByCodeActivity.this,"KEY_USER_PHONE",binding.accountEdit.getText().toString());
                    if (countDownTimer == null) {
                        binding.getCodeButton.setEnabled(true);
                        binding.getCodeButton.setText("获取验证码");
                    }
                }
            } else {
                // Below 11 characters the button is disabled even during a countdown. The label
                // keeps showing the seconds while a timer is running.
                binding.getCodeButton.setEnabled(false);
                if (countDownTimer == null) {
                    binding.getCodeButton.setText("获取验证码");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Submit state is recomputed after each edit so it follows the final text.
            updateSubmitState();
        }
    }
}
