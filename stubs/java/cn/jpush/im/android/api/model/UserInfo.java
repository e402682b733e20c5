// Stand-in for the JMessage IM SDK (cn.jpush.im), for running the app without it.
package cn.jpush.im.android.api.model;

import java.io.File;

/**
 * An IM account as the in-memory server (ImServer) keeps it.
 */
public class UserInfo {

    private final String userName;
    String nickname;
    File avatarFile;

    UserInfo(String userName, String nickname) {
        this.userName = userName;
        this.nickname = nickname;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * The file last given to JMessageClient.updateUserAvatar, or null.
     */
    public File getAvatarFile() {
        return avatarFile;
    }
}
