/*
 * Lets a signed-in user set a login password, or skip that step. initBinding creates the
 * presenter, disables submit, attaches the length watcher and reads the "code" extra. Submitting
 * passes data from the stored login bean plus the typed password to the presenter, which reports
 * back through onSuccess. Success, the skip button and the back key all post the login bean on
 * EventBus and finish, so subscribers continue the login flow on any of these exits.
 */
package com.bradaro.msop.medic.base.login.setpaw;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.callback.ResultListener;
import com.bradaro.msop.medic.databinding.ActivitySettingPawBinding;

import de.greenrobot.event.EventBus;

public class SettingPawActivity extends BaseActivity implements ResultListener {

    private SettingPawPresenter presenter;

    ActivitySettingPawBinding binding;

    /**
     * Read from the "code" intent extra in initBinding and forwarded unchanged as the request's
     * "code" field; stays null if the extra is absent.
     */
    private String authCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_paw;
    }

    /**
     * 密码长度验证
     */
    class PasswordTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, including deletions and pastes, so the button always follows
            // the current text.
            SettingPawActivity.this.updateSubmitState();
        }
    }

    @Override
    public void refreshList() {

    }

    /**
     * Enables submit only at six or more characters: "12345" leaves it disabled, "123456" enables
     * it, and an empty field stays disabled.
     */
    private void updateSubmitState() {
        if (TextUtils.isEmpty(binding.passwordInput.getText().toString())
                || binding.passwordInput.getText().toString().length() < 6) {
            binding.loginButton.setEnabled(false);
        } else {
            // 至少6位
            binding.loginButton.setEnabled(true);
        }
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_iscanlook:
                // The selection is flipped before the check, so the branch reads the new state.
                binding.eyeIcon.setSelected(!binding.eyeIcon.isSelected());
                if (!binding.eyeIcon.isSelected()) { //未选中显示明文，选中隐藏密码
                    binding.passwordInput.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.passwordInput.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.btn_login:

                // Phone, nonce and user id all come from the stored login bean, so that bean and
                // its user must be set before this screen is used; the outcome arrives later
                // through onSuccess.
                presenter.setLoginPassword(LoginManager.getLoginBean().getUser().getPhone(), binding.passwordInput.getText().toString(),
                        LoginManager.getLoginBean().getNonce(), LoginManager.getLoginBean().getUser().getId(),
                        authCode);


                break;
            case R.id.tv_pass:
                // Skipping posts the same login bean that success posts, so listeners proceed
                // without a password being set.
                EventBus.getDefault().post(LoginManager.getLoginBean());
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed by returning true and super is not called, so it acts exactly like the
        // skip button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(LoginManager.getLoginBean());
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initBinding(ViewDataBinding mBinding) {

        // This activity is both view and activity, so presenter results come back to onSuccess
        // here.
        presenter = new SettingPawPresenter(this, this);

        binding = (ActivitySettingPawBinding) mBinding;

        // Starts disabled because the watcher fires only on changes, not for the initial empty
        // text.
        binding.loginButton.setEnabled(false);
        binding.passwordInput.addTextChangedListener(new PasswordTextWatcher());

        authCode = getIntent().getStringExtra("code");


    }

    @Override
    public void onSuccess(StringResultBean bean) {
        ToastUtils.showLongText(SettingPawActivity.this, "设置成功");
        EventBus.getDefault().post(LoginManager.getLoginBean());
        finish();
    }

    /**
     * The presenter already toasts failure messages and, in the methods shown, never calls this.
     */
    @Override
    public void onFail(String msg) {

    }
}
