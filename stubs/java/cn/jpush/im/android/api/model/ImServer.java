// Stand-in for the JMessage IM SDK (cn.jpush.im), for running the app without it.
package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.api.BasicCallback;

/**
 * The in-memory IM server behind JMessageClient: accounts, the logged-in user, groups and their
 * conversations, for the life of the process. Callbacks are posted to the main looper, as the
 * SDK delivers them (under Robolectric, idle the main looper to run them).
 *
 * For tests (they stand for the other side of the IM service):
 * - reset() forgets everything;
 * - receiveTextMessage(groupId, fromUserName, text) lets another user write in a group: the
 *   message is kept and a MessageEvent goes to the registered receivers;
 * - changeLoginState(reason) ends the session from outside (logged in elsewhere, password
 *   changed) and posts LoginStateChangeEvent;
 * - clickNotification(message) posts NotificationClickEvent.
 *
 * Response codes: 0 success; USER_EXISTS and CANNOT_ADD_SELF are the codes the app checks;
 * the others are this stand-in's own.
 */
public final class ImServer {

    public static final int OK = 0;
    public static final int USER_EXISTS = 898001;
    public static final int CANNOT_ADD_SELF = 810007;
    public static final int INVALID_ARGUMENT = 871301;
    public static final int NOT_LOGGED_IN = 871300;
    public static final int USER_NOT_FOUND = 801003;
    public static final int WRONG_PASSWORD = 801004;
    public static final int GROUP_NOT_FOUND = 808003;
    public static final int NOT_A_MEMBER = 808004;
    public static final int FILE_NOT_FOUND = 871302;

    private static final Map<String, String> passwords = new LinkedHashMap<>();
    private static final Map<String, UserInfo> users = new LinkedHashMap<>();
    private static final Map<Long, GroupInfo> groups = new LinkedHashMap<>();
    private static final Map<Long, Conversation> conversations = new LinkedHashMap<>();
    private static UserInfo me;
    private static long nextGroupId = 10001;
    private static int nextMessageId = 1;

    private ImServer() {
    }

    public static synchronized void reset() {
        passwords.clear();
        users.clear();
        groups.clear();
        conversations.clear();
        me = null;
        nextGroupId = 10001;
        nextMessageId = 1;
    }

    public static synchronized UserInfo myInfo() {
        return me;
    }

    public static synchronized int register(String userName, String password, String nickname) {
        if (isEmpty(userName) || isEmpty(password)) {
            return INVALID_ARGUMENT;
        }
        if (passwords.containsKey(userName)) {
            return USER_EXISTS;
        }
        passwords.put(userName, password);
        UserInfo user = user(userName);
        user.nickname = nickname;
        return OK;
    }

    public static synchronized int login(String userName, String password) {
        if (!passwords.containsKey(userName)) {
            return USER_NOT_FOUND;
        }
        if (!passwords.get(userName).equals(password)) {
            return WRONG_PASSWORD;
        }
        me = users.get(userName);
        return OK;
    }

    public static synchronized void logout() {
        me = null;
    }

    public static synchronized int setMyAvatar(java.io.File avatar) {
        if (me == null) {
            return NOT_LOGGED_IN;
        }
        if (avatar == null || !avatar.isFile()) {
            return FILE_NOT_FOUND;
        }
        me.avatarFile = avatar;
        return OK;
    }

    /**
     * Creates a group owned by the logged-in user; returns its id, or -1 when nobody is logged in.
     */
    public static synchronized long createGroup(String name, String description) {
        if (me == null) {
            return -1;
        }
        long id = nextGroupId++;
        groups.put(id, new GroupInfo(id, name, description, me));
        return id;
    }

    /**
     * Ids of the groups the logged-in user belongs to, oldest first; null when nobody is logged in.
     */
    public static synchronized List<Long> myGroupIds() {
        if (me == null) {
            return null;
        }
        List<Long> ids = new ArrayList<>();
        for (GroupInfo group : groups.values()) {
            if (group.members.contains(me)) {
                ids.add(group.groupId);
            }
        }
        return ids;
    }

