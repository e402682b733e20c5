/*
 * First step of changing the account phone: it verifies the user's current number with a code
 * before moving on. The stored phone is shown in registerEtAccount, and btnGetcode asks the
 * presenter to send a code. A successful send starts a 60-second countdown. btnNext is enabled
 * once the code has at least 4 characters and the account field at least 11. A successful
 * verification opens ChangePhone2Activity and closes this screen.
 */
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

public class ChangePhoneActivity extends BaseActivity implements SettingView {

    private VerifyPhonePresenter presenter;
    private ActivityChangePhoneBinding viewBinding;
    private ChangePhoneResendTimer resendTimer;

    @Override
    public void onFail(String message) {

    }

    @Override
    public void onSuccess(StringResultBean resultBean) {
        // Verification passed, so the second step takes over and this screen is removed from the
        // back stack.
        Intent intent = new Intent(context, ChangePhone2Activity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showError(int code, String error) {

    }

    @Override
    public void onCodeSent(StringResultBean resultBean) {
        ToastUtils.showShortText(context, "验证码发送成功");
        // Cancels an earlier countdown so only one timer drives btnGetcode.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendTimer = new ChangePhoneResendTimer(60000, 1000);
        resendTimer.start();
        viewBinding.btnGetcode.setEnabled(false);
        // The sent hint is shown only while a countdown runs. onFinish hides it again.
        viewBinding.tvHintSend.setVisibility(View.VISIBLE);
    }


    @Override
    protected void bindViews(ViewDataBinding binding) {
        viewBinding = (ActivityChangePhoneBinding) binding;
        presenter = new VerifyPhonePresenter(this,this);

        // Stays disabled until the watchers find both fields long enough.
        viewBinding.btnNext.setEnabled(false);
        // Both fields share one watcher type because a change to either needs the same next-button
        // check.
        viewBinding.registerEtAccount.addTextChangedListener(new PhoneTextWatcher());
        viewBinding.registerEtCode.addTextChangedListener(new PhoneTextWatcher());
        // The watchers are attached before this setText, so it fires them and the button state
        // reflects the prefilled number at once.
        viewBinding.registerEtAccount.setText(LoginManager.getLoginBean().getUser().getPhone());
        viewBinding.tvAccountTips.setVisibility(View.VISIBLE);
    }

    private void updateNextButton() {
        // Needs at least 4 code characters and 11 account characters, e.g. 1234 with 13812345678;
        // only lengths are checked.
        if (!TextUtils.isEmpty(viewBinding.registerEtCode.getText().toString()) && viewBinding.registerEtCode.getText().toString().length() >= 4 && !TextUtils.isEmpty(viewBinding.registerEtAccount.getText().toString()) && viewBinding.registerEtAccount.getText().toString().length() >= 11) {
            viewBinding.btnNext.setEnabled(true);
        } else {
            viewBinding.btnNext.setEnabled(false);
        }
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_getcode:
                // No number is passed here; this presenter call takes no arguments.
                presenter.sendVerificationCode();
                break;
            case R.id.btn_next:
                // Verification sends the session's phone, not registerEtAccount's text. Edits to
                // registerEtAccount affect only whether next is enabled.
                presenter.verifyMobile(LoginManager.getLoginBean().getUser().getPhone(),viewBinding.registerEtCode.getText().toString());
                break;
        }
    }


    class ChangePhoneResendTimer extends CountDownTimer {
        public ChangePhoneResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            viewBinding.btnGetcode.setText(R.string.resend);
            // After the countdown the button becomes a resend control.
            viewBinding.btnGetcode.setEnabled(true);
            viewBinding.tvHintSend.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds remaining, e.g. 30999 ms shows 30 秒.
            viewBinding.btnGetcode.setText((millisUntilFinished / 1000) + " 秒");
            viewBinding.btnGetcode.setEnabled(false);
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
        // Stops the countdown so its callbacks no longer touch the views.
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
