package com.bradaro.msop.medic.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.bradaro.msop.medic.base.BaseApplication;
import com.bradaro.msop.medic.base.webview.WebViewActivity;

/**
 * Opens a message link that no screen claims by its key: a web address in the web view, anything
 * else as a route (yhnm://route/...).
 */
public class NavigationUtils {

    public static void handleUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Started from the application context, so it needs a new task.
            BaseApplication.getInstance().startActivity(new Intent(BaseApplication.getInstance(), WebViewActivity.class)
                    .putExtra("startUrl", url)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            RouteNavigator.navigate(url);
        }
    }
}
