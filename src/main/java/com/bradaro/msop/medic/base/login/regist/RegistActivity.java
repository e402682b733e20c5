/*
 * Drives a phone-and-code registration screen: two text watchers enable the get-code and register
 * buttons, clicks pass the typed phone and code to LoginPresenter, and the presenter's callbacks
 * (onCodeSent, onLoginFailed, onLoginSuccess) update the screen. After a code is sent, the
 * codeSent flag and a 60-second RegistResendTimer keep the get-code button disabled until the
 * countdown ends. On login success it stores the token, uploads device info, sets the push alias,
 * and registers an IM user. If the IM server accepts that registration, it saves the login and
 * moves on to Regist1Activity. A phone number of 11 or more characters is saved to preferences and
 * restored in initBinding.
 */
package com.bradaro.msop.medic.base.login.regist;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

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
import com.bradaro.msop.medic.base.login.LoginBean;
import com.bradaro.msop.medic.base.login.LoginPresenter;
import com.bradaro.msop.medic.base.login.LoginView;
import com.bradaro.msop.medic.base.login.regist.regist1.Regist1Activity;
import com.bradaro.msop.medic.base.webview.WebViewActivity;
import com.bradaro.msop.medic.databinding.ActivityRegistBinding;
import com.bradaro.msop.medic.utils.DeviceIdUtils;
import com.bradaro.msop.medic.utils.LogUtils;
import com.bradaro.msop.medic.utils.chatutils.ChatHelper;

import java.util.Set;

/**
 * 注册界面
 */
public class RegistActivity extends BaseActivity implements LoginView {

    /**
     * Assigned in initBinding; every other method reads views through it, so none may run before
     * initBinding.
     */
    private ActivityRegistBinding registBinding;
    private LoginPresenter presenter;
    private RegistResendTimer timer;

    /**
     * True from onCodeSent until the timer's onFinish; while true, updateGetCodeButton returns
     * early so typing cannot re-enable the button during the countdown.
     */
    private boolean codeSent = false;


    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void refreshList() {

    }


    /**
     * Checks length only: the code needs at least 4 characters and the account at least 11, with
     * no mobile-format check. For example, code "123" keeps the button disabled, and "1234" with
     * an 11-digit account enables it.
     */
    private void updateSubmitState() {
        if (!TextUtils.isEmpty(registBinding.codeInput.getText().toString()) && registBinding.codeInput.getText().toString().length() >= 4 && !TextUtils.isEmpty(registBinding.accountInput.getText().toString()) && registBinding.accountInput.getText().toString().length() >= 11) {
            registBinding.registButton.setEnabled(true);
        } else {
            registBinding.registButton.setEnabled(false);
        }
    }

