/*
 * Resets the account password with a code sent to the logged-in user's phone. bindViews shows that
 * phone and wires two presenters. getCodeButton requests a code, and a successful send starts a
 * 60-second countdown. The watchers enable loginButton once the code has at least 4 characters and
 * the password at least 6. The btn_login click sends user, password and code to PasswordPresenter;
 * onSuccess then logs the user out and restarts at the login screen, and onPasswordUpdated reloads
 * user details through UserInfoPresenter.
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

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.login.LoginActivity;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.databinding.ActivityResetPawBinding;

public class ResetPawActivity extends BaseActivity implements SettingView {

    private PasswordPresenter resetPresenter;
    private UserInfoPresenter userPresenter;
    private ActivityResetPawBinding viewBinding;
    private ResetPawResendTimer resendTimer;

    @Override
    public void onFail(String message) {
        // Failures and errors both surface as a short toast with the given text.
        ToastUtils.showShortText(this, message);
    }


    @Override
    protected void bindViews(ViewDataBinding binding) {
        resetPresenter = new PasswordPresenter(this, this);
        viewBinding = (ActivityResetPawBinding) binding;
        // Stays disabled until updateNextButton finds both fields long enough.
        viewBinding.loginButton.setEnabled(false);
        viewBinding.phoneText.setText(LoginManager.getLoginBean().getUser().getPhone());
        viewBinding.passwordInput.addTextChangedListener(new FormTextWatcher());
        viewBinding.codeInput.addTextChangedListener(new FormTextWatcher());
        // Selected means the click handler applies the hidden-password type, so the first tap on
        // the toggle switches to visible text.
        viewBinding.showPasswordButton.setSelected(true);
        // Long presses on the password field are turned off.
        viewBinding.passwordInput.setLongClickable(false);

        userPresenter = new UserInfoPresenter(this, this);

    }

    @Override
    public void onSuccess(StringResultBean resultBean) {
        ToastUtils.showShortText(context, "设置成功");
        // Logout runs before LoginActivity starts so the new screen opens without the old session.
        LoginManager.logout(this);
        // CLEAR_TASK with NEW_TASK empties the task, so back cannot return to screens of the
        // logged-out session.
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void showError(int code, String error) {
        ToastUtils.showShortText(this, error);
    }

    @Override
    public void onCodeSent(StringResultBean resultBean) {
        ToastUtils.showShortText(context, "验证码发送成功");
        // Cancels an earlier countdown so only one timer drives getCodeButton.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendTimer = new ResetPawResendTimer(60000, 1000);
        resendTimer.start();
        viewBinding.getCodeButton.setEnabled(false);
        // The code area is visible only while a countdown runs; onFinish hides it again.
        viewBinding.codeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPasswordUpdated(StringResultBean resultBean) {
        // Reloads the user's details by id once the password update is reported.
        userPresenter.loadUserInfo(LoginManager.getLoginBean().getUser().getId());
    }

    private void updateNextButton() {
        // Any empty or short field disables the button; e.g. code 1234 with password abc12 stays
        // off, while abc123 turns it on.
        if (TextUtils.isEmpty(viewBinding.codeInput.getText().toString()) || viewBinding.codeInput.getText().toString().length() < 4 || TextUtils.isEmpty(viewBinding.passwordInput.getText().toString()) || viewBinding.passwordInput.getText().toString().length() < 6) {
            viewBinding.loginButton.setEnabled(false);
        } else {
            viewBinding.loginButton.setEnabled(true);
        }
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_getcode:
                // The code goes to the session's stored phone, the same number shown in phoneText.
                resetPresenter.sendVerificationCode(LoginManager.getLoginBean().getUser().getPhone());
                break;
            case R.id.btn_iscanlook:
                // Flips the selected state first, then picks the input type from the new state:
                // unselected shows the password, selected hides it.
                viewBinding.showPasswordButton.setSelected(!viewBinding.showPasswordButton.isSelected());
                if (!viewBinding.showPasswordButton.isSelected()) {
                    viewBinding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    viewBinding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.btn_login:
                String password = viewBinding.passwordInput.getText().toString();
                String code = viewBinding.codeInput.getText().toString();
                resetPresenter.resetPassword(LoginManager.getLoginBean().getUser(), password, code);
                break;

        }
    }

    class ResetPawResendTimer extends CountDownTimer {
        public ResetPawResendTimer(long millisInFuture, long countDownInterval) {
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
            // Integer division shows whole seconds remaining, e.g. 45200 ms shows 45 秒.
            viewBinding.getCodeButton.setText((millisUntilFinished / 1000) + " 秒");
            viewBinding.getCodeButton.setEnabled(false);
        }
    }

    class FormTextWatcher implements TextWatcher {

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
        return R.layout.activity_reset_paw;
    }

    @Override
    public void releaseResources() {

    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled here rather than in the empty releaseResources, and before
        // super.onDestroy, so no tick reaches the views of a destroyed screen.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPausePage() {

    }

    @Override
    public void onResumePage() {

    }

}
