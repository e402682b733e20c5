/*
 * Shows the doctor whether their registration is pending, approved or rejected, and lets them act
 * on that result. bindViews first paints the screen from the cached login user, showing the
 * rejected layout for status 2 and the pending text otherwise, and then asks AuthPresenter for
 * fresh data. onUserLoaded merges the reply into the stored LoginBean and calls refreshAuthUi,
 * which repaints for status 0, 1 or 2. Status 0 starts a 30-second countdown on the enter label.
 * The buttons reload the status, log out to the home screen, reopen registration, or enter the
 * main screen.
 */
package com.bradaro.msop.medic.base.login.auth;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.PreferenceUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.login.LoginBean;
import com.bradaro.msop.medic.base.login.UserBean;
import com.bradaro.msop.medic.base.login.regist.regist1.Regist1Activity;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.splash.HomeActivity;
import com.bradaro.msop.medic.databinding.ActivityAuthingBinding;

/**
 * 注册完成，等待审核页面
 */
public class AuthingActivity extends BaseActivity implements AuthView {
    private AuthPresenter presenter;
    private ActivityAuthingBinding binding;
    /**
     * Changes only the text of tvSixth; it enables and disables nothing, so the enter button works
     * during the countdown as well.
     */
    class EnterTimer extends CountDownTimer {

        public EnterTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.tvSixth.setText("进入系统");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the seconds. For example, 29400 ms left shows "进入系统(29 S)".
            binding.tvSixth.setText("进入系统(" + millisUntilFinished / 1000 + " S)");
        }
    }
    private EnterTimer enterTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authing;
    }

    @Override
    protected void bindViews(ViewDataBinding parentView) {
        binding = (ActivityAuthingBinding) parentView;
        user = LoginManager.getLoginBean().getUser();
        // Status 2 shows the rejection layout straight away. Every other value shows the pending
        // message until the server reply repaints the screen.
        if (user.getAuthStatus() == 2) {
            binding.tvSecond.setText("抱歉，您的申请不通过");
            binding.tvFifth.setVisibility(View.VISIBLE);
            binding.tvSixth.setVisibility(View.GONE);
            binding.tvFourth.setVisibility(View.GONE);
            // The format string is filled with name, phone and reason in that order and rendered
            // as HTML.
            binding.tvThird.setText(Html.fromHtml(String.format(getString(R.string.format_auth_not_passed), user.getName(), user.getPhone(), user.getReason())));
        } else {
            binding.tvThird.setText(user.getName() + "医生(帐号:" + user.getPhone() + ")\n您的注册已受理，请等待管理员审核。");
        }
        presenter = new AuthPresenter(this, this);
        // The cached status is only a first guess; this request replaces it through onUserLoaded.
        presenter.loadAuthStatus("1");
    }

    /**
     * Stays empty until the first onUserLoaded. The status 0 and 1 messages in refreshAuthUi read
     * it rather than user.getPhone().
     */
    String phone = "";

    @Override
    public void onUserLoaded(UserBean _user) {
        LoginBean bean = LoginManager.getLoginBean();
        phone = _user.getPhone();
        // Only the listed fields are copied into the cached user, so any other cached fields stay
        // as they were before the stored LoginBean is saved.
        bean.getUser().setAuthStatus(_user.getAuthStatus());
        bean.getUser().setReason(_user.getReason());
        bean.getUser().setIdCard(_user.getIdCard());
        bean.getUser().setPracticeOffice(_user.getPracticeOffice());
        bean.getUser().setUpIdCardPic(_user.getUpIdCardPic());
        bean.getUser().setDownIdCardPic(_user.getDownIdCardPic());
        bean.getUser().setCertificatePic(_user.getCertificatePic());
        bean.getUser().setInnerCertificatePic(_user.getInnerCertificatePic());
        bean.getUser().setPracticePic(_user.getPracticePic());
        bean.getUser().setInnerPracticePic(_user.getInnerPracticePic());
        bean.getUser().setDegreePic(_user.getDegreePic());
        bean.getUser().setEducationPic(_user.getEducationPic());
        LoginManager.saveLogin(context, bean);
        // The screen user is replaced by the server object only after phone is set, because
        // refreshAuthUi reads both.
        user = _user;
        refreshAuthUi();
    }

    private void refreshAuthUi() {
        // Any status other than 0, 1 or 2 leaves the screen unchanged.
        if (user.getAuthStatus() == 0) {
            binding.tvFifth.setVisibility(View.GONE);
            binding.tvSixth.setVisibility(View.VISIBLE);
            binding.tvFourth.setVisibility(View.GONE);
            // A repeated refresh while approved would otherwise leave the old countdown running
            // alongside the new one, with both writing to tvSixth.
            if (enterTimer != null) {
                enterTimer.cancel();
            }
            binding.tvSecond.setText("您的申请已通过！");
            binding.tvThird.setText(user.getName() + "医生(帐号:" + phone + ")\n您的注册已审核通过，点击进入系统。");
            enterTimer = new EnterTimer(30 * 1000, 1000);
            enterTimer.start();
        } else if (user.getAuthStatus() == 1) {
            // This toast appears on every refresh that still returns status 1, including the
            // automatic one from bindViews.
            ToastUtils.showShortText(context, "您的注册已受理，请等待管理员审核。");
            binding.tvThird.setText(user.getName() + "医生(帐号:" + phone + ")\n您的注册已受理，请等待管理员审核。");
        } else if (user.getAuthStatus() == 2) {
            binding.tvSecond.setText("抱歉，您的申请不通过");
            binding.tvFifth.setVisibility(View.VISIBLE);
            binding.tvSixth.setVisibility(View.GONE);
            binding.tvFourth.setVisibility(View.GONE);
            binding.tvThird.setText(Html.fromHtml(String.format(getString(R.string.format_auth_not_passed), user.getName(), user.getPhone(), user.getReason())));
        }
    }

    /**
     * Set from the cache in bindViews and replaced by the server copy in onUserLoaded.
     */
    private UserBean user;

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_refresh:
                presenter.loadAuthStatus("1");
                break;
            case R.id.back1:
                // 跳到首页
                PreferenceUtils.clear(context);
                LoginManager.clear(context);
                startActivity(new Intent(context, HomeActivity.class));
                finish();
                break;
            case R.id.btn_auth:
                startActivity(new Intent(context, Regist1Activity.class));
                finish();
                break;
            case R.id.btn_login: // 进入系统
                startActivity(new Intent(context, MainActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onPausePage() {

    }

    @Override
    public void onResumePage() {

    }

    @Override
    public void onError(int type, String msg) {

    }

    @Override
    public void releaseResources() {

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick no longer writes to the binding after the activity is
        // destroyed.
        if (enterTimer != null) {
            enterTimer.cancel();
        }
        super.onDestroy();
    }
}
