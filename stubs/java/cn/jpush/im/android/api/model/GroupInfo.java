// Stand-in for the JMessage IM SDK (cn.jpush.im), for running the app without it.
package cn.jpush.im.android.api.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.api.BasicCallback;

/**
 * A group kept by ImServer. Only its members may change it.
 */
public class GroupInfo {

    final long groupId;
    final List<UserInfo> members = new ArrayList<>();
    String name;
    String description;
    File avatarFile;

    GroupInfo(long groupId, String name, String description, UserInfo owner) {
        this.groupId = groupId;
        this.name = name;
        this.description = description;
        members.add(owner);
    }

    public void updateName(String name, BasicCallback callback) {
        int code = ImServer.checkMember(this);
        if (code == ImServer.OK) {
            this.name = name;
        }
        ImServer.reply(callback, code);
    }

    public void updateDescription(String description, BasicCallback callback) {
        int code = ImServer.checkMember(this);
        if (code == ImServer.OK) {
            this.description = description;
        }
        ImServer.reply(callback, code);
    }

    /**
     * format names the image type (e.g. "png"); an empty one is taken from the file.
     */
    public void updateAvatar(File avatar, String format, BasicCallback callback) {
        int code = ImServer.checkMember(this);
        if (code == ImServer.OK && (avatar == null || !avatar.isFile())) {
            code = ImServer.FILE_NOT_FOUND;
        }
        if (code == ImServer.OK) {
            this.avatarFile = avatar;
        }
        ImServer.reply(callback, code);
    }
}