    /**
     * 根据手机号码是否合法更新发送验证码按钮的状态，
     * 等待验证码的时候不改变发送按钮状态
     */
    private void updateGetCodeButton() {
        if (codeSent) {
            return;
        }
        // The length test short-circuits, so a 10-character entry disables the button without
        // calling isMobileNumber.
        if (registBinding.accountInput.length() < 11 || !AmountUtils.isMobileNumber(registBinding.accountInput.getText().toString())) {
            registBinding.getCodeText.setEnabled(false);

        } else {
            registBinding.getCodeText.setEnabled(true);

        }
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.btn_getcode://获取验证码
                // Sends the current text as typed; the enabled state set by updateGetCodeButton is
                // the only gate on this click.
                presenter.sendVerificationCode(registBinding.accountInput.getText().toString());
                break;
            case R.id.btn_regist://注册
                // Register is only clickable once updateSubmitState has seen both length
                // thresholds met.
                presenter.register(registBinding.accountInput.getText().toString(), registBinding.codeInput.getText().toString());
                break;
            // Each link case opens WebViewActivity with a "startUrl" and a "title" extra.
            case R.id.tv_policy: //隐私政策
                // 跳转到 webview 页面
                startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("startUrl", "https://web.medapp.example/agreement/doctorPri")
                        .putExtra("title", "隐私政策")
                );
                break;
            case R.id.tv_agree: //用户协议
                startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("startUrl", "https://web.medapp.example/agreement/doctorAgr")
                        .putExtra("title", "用户协议")
                );
                break;
            // The title extra here is an empty string.
            case R.id.tv_multi_site:
                startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("startUrl", "https://bmw.medapp.example/view/C9f10E7C59")
                        .putExtra("title", "")
                );
                break;
        }
    }

    @Override
    public void onCodeSent(LoginBean bean) {
        ToastUtils.showLongText(context, "验证码发送成功");
        //发送验证码成功后,开始倒计时
        if (timer != null) {
            timer.cancel();//取消计时
        }
        // Runs for 60,000 ms and ticks every 1,000 ms. onTick divides with integer truncation, so
        // the label counts down from about 59.
        timer = new RegistResendTimer(60 * 1000, 1000);//创建计时器
        timer.start();//开始计时
        registBinding.getCodeText.setEnabled(false);//设置发送验证码按钮不可用
        // Set after disabling the button so that later watcher calls to updateGetCodeButton leave
        // it disabled.
        codeSent = true;
        registBinding.hintSendText.setVisibility(View.VISIBLE);
    }


    /**
     * One instance is created per input, with fieldKey choosing its behaviour. Only "account" runs
     * logic in onTextChanged; both inputs refresh the register button after each change.
     */
    class RegistFieldWatcher implements TextWatcher {

        //用来区分输入框的属性
        String fieldKey = "";

        public RegistFieldWatcher(String fieldKey) {
            this.fieldKey = fieldKey;
        }

        //在输入框内容改变之前调用
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        //在输入框内容改变的时候调用
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //手机号码输入框
            if (fieldKey.equals("account")) {
                // An 11-or-more-character value that fails isMobileNumber shows a toast on every
                // change, disables get-code, and skips saving to preferences.
                if (registBinding.accountInput.length() >= 11 && !AmountUtils.isMobileNumber(registBinding.accountInput.getText().toString())) {
                    ToastUtils.showLongResource(context, R.string.hint_error_phone_number);
                    updateGetCodeButton();
                    return;
                }
                if (registBinding.accountInput.length() >= 11) {
                    // This saved value is what initBinding restores on the next launch.
                    PreferenceUtils.putString(context, "KEY_USER_PHONE", registBinding.accountInput.getText().toString());
                }
                updateGetCodeButton();
            }

        }

        //在输入框内容改变后调用
        @Override
        public void afterTextChanged(Editable s) {
            // Runs for both inputs, so either field can toggle the register button.
            updateSubmitState();
        }
    }

    /**
     * An inner class, so the callbacks write the outer activity's registBinding and codeSent
     * directly.
     */
    class RegistResendTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public RegistResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //计时完成
        @Override
        public void onFinish() {
            registBinding.getCodeText.setText(R.string.resend);
            registBinding.getCodeText.setEnabled(true);//设置发送验证码按钮可用

            // codeSent must be cleared before updateGetCodeButton; otherwise that method returns
            // early. It may then disable the button again if the current number is invalid.
            codeSent = false;
            updateGetCodeButton();
            registBinding.hintSendText.setVisibility(View.INVISIBLE);
        }

        //计时过程
        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 42,300 ms remaining shows "42 秒".
            registBinding.getCodeText.setText(millisUntilFinished / 1000 + " 秒");
            registBinding.getCodeText.setEnabled(false);//设置发送验证码按钮不可用
        }
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // The cast only holds because getLayoutId supplies activity_regist.
        registBinding = (ActivityRegistBinding) binding;
        presenter = new LoginPresenter(this, this);

        registBinding.registButton.setEnabled(false);//初始状态下注册按钮不可用
        registBinding.getCodeText.setEnabled(false);//设置发送验证码按钮不可用
        // Watchers are attached before the saved number is restored. The setText below therefore
        // fires them, enabling get-code for a valid stored number and saving it again.
        registBinding.accountInput.addTextChangedListener(new RegistFieldWatcher("account"));//添加输入框的文字改变监听
        registBinding.codeInput.addTextChangedListener(new RegistFieldWatcher("code"));
        //获取本地存储的手机号
        String account = PreferenceUtils.getString(this, "KEY_USER_PHONE");
        if (!TextUtils.isEmpty(account)) {//如果存在就显示之前输入的手机号
            registBinding.accountInput.setText(account);
            // Moves the cursor to the end of the restored number.
            registBinding.accountInput.setSelection(account.length());//设置光标位置
        }
    }

    @Override
    public void onLoginFailed(int errorCode, String errorMessage) {
        // Code 6103 shows a dialog whose button does nothing beyond the dialog's own behaviour;
        // any other code toasts the server message.
        if (errorCode == 6103) {
            showSingleButtonDialog("验证码输入有误", "请重新输入", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            ToastUtils.showLongText(context, errorMessage);
        }
    }

    @Override
    public void onLoginSuccess(final LoginBean bean) {
        //设置推送别名
        final String deviceId = DeviceIdUtils.getDeviceId(this.context);
        if (bean != null) {
            // The token is kept globally in AppConfig.authToken before device info is uploaded
            // with the user id.
            AppConfig.authToken = bean.getToken();
            presenter.uploadDeviceInfo(bean.getUser().getId(), deviceId);
        }

        // The push alias is the device id, not the user id.
        JPushInterface.setAlias(getApplicationContext(), deviceId, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                //设置成功后回调
                LogUtils.debug("设置别名成功" + bean.getUser().getId());
            }
        });
        //注册JChat IM
        final String userId = Md5Utils.md5(bean.getUser().getId()).toUpperCase();
        RegisterOptionalUserInfo userInfo = new RegisterOptionalUserInfo();
        userInfo.setNickname(bean.getUser().getName());
        // The IM username and password are both the upper-case MD5 of the user id, with the user's
        // name as nickname.
        JMessageClient.register(userId, userId, userInfo, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // Response code 0 and the two other listed codes all continue to save and
                // navigate. Any other code toasts a retry message and leaves the screen open.
                if (responseCode == 0 || responseCode == 898001 || responseCode == 871310) {
                    //保存登录信息
                    LoginManager.saveLogin(RegistActivity.this.context, bean);
                    ChatHelper.setNickname(bean.getUser().getName());
                    ChatHelper.setUsername(userId);
                    LoginManager.saveLogin(RegistActivity.this.context, bean);
                    //跳转到指定界面--完成注册
                    startActivity(new Intent(context, Regist1Activity.class));
                    // Finishing removes this screen from the back stack once Regist1Activity is
                    // started.
                    finish();
                } else {
                    ToastUtils.showLongText(context, "注册失败，请重试");
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;//布局id
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();//取消计时
        }
        super.onDestroy();
    }

}
