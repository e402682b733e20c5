package com.bradaro.msop.medic.utils.chatutils;

import com.base.appfragment.utils.PreferenceUtils;
import com.bradaro.msop.medic.base.BaseApplication;

/**
 * The signed-in doctor's chat identity (IM user name, nickname, avatar), kept in the preferences.
 */
public class ChatHelper {
    private static final String KEY_USERNAME = "KEY_CHAT_USERNAME";
    private static final String KEY_NICKNAME = "KEY_CHAT_NICKNAME";
    private static final String KEY_AVATAR = "KEY_CHAT_AVATAR";

    public static void setUsername(String username) {
        PreferenceUtils.putString(BaseApplication.getInstance(), KEY_USERNAME, username);
    }

    public static void setNickname(String nickname) {
        PreferenceUtils.putString(BaseApplication.getInstance(), KEY_NICKNAME, nickname);
    }

    public static void setCachedAvatarPath(String path) {
        PreferenceUtils.putString(BaseApplication.getInstance(), KEY_AVATAR, path);
    }
}
