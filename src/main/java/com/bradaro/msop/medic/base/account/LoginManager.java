package com.bradaro.msop.medic.base.account;

import android.content.Context;
import android.content.Intent;

import com.base.appfragment.base.AppConfig;
import com.base.appfragment.utils.PreferenceUtils;
import com.bradaro.msop.medic.base.BaseApplication;
import com.bradaro.msop.medic.base.login.LoginActivity;
import com.bradaro.msop.medic.base.login.LoginBean;

/**
 * The signed-in doctor: the login reply is kept in the preferences, and its token is what the
 * HTTP layer sends as authToken.
 */
public class LoginManager {
    private static final String KEY_LOGIN = "KEY_LOGIN_BEAN";
    private static LoginBean loginBean;

    /**
     * The stored login, or null when nobody is signed in.
     */
    public static synchronized LoginBean getLoginBean() {
        if (loginBean == null) {
            loginBean = PreferenceUtils.getObject(BaseApplication.getInstance(), KEY_LOGIN, LoginBean.class);
            if (loginBean != null) {
                AppConfig.authToken = loginBean.getToken();
            }
        }
        return loginBean;
    }

    public static LoginBean getInstance() {
        return getLoginBean();
    }

    public static synchronized void saveLogin(Context context, LoginBean bean) {
        loginBean = bean;
        AppConfig.authToken = bean.getToken();
        PreferenceUtils.putObject(context, KEY_LOGIN, bean);
    }

    public static synchronized void clear(Context context) {
        loginBean = null;
        AppConfig.authToken = "";
        PreferenceUtils.remove(context, KEY_LOGIN);
    }

    /**
     * Forgets the login and shows the login screen in a new task.
     */
    public static void logout(Context context) {
        clear(context);
        context.startActivity(new Intent(context, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
