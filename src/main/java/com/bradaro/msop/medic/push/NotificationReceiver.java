/*
 * Registers itself with JMessageClient as soon as it is built, and the client then delivers events
 * to the onEvent overload that matches each event type. A notification click starts MainActivity
 * in a new task. Incoming messages reach the other overload.
 */
package com.bradaro.msop.medic.push;

import android.content.Context;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Message;

import com.bradaro.msop.medic.base.main.MainActivity;

public class NotificationReceiver {
    private Context context;

    public NotificationReceiver(Context context) {
        this.context = context;
        JMessageClient.registerEventReceiver(this);
    }

    private void openMainActivity(Message message) {
        message.getFromUser();
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the stored context may not be an Activity,
        // and Android rejects starting an activity from a non-Activity context without it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void onEvent(NotificationClickEvent event) {
        openMainActivity(event.getMessage());
    }

    /**
     * An incoming message leaves the doctor on the current screen; only a notification click
     * brings MainActivity to the front.
     */
    public void onEvent(MessageEvent event) {
    }
}
