/*
 * Sends the client's requests to the server. Most public entry points follow one pattern: read the
 * current user id from AppInfo, reject the call through CallbackDispatcher with code 871300 when
 * it is 0, otherwise build a protocol request, attach the caller's callback, record it in
 * pendingRequests under its request id, and pass it to RequestSender. A few sends (receipts, acks,
 * status, sync) skip the check, the callback and the map. Login and logout also wipe session state
 * across storage, caches and executor queues. A TimerHandler on the main looper drives periodic
 * message-status syncs: scheduleQuickSync and scheduleHeartbeat arm it, stopSync cancels it, and
 * each tick schedules the next one.
 */
package cn.jpush.im.android.helpers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jiguang.api.MultiSpHelper;
import cn.jpush.im.android.AppInfo;
import cn.jpush.im.android.SdkState;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.content.CompoundContent;
import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MediaContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.android.common.ContactsDatabase;
import cn.jpush.im.android.concurrent.ApiCallbackExecutor;
import cn.jpush.im.android.helpers.commands.ChatCommandHandler;
import cn.jpush.im.android.helpers.commands.ContactCommandHandler;
import cn.jpush.im.android.internal.InternalMessage;
import cn.jpush.im.android.internal.MessageAction;
import cn.jpush.im.android.network.protocol.request.commands.AddFriendReplyRequest;
import cn.jpush.im.android.network.protocol.request.commands.AddFriendRequest;
import cn.jpush.im.android.network.protocol.request.commands.AddGroupMembersRequest;
import cn.jpush.im.android.network.protocol.request.commands.AddToBlacklistRequest;
import cn.jpush.im.android.network.protocol.request.commands.BaseRequest;
import cn.jpush.im.android.network.protocol.request.commands.BatchCommandRequest;
import cn.jpush.im.android.network.protocol.request.commands.BlacklistRemoveRequest;
import cn.jpush.im.android.network.protocol.request.commands.BlockRequest;
import cn.jpush.im.android.network.protocol.request.commands.ChatRoomMessageRequest;
import cn.jpush.im.android.network.protocol.request.commands.ContactRequest;
import cn.jpush.im.android.network.protocol.request.commands.ConversationSettingRequest;
import cn.jpush.im.android.network.protocol.request.commands.CreateGroupRequest;
import cn.jpush.im.android.network.protocol.request.commands.CustomMessageRequest;
import cn.jpush.im.android.network.protocol.request.commands.EnterChatRoomRequest;
import cn.jpush.im.android.network.protocol.request.commands.FriendAcceptRequest;
import cn.jpush.im.android.network.protocol.request.commands.FriendInvitationRequest;
import cn.jpush.im.android.network.protocol.request.commands.FriendRejectRequest;
import cn.jpush.im.android.network.protocol.request.commands.FriendRemovalRequest;
import cn.jpush.im.android.network.protocol.request.commands.GroupInfoUpdateRequest;
import cn.jpush.im.android.network.protocol.request.commands.GroupMemberRequest;
import cn.jpush.im.android.network.protocol.request.commands.GroupMessageRequest;
import cn.jpush.im.android.network.protocol.request.commands.GroupOperationRequest;
import cn.jpush.im.android.network.protocol.request.commands.GroupRequest;
import cn.jpush.im.android.network.protocol.request.commands.LeaveGroupRequest;
import cn.jpush.im.android.network.protocol.request.commands.LoginRequest;
import cn.jpush.im.android.network.protocol.request.commands.LogoutRequest;
import cn.jpush.im.android.network.protocol.request.commands.MessageReceiptRequest;
import cn.jpush.im.android.network.protocol.request.commands.MessageRequest;
import cn.jpush.im.android.network.protocol.request.commands.MessageStatusRequest;
import cn.jpush.im.android.network.protocol.request.commands.PrimaryUserRequest;
import cn.jpush.im.android.network.protocol.request.commands.RawDataRequest;
import cn.jpush.im.android.network.protocol.request.commands.ReceiptAckRequest;
import cn.jpush.im.android.network.protocol.request.commands.RelationRequest;
import cn.jpush.im.android.network.protocol.request.commands.RemoveContactRequest;
import cn.jpush.im.android.network.protocol.request.commands.RemoveFromBlacklistRequest;
import cn.jpush.im.android.network.protocol.request.commands.RemoveGroupMembersRequest;
import cn.jpush.im.android.network.protocol.request.commands.RemoveWholeContactsRequest;
import cn.jpush.im.android.network.protocol.request.commands.SecondaryUserRequest;
import cn.jpush.im.android.network.protocol.request.commands.SingleMessageRequest;
import cn.jpush.im.android.network.protocol.request.commands.SyncRequest;
import cn.jpush.im.android.network.protocol.request.commands.UpdateGroupMembersRequest;
import cn.jpush.im.android.network.protocol.request.commands.UserFieldUpdateRequest;
import cn.jpush.im.android.network.protocol.request.commands.UserInfoSyncRequest;
import cn.jpush.im.android.network.protocol.request.commands.UserProfileUpdateRequest;
import cn.jpush.im.android.network.transport.ConnectionHelper;
import cn.jpush.im.android.network.transport.RequestSender;
import cn.jpush.im.android.storage.ChatDatabase;
import cn.jpush.im.android.storage.ConversationStorage;
import cn.jpush.im.android.storage.StorageManager;
import cn.jpush.im.android.storage.files.FileCache;
import cn.jpush.im.android.storage.files.FileTransferManager;
import cn.jpush.im.android.tasks.AbstractTask;
import cn.jpush.im.android.tasks.GetGroupMembersTask;
import cn.jpush.im.android.utils.AuthHelper;
import cn.jpush.im.android.utils.CallbackDispatcher;
import cn.jpush.im.android.utils.Logger;
import cn.jpush.im.android.utils.TempCache;
import cn.jpush.im.android.utils.transfer.TransferQueue;
import cn.jpush.im.api.BasicCallback;

