package com.bradaro.msop.medic.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.appfragment.base.AppConfig;
import com.bradaro.msop.medic.push.NotificationReceiver;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

/**
 * The app: points the HTTP layer at the server named by the setting {@value #SERVER_SETTING}
 * (by default the backend on this machine) and starts the libraries the screens use.
 */
public class BaseApplication extends Application {
    public static final String SERVER_SETTING = "medic.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:18080/";
    private static final String LOG_TAG = "medic";
    private static BaseApplication instance;

    public static Context getInstance() {
        return instance;
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppConfig.setSessionInfo(System.getProperty(SERVER_SETTING, DEFAULT_SERVER), AppConfig.signSecret,
                AppConfig.appVersion);
        ARouter.init(this);
        JPushInterface.init(this);
        JMessageClient.init(this);
        new NotificationReceiver(this);
    }
}