    public static synchronized GroupInfo findGroup(long groupId) {
        return groups.get(groupId);
    }

    public static synchronized List<UserInfo> members(long groupId) {
        GroupInfo group = groups.get(groupId);
        return group == null ? null : new ArrayList<>(group.members);
    }

    /**
     * Adds users to a group the logged-in user belongs to. The other users live on the IM service
     * and need not have registered on this device: unknown names get an account record here.
     */
    public static synchronized int addMembers(long groupId, List<String> userNames) {
        GroupInfo group = groups.get(groupId);
        int code = group == null ? GROUP_NOT_FOUND : checkMember(group);
        if (code != OK) {
            return code;
        }
        for (String userName : userNames) {
            if (userName.equals(me.getUserName())) {
                return CANNOT_ADD_SELF;
            }
        }
        for (String userName : userNames) {
            UserInfo user = user(userName);
            if (!group.members.contains(user)) {
                group.members.add(user);
            }
        }
        return OK;
    }

    public static synchronized Conversation groupConversation(long groupId, boolean create) {
        Conversation conversation = conversations.get(groupId);
        if (conversation == null && create) {
            conversation = new Conversation(groupId);
            conversations.put(groupId, conversation);
        }
        return conversation;
    }

    /**
     * Keeps a message made by Conversation.createSendTextMessage and answers its send callback.
     */
    public static void send(Message message) {
        int code;
        synchronized (ImServer.class) {
            code = me == null ? NOT_LOGGED_IN : OK;
            if (code == OK && !message.conversation.messages.contains(message)) {
                message.conversation.messages.add(message);
            }
        }
        reply(message.sendCompleteCallback, code);
    }

    public static Message receiveTextMessage(long groupId, String fromUserName, String text) {
        Message message;
        synchronized (ImServer.class) {
            Conversation conversation = groupConversation(groupId, true);
            message = new Message(nextMessageId(), user(fromUserName),
                    new cn.jpush.im.android.api.content.TextContent(text), conversation);
            conversation.messages.add(message);
        }
        EventBus.getDefault().post(new MessageEvent(message));
        return message;
    }

    public static void changeLoginState(LoginStateChangeEvent.Reason reason) {
        UserInfo user;
        synchronized (ImServer.class) {
            user = me;
            me = null;
        }
        EventBus.getDefault().post(new LoginStateChangeEvent(reason, user));
    }

    public static void clickNotification(Message message) {
        EventBus.getDefault().post(new NotificationClickEvent(message));
    }

    static synchronized int nextMessageId() {
        return nextMessageId++;
    }

    static synchronized int checkMember(GroupInfo group) {
        if (me == null) {
            return NOT_LOGGED_IN;
        }
        return group.members.contains(me) ? OK : NOT_A_MEMBER;
    }

    /**
     * Answers a callback on the main looper; a null callback is skipped.
     */
    public static void reply(final BasicCallback callback, final int code) {
        if (callback == null) {
            return;
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, describe(code));
            }
        });
    }

    public static void onMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static String describe(int code) {
        switch (code) {
            case OK:
                return "Success";
            case USER_EXISTS:
                return "user exist";
            case CANNOT_ADD_SELF:
                return "can not add yourself";
            case INVALID_ARGUMENT:
                return "invalid user name or password";
            case NOT_LOGGED_IN:
                return "user not login";
            case USER_NOT_FOUND:
                return "user not exist";
            case WRONG_PASSWORD:
                return "invalid password";
            case GROUP_NOT_FOUND:
                return "group not exist";
            case NOT_A_MEMBER:
                return "user is not a member of the group";
            case FILE_NOT_FOUND:
                return "file not found";
            default:
                return "error " + code;
        }
    }

    private static UserInfo user(String userName) {
        UserInfo user = users.get(userName);
        if (user == null) {
            user = new UserInfo(userName, null);
            users.put(userName, user);
        }
        return user;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