import com.google.protobuf.jpush.ByteString;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Static-only class with no instances; all its state lives in the three static fields below, which
 * every caller in the process shares.
 */
public final class RequestDispatcher {
    /**
     * Message table read by fixed index; entry 0 is the log tag in every Logger call of this
     * class, and entries such as 4 and 5 are the descriptions paired with codes 871300 and 871317.
     */
    private static final String[] strings;
    /**
     * In-flight requests keyed by request id; each guarded sender adds its request just before
     * sending it, so a response can be matched back to its request and callback. Because this is a
     * plain map put, reusing an id replaces the earlier entry.
     */
    public static Map<Long, BaseRequest> pendingRequests;
    /**
     * Single timer whose only message code is 1; both schedulers remove code 1 before posting it
     * again, so at most one sync tick is pending at a time.
     */
    private static Handler timerHandler;

    static {
        // Decodes the XOR-obfuscated string table.
        String[] decoded = new String[63];
        for (int index = 0; index < decoded.length; index++) {
            char[] chars = "".toCharArray();
            int position = 0;
            do {
                int keyIndex = position % 5;
                chars[position] = (char) (chars[position] ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 51 : 98 : 29 : 110 : 64));
                position++;
            } while (position < chars.length);
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
        // Built once at class load, so the map lives across logins; resetSession does not touch
        // it.
        pendingRequests = new HashMap<>();
        // Bound to the main looper, so ticks are delivered on the UI thread; the handler passes
        // the actual network work on to ApiCallbackExecutor.
        timerHandler = new TimerHandler(Looper.getMainLooper());
    }

    /**
     * Sends with no options; null options go to sendMessageWithOptions unchanged.
     */
    public static SendResult sendMessage(long targetId, Message message, long rid) {
        return sendMessageWithOptions(targetId, null, message, rid);
    }

    /**
     * Same as the overload at 132 except for the order of the options and message parameters; both
     * pass through to sendMessageWithOptions.
     */
    public static SendResult sendMessage(long targetId, Message message, MessageSendingOptions options, long rid) {
        return sendMessageWithOptions(targetId, options, message, rid);
    }

    public static SendResult sendMessage(long targetId, MessageSendingOptions options, Message message, long rid) {
        return sendMessageWithOptions(targetId, options, message, rid);
    }

