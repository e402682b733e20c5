package com.bradaro.msop.medic.base.splash;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.login.LoginActivity;
import com.bradaro.msop.medic.base.login.regist.RegistActivity;
import com.bradaro.msop.medic.base.main.MainActivity;

/**
 * The launcher: a stored login goes straight to the main screen; a signed-out user chooses
 * between logging in and registering.
 */
public class HomeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        if (LoginManager.getLoginBean() != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.btn_regist:
                startActivity(new Intent(this, RegistActivity.class));
                break;
        }
    }
}
