// Stand-in for the JPush SDK (cn.jpush.android), for running the app without it.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;

/**
 * Push entry point. There is no push service: setAlias records the alias and answers success on
 * the main thread.
 *
 * Delivering a push (from a test, or whatever stands for the push server): the methods below
 * broadcast, inside this app's package, the intents the JPush receivers get. They reach the
 * receivers the manifest declares for these actions (MyReceiver for ACTION_*, a
 * JPushMessageReceiver for ACTION_RECEIVE_MESSAGE); broadcasts are delivered on the main looper,
 * so under Robolectric idle it afterwards.
 * - deliverMessage(context, message, extrasJson): ACTION_MESSAGE_RECEIVED, a custom message;
 * - deliverNotification(context, id, title, alert, extrasJson): ACTION_NOTIFICATION_RECEIVED;
 * - openNotification(context, id, title, alert, extrasJson): ACTION_NOTIFICATION_OPENED, the
 *   user tapped the notification (MyReceiver opens the page named by extras' "url"/"urlData");
 * - deliverOperatorResult(context, operation, message): an OPERATION_* result to the
 *   JPushMessageReceivers.
 * extrasJson is a JSON object text such as {"url":"messageList"}, or null.
 */
public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    /** Extras of ACTION_RECEIVE_MESSAGE: which operation, and its JPushMessage. */
    public static final String EXTRA_OPERATION = "cn.jpush.android.OPERATION";
    public static final String EXTRA_JPUSH_MESSAGE = "cn.jpush.android.JPUSH_MESSAGE";
    public static final String OPERATION_ALIAS = "alias";
    public static final String OPERATION_TAGS = "tags";
    public static final String OPERATION_CHECK_TAG = "check_tag";
    public static final String OPERATION_MOBILE_NUMBER = "mobile_number";

    private static String alias;

    private JPushInterface() {
    }

    /**
     * Nothing to connect to: pushes arrive through the deliver methods.
     */
    public static void init(Context context) {
    }

    public static void setAlias(Context context, final String newAlias, final TagAliasCallback callback) {
        alias = newAlias;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Set<String> noTags = Collections.emptySet();
                callback.gotResult(0, newAlias, noTags);
            }
        });
    }

    /**
     * The alias last set, or null: who a push would be addressed to.
     */
    public static String getAlias() {
        return alias;
    }

    public static void deliverMessage(Context context, String message, String extrasJson) {
        Bundle extras = new Bundle();
        extras.putString(EXTRA_MESSAGE, message);
        extras.putString(EXTRA_EXTRA, extrasJson);
        broadcast(context, ACTION_MESSAGE_RECEIVED, extras);
    }

    public static void deliverNotification(Context context, int notificationId, String title, String alert,
                                           String extrasJson) {
        broadcast(context, ACTION_NOTIFICATION_RECEIVED, notification(notificationId, title, alert, extrasJson));
    }

    public static void openNotification(Context context, int notificationId, String title, String alert,
                                        String extrasJson) {
        broadcast(context, ACTION_NOTIFICATION_OPENED, notification(notificationId, title, alert, extrasJson));
    }

    public static void deliverOperatorResult(Context context, String operation, JPushMessage message) {
        Bundle extras = new Bundle();
        extras.putString(EXTRA_OPERATION, operation);
        extras.putSerializable(EXTRA_JPUSH_MESSAGE, message);
        broadcast(context, ACTION_RECEIVE_MESSAGE, extras);
    }

    private static Bundle notification(int notificationId, String title, String alert, String extrasJson) {
        Bundle extras = new Bundle();
        extras.putInt(EXTRA_NOTIFICATION_ID, notificationId);
        extras.putString(EXTRA_NOTIFICATION_TITLE, title);
        extras.putString(EXTRA_ALERT, alert);
        extras.putString(EXTRA_EXTRA, extrasJson);
        return extras;
    }

    private static void broadcast(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtras(extras);
        context.sendBroadcast(intent);
    }
}
