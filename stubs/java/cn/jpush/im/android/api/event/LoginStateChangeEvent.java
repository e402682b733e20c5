// Stand-in for the JMessage IM SDK (cn.jpush.im), for running the app without it.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.UserInfo;

/**
 * Posted to the registered event receivers when the session ends from outside the app: the
 * account logged in on another device, or its password was changed. Tests raise it with
 * ImServer.changeLoginState.
 */
public class LoginStateChangeEvent {

    public enum Reason {
        user_logout,
        user_password_change
    }

    private final Reason reason;
    private final UserInfo myInfo;

    public LoginStateChangeEvent(Reason reason, UserInfo myInfo) {
        this.reason = reason;
        this.myInfo = myInfo;
    }

    public Reason getReason() {
        return reason;
    }

    /**
     * The user whose session ended.
     */
    public UserInfo getMyInfo() {
        return myInfo;
    }
}
