// Stand-in for the JMessage IM SDK (cn.jpush.im), for running the app without it.
package cn.jpush.im.android.api;

import android.content.Context;

import java.io.File;
import java.util.List;

import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetGroupMembersCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.api.BasicCallback;

/**
 * Entry point of the IM. Works on the in-memory ImServer (see there for the test hooks and the
 * response codes); every callback arrives on the main thread, 0 meaning success.
 */
public class JMessageClient {

    private JMessageClient() {
    }

    /**
     * Nothing to connect to: the in-memory server is ready once the process runs.
     */
    public static void init(Context context) {
    }

    /**
     * The receiver's public onEvent / onEventMainThread methods get the IM events from now on.
     */
    public static void registerEventReceiver(Object receiver) {
        EventBus.getDefault().register(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        EventBus.getDefault().unregister(receiver);
    }

    public static void register(String userName, String password, RegisterOptionalUserInfo info,
                                BasicCallback callback) {
        String nickname = info == null ? null : info.getNickname();
        ImServer.reply(callback, ImServer.register(userName, password, nickname));
    }

    public static void login(String userName, String password, BasicCallback callback) {
        ImServer.reply(callback, ImServer.login(userName, password));
    }

    public static void logout() {
        ImServer.logout();
    }

    /**
     * The logged-in user, or null.
     */
    public static UserInfo getMyInfo() {
        return ImServer.myInfo();
    }

    public static void updateUserAvatar(File avatar, BasicCallback callback) {
        ImServer.reply(callback, ImServer.setMyAvatar(avatar));
    }

    public static void createGroup(String name, String description, final CreateGroupCallback callback) {
        final long groupId = ImServer.createGroup(name, description);
        final int code = groupId < 0 ? ImServer.NOT_LOGGED_IN : ImServer.OK;
        ImServer.onMain(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, ImServer.describe(code), code == ImServer.OK ? groupId : 0);
            }
        });
    }

    public static void getGroupIDList(final GetGroupIDListCallback callback) {
        final List<Long> ids = ImServer.myGroupIds();
        final int code = ids == null ? ImServer.NOT_LOGGED_IN : ImServer.OK;
        ImServer.onMain(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, ImServer.describe(code), ids);
            }
        });
    }

    public static void getGroupInfo(long groupId, final GetGroupInfoCallback callback) {
        final GroupInfo group = ImServer.findGroup(groupId);
        final int code = getMyInfo() == null ? ImServer.NOT_LOGGED_IN
                : group == null ? ImServer.GROUP_NOT_FOUND : ImServer.OK;
        ImServer.onMain(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, ImServer.describe(code), code == ImServer.OK ? group : null);
            }
        });
    }

    public static void getGroupMembers(long groupId, final GetGroupMembersCallback callback) {
        final List<UserInfo> members = ImServer.members(groupId);
        final int code = getMyInfo() == null ? ImServer.NOT_LOGGED_IN
                : members == null ? ImServer.GROUP_NOT_FOUND : ImServer.OK;
        ImServer.onMain(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, ImServer.describe(code), code == ImServer.OK ? members : null);
            }
        });
    }

    public static void addGroupMembers(long groupId, List<String> userNames, BasicCallback callback) {
        ImServer.reply(callback, ImServer.addMembers(groupId, userNames));
    }

    /**
     * appKey names the app the users belong to; the stand-in has one user space.
     */
    public static void addGroupMembers(long groupId, String appKey, List<String> userNames,
                                       BasicCallback callback) {
        addGroupMembers(groupId, userNames, callback);
    }

    /**
     * The group's conversation, or null when none was created yet.
     */
    public static Conversation getGroupConversation(long groupId) {
        return ImServer.groupConversation(groupId, false);
    }

    /**
     * Keeps the message in its conversation and calls its send-complete callback.
     */
    public static void sendMessage(Message message) {
        ImServer.send(message);
    }
}
