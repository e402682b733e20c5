/*
 * Logs the result of the push service's alias, tag, tag check and mobile number operations. Each
 * handler builds a short operation label and passes it to one shared log method, which picks debug
 * or error output from the message's error code.
 */
package com.bradaro.msop.medic.threecode.jpush;

import android.content.Context;

import com.bradaro.msop.medic.utils.LogUtils;

import cn.jpush.android.api.JPushMessage;

/**
 * Reports the results of the push service's alias, tag and mobile-number operations to the log.
 */
public class JPushResultDispatcher {
    /**
     * Created once when the class loads, so every caller shares this instance.
     */
    private static final JPushResultDispatcher INSTANCE = new JPushResultDispatcher();

    public static JPushResultDispatcher getInstance() {
        return INSTANCE;
    }

    public void handleAliasResult(Context context, JPushMessage message) {
        log("alias " + message.getAlias(), message);
    }

    public void handleTagResult(Context context, JPushMessage message) {
        log("tags " + message.getTags(), message);
    }

    public void handleCheckTagResult(Context context, JPushMessage message) {
        // Logs both the tag checked and whether it is bound.
        log("tag " + message.getCheckTag() + " bound=" + message.getTagCheckStateResult(), message);
    }

    public void handleMobileNumberResult(Context context, JPushMessage message) {
        log("mobile " + message.getMobileNumber(), message);
    }

    /**
     * Error code 0 is success; for example, code 6002 would be logged as an error with that
     * number.
     */
    private static void log(String operation, JPushMessage message) {
        if (message.getErrorCode() == 0) {
            LogUtils.debug("push " + operation + " ok");
        } else {
            LogUtils.error("push " + operation + " failed, code " + message.getErrorCode());
        }
    }
}
