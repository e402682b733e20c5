/*
 * Runs a login screen with a password mode and an SMS-code mode that share one account field.
 * Whether questLoginText is enabled tells which mode is active, and that decides the submit rules
 * and which presenter call runs. Text watchers turn the login and get-code buttons on only when
 * the input lengths and phone format pass, and a 60-second ResendTimer locks get-code after each
 * sent code. LoginPresenter answers through the LoginView callbacks. On success it stores the
 * token, sets up push and IM, saves the login and picks the next screen from authStatus.
 */
package com.bradaro.msop.medic.base.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

import com.base.appfragment.base.AppConfig;
import com.base.appfragment.utils.AmountUtils;
import com.base.appfragment.utils.Md5Utils;
import com.base.appfragment.utils.PreferenceUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.login.auth.AuthingActivity;
import com.bradaro.msop.medic.base.login.forgetpaw.ForgetPawActivity;
import com.bradaro.msop.medic.base.login.forgetpaw.ForgetPawBean;
import com.bradaro.msop.medic.base.login.regist.regist1.Regist1Activity;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.webview.WebViewActivity;
import com.bradaro.msop.medic.databinding.ActivityLoginBinding;
import com.bradaro.msop.medic.mine.setting.SettingPawByCodeActivity;
import com.bradaro.msop.medic.utils.DeviceIdUtils;
import com.bradaro.msop.medic.utils.LogUtils;
import com.bradaro.msop.medic.utils.chatutils.ChatHelper;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.Set;

public class LoginActivity extends BaseActivity implements LoginView {
    private ActivityLoginBinding binding;
    private LoginPresenter presenter;
    /**
     * True from a successful onCodeSent until ResendTimer.onFinish; while it is set,
     * updateSendCodeState leaves the get-code button off, and switching to the code tab shows the
     * sent hint.
     */
    private boolean codeSent = false;
    /**
     * One timer runs at a time: onCodeSent cancels the previous one and onViewDestroy cancels the
     * current one.
     */
    private ResendTimer countDownTimer;
    @Override
    public void onViewPause() {
    }

