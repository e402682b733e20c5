// Stand-in for the JPush SDK (cn.jpush.android), for running the app without it.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Base of the app's receiver for operation results. It takes JPushInterface.ACTION_RECEIVE_MESSAGE
 * broadcasts (see JPushInterface.deliverOperatorResult) and calls the method for the operation;
 * the methods do nothing unless overridden.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String operation = intent.getStringExtra(JPushInterface.EXTRA_OPERATION);
        JPushMessage message = (JPushMessage) intent.getSerializableExtra(JPushInterface.EXTRA_JPUSH_MESSAGE);
        if (JPushInterface.OPERATION_ALIAS.equals(operation)) {
            onAliasOperatorResult(context, message);
        } else if (JPushInterface.OPERATION_TAGS.equals(operation)) {
            onTagOperatorResult(context, message);
        } else if (JPushInterface.OPERATION_CHECK_TAG.equals(operation)) {
            onCheckTagOperatorResult(context, message);
        } else if (JPushInterface.OPERATION_MOBILE_NUMBER.equals(operation)) {
            onMobileNumberOperatorResult(context, message);
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
    }
}