    /**
     * Returns the SDK to a logged-out state: file, contact, chat, conversation, temporary and
     * session caches are cleared, the received-id set is emptied, the group-member cache is
     * dropped, and the credentials in AppInfo are blanked.
     */
    public static void resetSession() {
        FileCache.clear();
        ContactsDatabase.getInstance().reset();
        PacketDispatcher.receivedIds.clear();
        ChatDatabase.getInstance().reset();
        ConversationStorage.getInstance().clear();
        TempCache.clear();
        // Must run while the uid is still set, because stopSync does nothing when AppInfo's uid is
        // 0. If it ran after the uid is cleared at 151, the sync timer and both command handlers
        // would keep running.
        stopSync();
        AbstractTask.resetFlag();
        StorageManager.getInstance().reset();
        SessionCache.getInstance().clear();
        GetGroupMembersTask.clearGidCache();
        // Clearing the credentials last means every guarded sender afterwards sees uid 0 and fails
        // with 871300 until a new login sets the uid.
        AppInfo.setUserName("");
        AppInfo.setPassword("");
        AppInfo.setToken("");
        AppInfo.setUid(0L);
    }

    /**
     * A type of 1 builds a PrimaryUserRequest; any other value, for example 0 or 2, builds a
     * SecondaryUserRequest. Both carry the caller's uid.
     */
    public static void sendUserRequest(int type, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        // The guard shared by the senders: uid 0 means no logged-in user. The callback gets 871300
        // with strings[4], and nothing is sent or recorded in pendingRequests.
        if (uid == 0L) {
            Logger.debug(strings[0], strings[19]);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request;
        if (type == 1) {
            request = new PrimaryUserRequest(rid, uid);
        } else {
            request = new SecondaryUserRequest(rid, uid);
        }
        request.setCallback(callback);
        // The request is registered before sending so that a fast response can already find it by
        // rid.
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Besides the login guard, this rejects inviting yourself: a targetId equal to the current uid
     * yields 871317 with strings[5].
     */
    public static void sendFriendInvitation(long targetId, int type, String reason, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[55]);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        if (targetId == uid) {
            Logger.debug(strings[0], strings[54] + uid);
            CallbackDispatcher.doCallback(callback, 871317, strings[5]);
            return;
        }
        BaseRequest request = new FriendInvitationRequest(targetId, type, reason, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * No login check and no callback; the current uid is read and put into the request as it is,
     * even when it is 0.
     */
    public static void sendMessageReceipt(long targetId, long messageId) {
        RequestSender.send(new MessageReceiptRequest(targetId, messageId, AppInfo.getUid()));
    }

    /**
     * Carries the three per-user sync keys and the sync version; the TimerHandler tick calls this
     * with a fresh request id. Nothing is recorded in pendingRequests.
     */
    public static void sendMessageStatus(long syncKey, long eventKey, long receiptKey, int version, long rid) {
        RequestSender.send(new MessageStatusRequest(syncKey, eventKey, receiptKey, version, rid, AppInfo.getUid()));
    }

    /**
     * Passes all group-operation fields through unchanged; only the login state is checked here.
     */
    public static void sendGroupOperation(long groupId, long userId, long inviterId, long eventId, int action, String reason, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[17] + uid);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new GroupOperationRequest(groupId, userId, inviterId, eventId, action, reason, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Guarded send of a GroupRequest for one target in a group; the log line carries the uid.
     */
    public static void sendGroupRequest(long groupId, long targetId, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[59] + uid);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new GroupRequest(groupId, targetId, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Unlike most senders, this one logs nothing on the uid-0 path. The message is cast to
     * InternalMessage, so a Message of any other class throws ClassCastException before anything
     * is registered.
     */
    public static void sendCustomMessage(long targetId, long rid, MessageAction action, Message message, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        InternalMessage internalMessage = (InternalMessage) message;
        BaseRequest request = new CustomMessageRequest(targetId, uid, rid, action, internalMessage);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Guarded send of a RelationRequest for one target user.
     */
    public static void sendRelationRequest(long targetId, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[15] + uid);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new RelationRequest(targetId, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Sends a single field value for userId; the guard checks the logged-in uid, not userId.
     */
    public static void updateUserField(long userId, String value, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[24] + uid);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new UserFieldUpdateRequest(userId, value, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Nickname, avatar and signature go into one UserProfileUpdateRequest, so they reach the
     * server in a single round trip.
     */
    public static void updateUserProfile(long userId, String nickname, String avatar, String signature, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[22] + uid);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new UserProfileUpdateRequest(userId, nickname, avatar, signature, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Sorts the caller's list in place with IdComparator before building the request, so the
     * caller sees its list reordered; an unmodifiable list makes Collections.sort throw
     * UnsupportedOperationException.
     */
    public static void addGroupMembers(long groupId, List<Long> userIds, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[14] + uid);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        Collections.sort(userIds, new CallbackDispatcher.IdComparator());
        BaseRequest request = new AddGroupMembersRequest(groupId, userIds, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Unlike addGroupMembers, the list is sent in the caller's order; the flag is passed through
     * unchanged.
     */
    public static void updateGroupMembers(long groupId, boolean flag, List<Long> userIds, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[62] + uid);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new UpdateGroupMembersRequest(groupId, flag, userIds, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * The whole login runs on ApiCallbackExecutor because checkLoginStatus can block for up to 30
     * seconds; the caller returns at once, and the outcome arrives only through the callback.
     */
    public static void login(final Context context, final String userName, final String password, final long rid, final BasicCallback callback) {
        ApiCallbackExecutor.submit(new Callable<Object>() {
            @Override
            public final Object call() throws Exception {
                if (!RequestDispatcher.checkLoginStatus(context, callback)) {
                    return null;
                }
                // Compared before resetSession blanks the stored user name at 148; moving the
                // reset earlier would make this check true for every login and always drop queued
                // work. Logging in again as the same user keeps queued executor tasks.
                if (!userName.equals(AppInfo.getUserName())) {
                    RequestDispatcher.clearPendingTasks();
                }
                // Also sets the uid to 0, so from here until the server answers, every guarded
                // sender rejects with 871300. LoginRequest does not need a uid.
                RequestDispatcher.resetSession();
                String encodedPassword = AuthHelper.encodePassword(password);
                BaseRequest request = new LoginRequest(userName, encodedPassword, JMessageClient.getSdkVersionString(), rid);
                request.setCallback(callback);
                RequestDispatcher.pendingRequests.put(rid, request);
                RequestSender.send(request);
                return null;
            }
        });
    }

    /**
     * Guarded send; the callback is typed to receive a Conversation. Unlike most senders, it does
     * not log the uid on rejection.
     */
    public static void enterChatRoom(ChatRoomInfo info, long rid, RequestCallback<Conversation> callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[56]);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new EnterChatRoomRequest(info, uid, rid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        Context context = SdkState.appContext;
        RequestSender.send(request);
    }

    /**
     * No callback and no pendingRequests entry: failures are only logged. It does nothing unless a
     * user is logged in and value is non-zero; for example uid 0 or value 0 only logs a notice. A
     * group conversation with group id 42 and value 1 sends targetId 42 with targetType 4.
     */
    public static void updateConversationSetting(Conversation conversation, int value, long rid) {
        long uid = AppInfo.getUid();
        long targetId = 0L;
        // 3 marks a single conversation, 4 a group.
        int targetType = 3;
        if (uid != 0L && value != 0) {
            Object targetInfo = conversation.getTargetInfo();
            switch (conversation.getType()) {
                case single:
                    targetId = ((UserInfo) targetInfo).getUserID();
                    break;
                case group:
                    targetId = ((GroupInfo) targetInfo).getGroupID();
                    targetType = 4;
                    break;
                // Chat rooms have no conversation setting here; the method warns and returns
                // without sending.
                case chatroom:
                    Logger.warn(strings[0], strings[1]);
                    return;
                default:
                    // Any other conversation type is sent with targetId 0 and targetType 0.
                    targetType = 0;
                    break;
            }
            ConversationSettingRequest request = new ConversationSettingRequest(targetId, targetType, value, rid, uid);
            Context context = SdkState.appContext;
            RequestSender.send(request);
            return;
        }
        Logger.notice(strings[0], strings[3] + uid + strings[2] + value);
    }

    /**
     * Checks the login first, then the entry: a null entry yields 871320 with strings[12]. The rid
     * comes from the caller.
     */
    public static void sendBatch(BatchHelper.Entry entry, BasicCallback callback, long rid) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        if (entry == null) {
            Logger.notice(strings[0], strings[13]);
            CallbackDispatcher.doCallback(callback, 871320, strings[12]);
            return;
        }
        BaseRequest request = new BatchCommandRequest(uid, entry, rid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        Context context = SdkState.appContext;
        RequestSender.send(request);
    }

    /**
     * Unlike the other senders, this one draws its own request id from
     * CallbackDispatcher.nextRequestId, so the caller cannot correlate by rid. Null data yields
     * 871301 with strings[52].
     */
    public static void sendRawRequest(ByteString data, boolean flag, RequestCallback<ByteString> callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[51]);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        if (data == null) {
            Logger.error(strings[0], strings[53]);
            CallbackDispatcher.doCallback(callback, 871301, strings[52]);
            return;
        }
        long rid = CallbackDispatcher.nextRequestId();
        BaseRequest request = new RawDataRequest(uid, rid, flag, data);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        Context context = SdkState.appContext;
        RequestSender.send(request);
    }

    /**
     * The LogoutRequest is built first, while AppInfo still holds the uid; after resetSession the
     * uid is 0. Queued executor tasks are always dropped, whatever user logs in next, and SdkState
     * is cleared last.
     */
    public static void logout(String userName, long rid) {
        RequestSender.send(new LogoutRequest(userName, rid, AppInfo.getUid()));
        SessionStateHelper.reset();
        clearPendingTasks();
        resetSession();
        SdkState.clear();
    }

    /**
     * Guarded send; the callback is a CreateGroupCallback rather than a BasicCallback.
     */
    public static void createGroup(String name, String description, int level, int flag, String extra, long rid, CreateGroupCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[38] + uid);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new CreateGroupRequest(name, description, flag, level, extra, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Name and description go in one request for groupId; the rejection log carries no uid.
     */
    public static void updateGroupInfo(String name, String description, long groupId, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[7]);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new GroupInfoUpdateRequest(groupId, name, description, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Rejects a list containing your own id with 871317. contains boxes the long uid to a Long, so
     * it matches Long elements: for [5, 7] with uid 7 nothing is sent. An empty list is not
     * rejected here.
     */
    public static void addToBlacklist(List<Long> userIds, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[11] + uid);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        if (userIds.contains(uid)) {
            Logger.debug(strings[0], strings[11] + uid);
            CallbackDispatcher.doCallback(callback, 871317, strings[5]);
            return;
        }
        BaseRequest request = new AddToBlacklistRequest(userIds, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Polls a shared-preferences int (key strings[31]) that stays -1 until a status is written.
     * The first read comes before the loop; then it sleeps 2000 ms and reads again, adding 2000 to
     * waited, until the value changes or waited reaches 30000. That is at most 15 sleeps and 16
     * reads. It blocks the calling thread, which is why login runs it on an executor.
     */
    public static boolean checkLoginStatus(Context context, BasicCallback callback) {
        int code = MultiSpHelper.getInt(context, strings[31], -1);
        long waited = 0L;
        // Waits up to 30 seconds for the status to be written.
        for (; -1 == code && waited < 30000L; code = MultiSpHelper.getInt(context, strings[31], -1), waited += 2000L) {
            try {
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
                // An interrupt only shortens that one sleep; waited still grows by 2000 and the
                // polling continues.
                e.printStackTrace();
            }
        }
        String description;
        boolean failed;
        // Still -1 after the wait means no status was ever written; that case is reported as
        // 871504.
        if (code != -1) {
            // 0 means success: no callback, and the method returns true.
            if (code == 0) {
                description = strings[35];
                code = 0;
                failed = false;
            } else {
                // Maps stored codes 1005 to 1009 onto SDK codes; for example a stored 1006 is
                // reported as 871505 with strings[27].
                switch (code) {
                    case 1005:
                        code = 871501;
                        description = strings[33];
                        break;
                    case 1006:
                        code = 871505;
                        description = strings[27];
                        break;
                    case 1007:
                        code = 871506;
                        description = strings[30];
                        break;
                    case 1008:
                        code = 871502;
                        description = strings[29];
                        break;
                    case 1009:
                        code = 871503;
                        description = strings[34];
                        break;
                    // Any other non-zero stored code is reported unchanged, with the generic
                    // description strings[28].
                    default:
                        description = strings[28];
                        break;
                }
                failed = true;
            }
        } else {
            code = 871504;
            description = strings[32];
            failed = true;
        }
        // The callback fires only on failure; on success the same callback stays unused here and
        // is later attached to the login request.
        if (failed) {
            CallbackDispatcher.doCallback(callback, code, description);
        }
        return !failed;
    }

    /**
     * Package-private. It returns false for uid 0 without calling anything and true once the
     * request is sent. No callback is attached, so the result arrives only through whatever
     * handles the pendingRequests entry.
     */
    static boolean syncUserInfo(Context context, String value, long rid) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            return false;
        }
        boolean enabled = MultiSpHelper.getBoolean(context.getApplicationContext(), strings[21], false);
        // Reconfigures the connection only when the strings[20] feature is enabled and the stored
        // boolean strings[21] is false (or missing, since false is the default).
        if (CallbackDispatcher.isEnabled(strings[20]) && !enabled) {
            ConnectionHelper.configure(context, true);
        }
        UserInfoSyncRequest request = new UserInfoSyncRequest(value, rid, uid);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
        return true;
    }

    /**
     * Builds the message JSON from a clone, checks it, picks the request class from the target
     * type, registers and sends. It returns a SendResult instead of calling a callback: code 0
     * with strings[35] when sent, 871300 when logged out, 871318 when the JSON check fails.
     */
    private static SendResult sendMessageWithOptions(long targetId, MessageSendingOptions options, Message message, long rid) {
        SendResult result = new SendResult();
        long uid = AppInfo.getUid();
        SendResult status;
        String description;
        if (uid == 0L) {
            Logger.debug(strings[0], strings[48] + uid);
            status = result.setCode(871300);
            description = strings[4];
        } else {
            // Local file paths are not sent, so they are cleared on a copy.
            InternalMessage copy = (InternalMessage) ((InternalMessage) message).clone();
            MessageRequest request = null;
            MediaContent content;
            switch (copy.getContentType()) {
                case image: {
                    ImageContent imageContent = (ImageContent) copy.getContent();
                    content = imageContent;
                    // Images carry a thumbnail path as well as the main local path, and both are
                    // cleared on the clone; the caller's message keeps its paths.
                    imageContent.setLocalThumbnailPath(null);
                    content.setLocalPath(null);
                    break;
                }
                case voice:
                    content = (VoiceContent) copy.getContent();
                    content.setLocalPath(null);
                    break;
                case file:
                    content = (FileContent) copy.getContent();
                    content.setLocalPath(null);
                    break;
                default:
                    break;
            }
            // Compound content clears its own nested local data, which the media switch above does
            // not reach.
            if (copy.getContent() instanceof CompoundContent) {
                ((CompoundContent) copy.getContent()).clearLocalInfosWhenSend();
            }
            String json;
            if (copy != null) {
                // Verbose logs record the clone before and after serialization under tag
                // strings[44].
                Logger.verbose(strings[44], strings[46] + copy.toString());
                json = copy.toJson();
                Logger.verbose(strings[44], strings[45] + json);
            } else {
                json = null;
            }
            Logger.debug(strings[0], strings[43] + json.length());
            // When the serialized JSON does not contain the text strings[42], nothing is
            // registered or sent and code 871318 is returned with strings[47].
            if (!json.contains(strings[42])) {
                status = result.setCode(871318);
                description = strings[47];
            } else {
                // The target type is read from the caller's original message, not the clone.
                // Single and group requests take the options; the chat-room request is built
                // without them.
                ConversationType targetType = message.getTargetType();
                switch (targetType) {
                    case single:
                        request = new SingleMessageRequest(targetId, json, rid, uid, options, message);
                        break;
                    case group:
                        request = new GroupMessageRequest(targetId, json, rid, uid, options, message);
                        break;
                    case chatroom:
                        request = new ChatRoomMessageRequest(targetId, json, uid, rid, message);
                        break;
                    default:
                        break;
                }
                // Registered under the caller's rid before sending, matching the other senders.
                pendingRequests.put(rid, request);
                Context context = SdkState.appContext;
                RequestSender.send(request);
                status = result.setCode(0);
                description = strings[35];
            }
        }
        // setCode returns the same SendResult, so the description is set on the object created at
        // 531.
        return status.setDescription(description);
    }

    /**
     * Debounces the sync tick: each call cancels any pending tick and posts a new one 2000 ms out,
     * so calls at 0 and 1.5 seconds give a tick at 3.5 seconds. It does nothing while logged out.
     */
    public static void scheduleQuickSync() {
        if (0L != AppInfo.getUid()) {
            timerHandler.removeMessages(1);
            Logger.info(strings[0], strings[49]);
            timerHandler.sendEmptyMessageDelayed(1, 2000L);
        }
    }

    /**
     * Guarded send of the reply to a friend request; type and reason pass through unchanged.
     */
    public static void sendAddFriendReply(long targetId, int type, String reason, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[58] + uid);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new AddFriendReplyRequest(targetId, type, reason, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Like sendMessageReceipt: no login check, no callback, no pendingRequests entry.
     */
    public static void sendReceiptAck(long targetId, long messageId) {
        RequestSender.send(new ReceiptAckRequest(targetId, messageId, AppInfo.getUid()));
    }

    /**
     * Guarded send removing one contact by targetId.
     */
    public static void removeContact(long targetId, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[57] + uid);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new RemoveContactRequest(targetId, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Removes the listed users for targetId in one request; the list is sent in the caller's
     * order.
     */
    public static void removeWholeContacts(long targetId, List<Long> userIds, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[40] + uid);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new RemoveWholeContactsRequest(targetId, userIds, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Same self-check as addToBlacklist: a list containing the current uid yields 871317 and
     * nothing is sent.
     */
    public static void removeFromBlacklist(List<Long> userIds, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[6] + uid);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        if (userIds.contains(uid)) {
            Logger.debug(strings[0], strings[6] + uid);
            CallbackDispatcher.doCallback(callback, 871317, strings[5]);
            return;
        }
        BaseRequest request = new RemoveFromBlacklistRequest(userIds, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Shares message code 1 with scheduleQuickSync, so the most recent call decides when the tick
     * fires: 30000 ms here against 2000 ms there.
     */
    public static void scheduleHeartbeat() {
        if (0L != AppInfo.getUid()) {
            timerHandler.removeMessages(1);
            Logger.info(strings[0], strings[23]);
            timerHandler.sendEmptyMessageDelayed(1, 30000L);
        }
    }

    /**
     * Fire-and-forget like the receipt senders; the uid is put into the request even when it is 0.
     */
    public static void sendSyncRequest(long targetId, long messageId) {
        RequestSender.send(new SyncRequest(targetId, messageId, AppInfo.getUid()));
    }

    /**
     * Guarded send; the rejection log carries targetId rather than uid.
     */
    public static void sendContactRequest(long targetId, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[8] + targetId);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new ContactRequest(targetId, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Guarded send of a GroupMemberRequest for the listed users in groupId.
     */
    public static void sendGroupMemberRequest(long groupId, List<Long> userIds, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[18] + uid);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new GroupMemberRequest(groupId, userIds, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Package-private and skipped when uid is 0; resetSession relies on calling it before clearing
     * the uid. It cancels the pending tick and stops both command handlers.
     */
    static void stopSync() {
        if (0L != AppInfo.getUid()) {
            Logger.info(strings[0], strings[41]);
            timerHandler.removeMessages(1);
            ChatCommandHandler.getInstance().stop();
            ContactCommandHandler.getInstance().stop();
        }
    }

    /**
     * Guarded send of a BlacklistRemoveRequest for one target.
     */
    public static void sendBlacklistRemove(long targetId, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[36] + targetId);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new BlacklistRemoveRequest(targetId, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Guarded send; the list is not sorted, unlike addGroupMembers.
     */
    public static void removeGroupMembers(long groupId, List<Long> userIds, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[50] + uid);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new RemoveGroupMembersRequest(groupId, userIds, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Guarded send leaving the group targetId.
     */
    public static void leaveGroup(long targetId, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[37] + targetId);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new LeaveGroupRequest(targetId, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Empties the work queues of three executors and cancels file transfers. ThreadPoolExecutor's
     * queue only holds tasks that have not started, so tasks already running continue. The casts
     * require that these executors are ThreadPoolExecutor instances.
     */
    private static void clearPendingTasks() {
        ((ThreadPoolExecutor) ApiCallbackExecutor.executor).getQueue().clear();
        FileTransferManager.cancelAll();
        ((ThreadPoolExecutor) TransferQueue.executor).getQueue().clear();
        ((ThreadPoolExecutor) AbstractTask.httpTaskExecutor).getQueue().clear();
    }

    /**
     * Guarded send removing the friendship with targetId.
     */
    public static void sendFriendRemoval(long targetId, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[16] + targetId);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new FriendRemovalRequest(targetId, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Accepting a request from yourself is rejected with 871317 after the login check.
     */
    public static void sendFriendAccept(long targetId, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[60] + targetId);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        if (uid == targetId) {
            Logger.debug(strings[0], strings[61] + uid);
            CallbackDispatcher.doCallback(callback, 871317, strings[5]);
            return;
        }
        BaseRequest request = new FriendAcceptRequest(targetId, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Same self-check as sendFriendAccept, with its own log text.
     */
    public static void sendFriendReject(long targetId, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[10] + targetId);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        if (uid == targetId) {
            Logger.debug(strings[0], strings[9] + uid);
            CallbackDispatcher.doCallback(callback, 871317, strings[5]);
            return;
        }
        BaseRequest request = new FriendRejectRequest(targetId, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Blocking yourself is rejected with 871317; the uid-0 log carries no id.
     */
    public static void sendBlockRequest(long targetId, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[25]);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        if (targetId == uid) {
            Logger.debug(strings[0], strings[26] + uid);
            CallbackDispatcher.doCallback(callback, 871317, strings[5]);
            return;
        }
        BaseRequest request = new BlockRequest(targetId, rid, uid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        RequestSender.send(request);
    }

    /**
     * Guarded send; the constructor takes uid before rid, unlike most requests here.
     */
    public static void sendAddFriendRequest(long targetId, long rid, BasicCallback callback) {
        long uid = AppInfo.getUid();
        if (uid == 0L) {
            Logger.debug(strings[0], strings[39]);
            CallbackDispatcher.doCallback(callback, 871300, strings[4]);
            return;
        }
        BaseRequest request = new AddFriendRequest(targetId, uid, rid);
        request.setCallback(callback);
        pendingRequests.put(rid, request);
        Context context = SdkState.appContext;
        RequestSender.send(request);
    }

    /**
     * Handles only message code 1. Each tick sends a message-status request from
     * ApiCallbackExecutor and then posts the next tick 300000 ms (five minutes) later, so once
     * started the cycle repeats until something removes code 1.
     */
    private static final class TimerHandler extends Handler {
        /**
         * Separate two-entry table; entry 1 is the log tag and entry 0 the tick log text.
         */
        private static final String[] strings;

        static {
            // Decodes the XOR-obfuscated string table.
            String[] decoded = new String[2];
            for (int index = 0; index < decoded.length; index++) {
                char[] chars = "".toCharArray();
                int position = 0;
                do {
                    int keyIndex = position % 5;
                    chars[position] = (char) (chars[position] ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 48 : 25 : 79 : 36 : 64));
                    position++;
                } while (position < chars.length);
                decoded[index] = new String(chars).intern();
            }
            strings = decoded;
        }

        /**
         * The looper passed in decides the thread that handleMessage runs on; RequestDispatcher
         * passes the main looper.
         */
        TimerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(android.os.Message message) {
            // Any other code is left to the base Handler at 885.
            if (message.what == 1) {
                Logger.debug(strings[1], strings[0]);
                // The status request is sent off the main thread; only the scheduling happens on
                // it.
                ApiCallbackExecutor.submit(new Callable<Object>() {
                    @Override
                    public final Object call() throws Exception {
                        long uid = AppInfo.getUid();
                        Context context = SdkState.appContext;
                        // The three sync keys are looked up for the uid read at the start of the
                        // callable, and each tick gets a fresh request id from nextRequestId.
                        RequestDispatcher.sendMessageStatus(AppInfo.getSyncKey(uid), AppInfo.getSyncEventKey(uid), AppInfo.getSyncReceiptKey(uid),
                                AppInfo.getSyncVersion(), CallbackDispatcher.nextRequestId());
                        // Posted from the worker thread; a Handler accepts posts from any thread
                        // and still delivers them on its looper, which keeps the five-minute cycle
                        // going.
                        TimerHandler.this.sendEmptyMessageDelayed(1, 300000L);
                        return null;
                    }
                });
            }
            super.handleMessage(message);
        }
    }

    /**
     * Result of sendMessage: code 0 means the request was handed to RequestSender, and any other
     * code means it was rejected before sending. The setters return this so they can be chained.
     */
    public static final class SendResult {
        private int code;
        private String description;

        /**
         * Returns this, so a call such as setCode(0).setDescription(...) fills one object.
         */
        public final SendResult setCode(int code) {
            this.code = code;
            return this;
        }

        public final SendResult setDescription(String description) {
            this.description = description;
            return this;
        }

        public final String getDescription() {
            return description;
        }

        public final int getCode() {
            return code;
        }
    }
}
