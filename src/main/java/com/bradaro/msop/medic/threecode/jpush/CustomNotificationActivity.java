/*
 * Shows a full-screen text view with the title and alert text taken from the launching intent's
 * extras, keeping a fixed placeholder text when there is no intent.
 */
package com.bradaro.msop.medic.threecode.jpush;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

public class CustomNotificationActivity extends Activity {
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView v = new TextView(this);
        v.setText("用户自定义打开的Activity");
        if (null != getIntent()) {
            Bundle bundle = getIntent().getExtras();

            String title = null;
            String content = null;
            // With no extras bundle, both values stay null and the view reads "Title : null
            // Content : null".
            if (null != bundle) {
                title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                content = bundle.getString("cn.jpush.android.ALERT");
            }
            v.setText("Title : " + title + "  " + "Content : " + content);
        }

        // The view is added over the activity's window at full width and height; no layout
        // resource is set.
        addContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
    }
}