    @Override
    public void onViewDestroy() {
        // Undoes the register in initBinding; cancelling the timer stops onTick and onFinish from
        // writing to the views after the screen is gone.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void refreshList() {
        // Replays the password login that onEventBus prefilled; clearing the field afterwards
        // keeps a later refresh from logging in a second time.
        if (pendingForgetPaw !=null){
            presenter.loginWithPassword(pendingForgetPaw.getPhone(),pendingForgetPaw.getPaw());
            pendingForgetPaw = null;
        }
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()){
            case R.id.tv_account_login:
                // Enabling questLoginText marks password mode; updateSubmitState and the btn_login
                // branch both test questLoginText.isEnabled().
                binding.questLoginText.setEnabled(true);
                binding.accountLoginTab.setEnabled(false);
                binding.accountLoginTab.setTextSize(25);
                binding.questLoginText.setTextSize(18);
                binding.codeLayout.setVisibility(View.GONE);
                binding.passwordLayout.setVisibility(View.VISIBLE);
                binding.forgetPasswordText.setVisibility(View.VISIBLE);
                binding.getCodeText.setVisibility(View.GONE);
                // The sent-code hint is hidden in password mode even while a countdown runs; the
                // code tab shows it again if codeSent is still true.
                binding.hintSendText.setVisibility(View.INVISIBLE);
                binding.phoneLayout.setHint("帐号");
                // Re-checked because the minimum length of the second field changes with the mode:
                // 6 for a password and 4 for a code.
                updateSubmitState();
                break;
            case R.id.tv_quest_login:
                binding.questLoginText.setEnabled(false);
                binding.questLoginText.setTextSize(25);
                binding.accountLoginTab.setTextSize(18);
                binding.accountLoginTab.setEnabled(true);
                binding.codeLayout.setVisibility(View.VISIBLE);
                binding.passwordLayout.setVisibility(View.GONE);
                binding.forgetPasswordText.setVisibility(View.INVISIBLE);
                binding.getCodeText.setVisibility(View.VISIBLE);
                if (codeSent) {
                    binding.hintSendText.setVisibility(View.VISIBLE);
                }
                binding.phoneLayout.setHint("输入手机号");
                updateSubmitState();
                break;
            case R.id.btn_getcode:
                // No format check here; the button can only be pressed after updateSendCodeState
                // enabled it, which needs at least 11 characters that pass isMobileNumber.
                presenter.sendVerificationCode(binding.accountEdit.getText().toString());
                break;
            case R.id.btn_iscanlook:
                // Selected means hidden: initBinding selects the toggle, and each press flips that
                // state and sets the matching input type.
                binding.passwordToggle.setSelected(!binding.passwordToggle.isSelected());
                if (!binding.passwordToggle.isSelected()) {
                    // 显示密码
                    binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    // 隐藏密码
                    binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.btn_login:
                // Input shorter than 11 characters skips the phone check here, but the button is
                // disabled below 11 characters because updateSubmitState requires that length.
                if (binding.accountEdit.getText() != null && binding.accountEdit.length() >= 11) {
                    if (!AmountUtils.isMobileNumber(binding.accountEdit.getText().toString())) {
                        ToastUtils.showLongText(LoginActivity.this, "手机号码错误，请重新输入");
                        return;
                    }
                }
                // Password mode sends the account and password; otherwise the account and the
                // typed code go to loginWithCode.
                if (binding.questLoginText.isEnabled()) {
                    presenter.loginWithPassword(binding.accountEdit.getText().toString(),binding.passwordEdit.getText().toString());
                }else {
                    presenter.loginWithCode(binding.accountEdit.getText().toString(),binding.codeEdit.getText().toString());
                }

                break;
            case R.id.tv_forget_paw:
                startActivity(new Intent(LoginActivity.this,ForgetPawActivity.class));
                break;
            case R.id.tv_policy:
                startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("startUrl", "https://web.example/agreement/doctorPri")
                        .putExtra("title", "隐私政策"));
                break;
            case R.id.tv_agree:
                startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("startUrl", "https://web.example/agreement/doctorAgr")
                        .putExtra("title", "用户协议"));
                break;
        }
    }

    /**
     * Set by onEventBus and consumed by refreshList; null when no forget-password result is
     * waiting.
     */
    ForgetPawBean pendingForgetPaw;

    /**
     * Runs on the main thread because it writes to the views; the bean's password must be
     * non-null, since its length places the cursor.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(ForgetPawBean bean) {
        LogUtils.debug("收到通知ForgetPawBean");
        pendingForgetPaw = bean;
        String paw = bean.getPaw();
        String account = bean.getPhone();
        binding.accountEdit.setText(account);
        binding.passwordEdit.setText(paw);
        binding.passwordEdit.setSelection(paw.length());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        // Paired with the unregister in onViewDestroy.
        EventBus.getDefault().register(this);
        binding = (ActivityLoginBinding) viewDataBinding;
        presenter = new LoginPresenter(LoginActivity.this, this);
        // Both buttons start off; only updateSubmitState turns login on and only
        // updateSendCodeState turns get-code on.
        binding.loginButton.setEnabled(false);
        binding.getCodeText.setEnabled(false);
        binding.accountEdit.addTextChangedListener(new InputWatcher("account"));
        binding.codeEdit.addTextChangedListener(new InputWatcher("code"));
        binding.passwordEdit.addTextChangedListener(new InputWatcher("paw") );
        binding.passwordToggle.setSelected(true);
        // The watchers are attached before this restore, so setting the saved phone runs them and
        // updates both buttons at once.
        String accountNum = PreferenceUtils.getString(this,"KEY_USER_PHONE");
        if (!TextUtils.isEmpty(accountNum)){
            binding.accountEdit.setText(accountNum);
            binding.accountEdit.setSelection(accountNum.length());
        }

    }

    /**
     * Example: in code mode, an 11-character account with code "1234" meets both lengths and
     * enables login; in password mode a 5-character password is below 6 and keeps it disabled.
     */
    private void updateSubmitState() {
        int min = 4;
        EditText editText = binding.codeEdit;
        if (binding.questLoginText.isEnabled()) {
            min = 6;
            editText = binding.passwordEdit;
        }
        if (!TextUtils.isEmpty(editText.getText().toString()) &&
                (editText.getText().toString().length() >= min) &&
                !TextUtils.isEmpty(binding.accountEdit.getText().toString()) &&
                (binding.accountEdit.getText().toString().length() >= 11)
        ) {
            binding.loginButton.setEnabled(true);
        } else {
            binding.loginButton.setEnabled(false);
        }
    }

    /**
     * Returns early during the countdown so typing in the account field cannot re-enable the
     * button before ResendTimer.onFinish.
     */
    private void updateSendCodeState() {
        if (codeSent) {
            return;
        }
        if ((binding.accountEdit.length() >= 11) && AmountUtils.isMobileNumber(binding.accountEdit.getText().toString())) {
            binding.getCodeText.setEnabled(true);
        } else {
            binding.getCodeText.setEnabled(false);
        }
    }

    /**
     * One class serves all three fields; the type tag selects the account-only checks in
     * onTextChanged, and every field re-checks the submit button in afterTextChanged.
     */
    class InputWatcher implements TextWatcher {
        String inputType = "";

        public InputWatcher(String type) {
            inputType = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


            // From 11 characters on, every change is checked: a failing number shows the error
            // toast and is not saved, while a passing one is written to KEY_USER_PHONE, which
            // initBinding reads on the next start.
            if (inputType.equals("account")) {
                if (binding.accountEdit.length() >= 11) {
                    if (!AmountUtils.isMobileNumber(binding.accountEdit.getText().toString())) {
                        ToastUtils.showLongResource(context, R.string.hint_error_phone_number);
                        updateSendCodeState();
                        return;
                    }
                }
                if (binding.accountEdit.length() >= 11) {
                    PreferenceUtils.putString(context,"KEY_USER_PHONE",binding.accountEdit.getText().toString());
                }

                updateSendCodeState();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitState();
        }
    }

    @Override
    public void onLoginSuccess(LoginBean bean) {
        // Read before the null check; the device ID serves both as the device upload argument and
        // as the push alias.
        String deviceId = DeviceIdUtils.getDeviceId(context);
        if (bean == null) {
            return;
        }
        if (bean != null){
            AppConfig.authToken = bean.getToken();
            presenter.uploadDeviceInfo(bean.getUser().getId(),deviceId);
        }
        // The alias is the device ID, not the user ID, and the callback logs success without
        // looking at its result code.
        JPushInterface.setAlias(getApplicationContext(), deviceId, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                LogUtils.debug("设置别名成功"+bean.getUser().getId());
            }
        });
        // The IM username and password are both the upper-case MD5 of the user ID, so a given user
        // maps to the same IM account on every login.
        String imId = Md5Utils.md5(bean.getUser().getId()).toUpperCase();
        RegisterOptionalUserInfo info = new RegisterOptionalUserInfo();
        info.setNickname(bean.getUser().getName());
        JMessageClient.register(imId, imId, info, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                // 0 and these codes are treated as a successful registration
                if (i == 0 || i == 898001 || i == 871310) {
                    LoginManager.saveLogin(LoginActivity.this, bean);
                    ChatHelper.setNickname(bean.getUser().getName());
                    ChatHelper.setUsername(imId);
                    LoginManager.saveLogin(LoginActivity.this,bean);
                    // Status 0 opens MainActivity, 1 and 2 open AuthingActivity and 3 opens
                    // Regist1Activity; any other value opens none of them, but the screen still
                    // finishes below.
                    int authStatus = bean.getUser().getAuthStatus();
                    switch (authStatus){
                        case 0:
                            startActivity(new Intent(LoginActivity.this,MainActivity.class));
                            break;
                        case 1:
                        case 2:
                            startActivity(new Intent(LoginActivity.this,AuthingActivity.class));
                            break;
                        case 3:
                            startActivity(new Intent(LoginActivity.this,Regist1Activity.class));
                            break;
                    }
                    // a new user (no login password yet, after a code login) is offered to set one
                    if (bean.isIsNewUser()) {
                        // Started after the routing screen, so it opens on top of it.
                        startActivity(new Intent(LoginActivity.this, SettingPawByCodeActivity.class));
                    }
                    // Announces the login to other EventBus subscribers before this screen
                    // finishes; this class itself subscribes only to ForgetPawBean.
                    EventBus.getDefault().post(bean);
                    LoginActivity.this.finish();
                }else {
                    // On failure nothing is saved and the user stays on the login screen to retry.
                    ToastUtils.showLongText(context,"注册失败，请重试");
                }
            }
        });
    }

    @Override
    public void onLoginFailed(int code, String msg) {
        // Code 6103 gets a dialog whose click handler is empty; any other code shows the server
        // message as a toast.
        if (code == 6103) {
            showSingleButtonDialog("验证码输入有误", "请重新输入", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            ToastUtils.showLongText(context, msg);
        }
    }

    @Override
    public void onCodeSent(LoginBean bean) {
        ToastUtils.showLongText(context,"验证码发送成功");
        // Cancelling first keeps two timers from driving the label at once when a code is resent.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        // 60 seconds in ticks of one second.
        countDownTimer = new ResendTimer(60000, 1000);
        countDownTimer.start();
        binding.getCodeText.setEnabled(false);
        codeSent = true;
        binding.hintSendText.setVisibility(View.VISIBLE);
    }

    class ResendTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Order matters: codeSent is cleared before updateSendCodeState, which would otherwise
            // return early and leave the button off; the button comes back only if the current
            // account still passes the phone check.
            binding.getCodeText.setText(R.string.resend);
            codeSent = false;
            updateSendCodeState();
            binding.hintSendText.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 59999 ms left shows "59 秒".
            binding.getCodeText.setText(millisUntilFinished / 1000 + " 秒");
            // Holds the button disabled on every tick for the whole countdown.
            binding.getCodeText.setEnabled(false);
        }
    }
}
