/*
 * Turns server message packets that carry a JSON body into ChatMessage objects tied to a
 * conversation. parseMessage and parseSendMessage each handle one packet: they pick the direction
 * by comparing the sender uid with AppState.getUid(), then build the message through
 * buildStoredMessage. toMessage then attaches the message to the conversation that getConversation
 * resolves. buildConversationMessages does the same for a batch, counts unread messages, keeps the
 * newest one, sorts the list and hands it to the conversation's saveMessages. Failures are logged
 * with strings[4] as the tag and, where asked, sent to ErrorReporter with a numeric code.
 */
package cn.jpush.im.android.message;

import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.AppState;
import cn.jpush.im.android.api.content.CompoundContent;
import cn.jpush.im.android.api.content.MediaContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.android.protocol.packet.chat.MessagePacket;
import cn.jpush.im.android.protocol.packet.message.SendMessagePacket;
import cn.jpush.im.android.protocol.packet.receipt.ReceiptProtocol;
import cn.jpush.im.android.common.ErrorReporter;
import cn.jpush.im.android.conversation.BaseConversation;
import cn.jpush.im.android.conversation.ChatMessage;
import cn.jpush.im.android.manager.ConversationManager;

import com.google.gson.jpush.JsonElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MessageBuilder {

    /**
     * Returns null for a null input or when no conversation can be created. Otherwise it returns
     * the object that addMessage gives back, which is what callers receive, not necessarily the
     * argument itself.
     */
    private static Message toMessage(ChatMessage chatMessage) {
        if (chatMessage == null) {
            return null;
        }

        BaseConversation conv = getConversation(chatMessage);
        if (conv == null) {
            Logger.error(strings[4], strings[6]);
            return null;
        }
        // The flag is true only for a received, non-custom message created strictly after the
        // conversation's last read time. For example, createTime 2000 with lastReadTime 1500 gives
        // true, while createTime 1500 gives false. buildConversationMessages uses the same test
        // for its unread count, plus a receipt-id check.
        ChatMessage convMsg = conv.addMessage(chatMessage, chatMessage.getDirect() == MessageDirect.receive && chatMessage.getContentType() != ContentType.custom && chatMessage.getCreateTime() > conv.getLastReadTime());
        // Target info is set on the instance the conversation returned, so the caller sees it.
        convMsg.setTargetInfo(conv.getTargetInfo());
        return convMsg;
    }

    /**
     * Wraps buildStoredMessage and toMessage for a MessagePacket and passes unReceiptCount through
     * unchanged. It returns null, after one report with code 871315, when the packet is null, its
     * body is empty, or parsing throws.
     */
    public static Message parseMessage(MessagePacket packet, int unReceiptCount) {

        String errorDescription;
        if (packet != null) {
            MessageDirect direct;
            // A sender uid equal to the logged-in uid means the current user's own message, so it
            // is treated as sent.
            if (packet.getFromUid() == AppState.getUid()) {
                direct = MessageDirect.send;
            } else {
                direct = MessageDirect.receive;
            }

            // The packet content is a byte string and is decoded as UTF-8 before the emptiness
            // check.
            String msgJson = packet.getContent().toStringUtf8();
            if (!TextUtils.isEmpty(msgJson)) {
                try {
                    Logger.debug(strings[4], strings[0] + msgJson);
                    // The packet create time is passed twice, as createTime and as unReceiptMtime,
                    // and no sending options are given. Because reportError is true, validation
                    // failures inside are reported by buildStoredMessage itself.
                    ChatMessage chatMessage = buildStoredMessage(msgJson, direct, packet.getCreateTime(), packet.getMsgId(), unReceiptCount, packet.getCreateTime(), null, true);
                    // A null result from buildStoredMessage or toMessage is logged and returned
                    // as-is, without the report at the end.
                    Message message = toMessage(chatMessage);
                    Logger.debug(strings[4], strings[1] + message);
                    return message;
                } catch (Exception e) {
                    Logger.exception(strings[4], strings[3] + e.getMessage(), e);
                }
                // Reached only when an exception was caught above; a normal path has already
                // returned.
                errorDescription = strings[5];
            } else {
                Logger.warn(strings[4], strings[2]);
                errorDescription = strings[5];
            }
        } else {
            Logger.warn(strings[4], strings[2]);
            errorDescription = strings[5];
        }
        // The returned instance is unused; report is called statically on the class.
        ErrorReporter.getInstance();
        // Code 871315 and description strings[5] are shared by the null-packet, empty-body and
        // exception paths alike.
        ErrorReporter.report(871315, errorDescription, null);
        return null;
    }

    /**
     * Same flow as parseMessage, but the JSON lives in getContent().getBody().
     * MessageSendingOptions are rebuilt from the packet's options and notification fields, so the
     * resulting message carries them.
     */
    public static Message parseSendMessage(SendMessagePacket packet, int unReceiptCount) {

        String errorDescription;
        if (packet != null) {
            MessageDirect direct;
            if (packet.getFromUid() == AppState.getUid()) {
                direct = MessageDirect.send;
            } else {
                direct = MessageDirect.receive;
            }

            String msgJson = packet.getContent().getBody().toStringUtf8();
            if (!TextUtils.isEmpty(msgJson)) {
                try {
                    Logger.debug(strings[4], strings[0] + msgJson);
                    MessageSendingOptions messageSendingOptions = new MessageSendingOptions();
                    // showNotification is the negation of the packet's noNotification flag.
                    messageSendingOptions.setShowNotification(!packet.getOptions().getNoNotification());
                    messageSendingOptions.setCustomNotificationEnabled(packet.getContent().getNotification().getCustomEnabled());
                    // Title, text and at-prefix come as byte strings and are decoded as UTF-8.
                    messageSendingOptions.setNotificationTitle(packet.getContent().getNotification().getTitle().toStringUtf8());
                    messageSendingOptions.setNotificationText(packet.getContent().getNotification().getText().toStringUtf8());
                    messageSendingOptions.setNotificationAtPrefix(packet.getContent().getNotification().getAtPrefix().toStringUtf8());


                    ChatMessage chatMessage = buildStoredMessage(msgJson, direct, packet.getCreateTime(), packet.getMsgId(), unReceiptCount, packet.getCreateTime(), messageSendingOptions, true);
                    Message message = toMessage(chatMessage);
                    Logger.debug(strings[4], strings[1] + message);

                    return message;
                } catch (Exception e) {
                    Logger.exception(strings[4], strings[3] + e.getMessage(), e);
                }
                errorDescription = strings[5];
            } else {
                Logger.warn(strings[4], strings[2]);
                errorDescription = strings[5];
            }
        } else {
            Logger.warn(strings[4], strings[2]);
            errorDescription = strings[5];
        }

        ErrorReporter.getInstance();
        ErrorReporter.report(871315, errorDescription, null);
        return null;
    }

    /**
     * Parses the JSON into a ChatMessage, checks it, fills in missing defaults, then sets content,
     * direction, options and status. It returns null on any failed check, and reportError decides
     * whether a failure also goes to ErrorReporter. This is the common builder for parseMessage,
     * parseSendMessage and buildConversationMessages.
     */
    public static ChatMessage buildStoredMessage(String messageJson, MessageDirect direct, long createTime, long serverMessageId, int unReceiptCount, long unReceiptMtime, MessageSendingOptions messageSendingOptions, boolean reportError) {
        // A JSON that yields no object is only logged here and never reported, whatever
        // reportError says.
        ChatMessage chatMessage = JsonParser2.fromJson(messageJson, ChatMessage.class);
        if (chatMessage == null) {
            Logger.error(strings[4], strings[12]);
            return null;
        }

        int msgVersion = chatMessage.getVersion();
        String targetId = chatMessage.getTargetID();
        String fromId = chatMessage.getFromID();
        String contentType = chatMessage.getMsgType();
        JsonElement contentValue = chatMessage.getMsgBody();
        //check message -begin-
        if (msgVersion <= 0 ||
                StringUtils.isEmpty((CharSequence) targetId) ||
                StringUtils.isEmpty((CharSequence) fromId) ||
                contentType == null ||
                contentValue == null) {

            // Reached when the version is not positive, the target or sender id is empty, or the
            // type or body is missing. For example, version 0 or an empty fromId ends here with
            // code 871314.
            String errorDescription = strings[14];
            Logger.warn(strings[4], strings[18] + errorDescription +
                    strings[16] + msgVersion +
                    strings[10] + targetId +
                    strings[22] + fromId +
                    strings[13] + contentType +
                    strings[11] + contentValue
            );
            //埋点
            if (reportError) {
                ErrorReporter.getInstance();
                ErrorReporter.report(871314, errorDescription, null);
            }
            return null;
        }

        // Only version 1 is accepted. Version 2, for example, passes the positive check above but
        // is rejected here with code 871313.
        if (msgVersion != 1) {
            String errorDescription = strings[15];
            //忽略并报错
            Logger.warn(strings[4], strings[18] + errorDescription + strings[16] + chatMessage.getVersion());
            if (reportError) {
                ErrorReporter.getInstance();
                ErrorReporter.report(871313, errorDescription, null);
            }
            return null;
        }

        // Group and chatroom target ids must parse as a long. "12345" passes, while "abc" is
        // rejected with code 871315. Single-chat ids are not checked this way.
        if ((ConversationType.group == chatMessage.getTargetType()) ||
                (ConversationType.chatroom == chatMessage.getTargetType())) {
            try {
                // The parsed value is discarded; only the exception matters.
                Long.parseLong(targetId);
            } catch (NumberFormatException e) {
                String errorDescription = strings[5];
                Logger.warn(strings[4], strings[20]);
                //埋点
                if (reportError) {
                    ErrorReporter.getInstance();
                    ErrorReporter.report(871315, errorDescription, null);
                }
                return null;
            }
        }
        //check message -end-

        ConversationType conversationType = chatMessage.getTargetType();
        String targetAppKey = chatMessage.getTargetAppKey();
        String fromAppKey = chatMessage.getFromAppKey();
        // A missing target type defaults to single and is written back, so getConversation and
        // later checks see single.
        if (conversationType == null) {
            Logger.info(strings[4], strings[17]);
            conversationType = ConversationType.single;
            chatMessage.setTargetType(conversationType);
        }

        // Only single-chat messages get the local app key as the default target app key; group and
        // chatroom keys stay as parsed.
        if (conversationType == ConversationType.single) {
            if (StringUtils.isEmpty((CharSequence) targetAppKey)) {
                targetAppKey = JCoreInterface.getAppKey();
                chatMessage.setTargetAppKey(targetAppKey);
            }
        }

        // The sender app key defaults to the local app key for every conversation type.
        if (StringUtils.isEmpty((CharSequence) fromAppKey)) {
            Logger.info(strings[4], strings[19]);
            fromAppKey = JCoreInterface.getAppKey();
            chatMessage.setFromAppKey(fromAppKey);
        }

        // Server-side time and message id overwrite whatever the JSON held.
        chatMessage.setCreateTime(createTime);
        chatMessage.setServerMessageId(Long.valueOf(serverMessageId));


        // An unrecognised type name makes valueOf throw. The message then becomes
        // ContentType.unknown and keeps the raw JSON in originalJson. A null name cannot reach
        // here because the checks above rejected it.
        ContentType contentTypeValue = null;
        try {
            contentTypeValue = ContentType.valueOf(contentType);
        } catch (IllegalArgumentException e) {
            Logger.error(strings[4], strings[21]);
            contentTypeValue = ContentType.unknown;
            chatMessage.originalJson = messageJson;
        }

        chatMessage.setContentType(contentTypeValue);
        // The original type string is kept even when the resolved type fell back to unknown.
        chatMessage.setMsgType(contentType);

        // The body is parsed with the resolved type, so unknown types are parsed as unknown
        // content.
        MessageContent messageContent = MessageContent.fromJson(contentValue, contentTypeValue);
        chatMessage.setContent(messageContent);
        chatMessage.setDirect(direct);
        chatMessage.setMessageSendingOptions(messageSendingOptions);

        MessageStatus status;
        // Sent messages are always send_success and carry the receipt count supplied by the
        // caller.
        if (direct == MessageDirect.send) {
            status = MessageStatus.send_success;
            chatMessage.setStatus(status);

            chatMessage.setUnreceiptCnt(unReceiptCount);
            // An unReceiptMtime of 0 means none was given and falls back to createTime. For
            // example, 0 with createTime 1700 gives 1700, while 1800 stays 1800.
            chatMessage.setUnreceiptMtime(0L != unReceiptMtime ? unReceiptMtime : createTime);
        } else {
            //当协议初始消息类型为media时，设置为未下载，否则设置为已下载
            if (conversationType == ConversationType.single) {
                // For a received single-chat message the target fields are copied from the sender
                // fields, so getConversation later looks up the conversation with the sender.
                chatMessage.setTargetAppKey(chatMessage.getFromAppKey());
                chatMessage.setTargetID(chatMessage.getFromID());
                chatMessage.setTargetName(chatMessage.getFromName());
            }

            //判断是否需要自动下载
            boolean needAutoDownLoad = false;
            // Media content always counts as needing a download; compound content decides for
            // itself.
            if ((chatMessage.getContent() instanceof MediaContent)) {
                needAutoDownLoad = true;
            } else if ((chatMessage.getContent() instanceof CompoundContent)) {
                needAutoDownLoad = ((CompoundContent) (chatMessage.getContent())).needAutoDownloadWhenReceived();
            }
            // receive_fail is used here as the mark for content still waiting to be fetched; every
            // other received message is receive_success.
            status = needAutoDownLoad ? MessageStatus.receive_fail :
                    MessageStatus.receive_success;//收到音视频等消息,状态为接受未下载

            chatMessage.setStatus(status);
        }

        return chatMessage;
    }

    /**
     * Builds each packet through buildStoredMessage and silently skips those that fail. It
     * resolves the conversation once, counts unread messages, tracks the newest message, then
     * sorts and saves the batch. It returns null when no packet is valid or no conversation can be
     * made. bornUnReadCount and messageDeleted are only forwarded to saveMessages.
     */
    public static List<ChatMessage> buildConversationMessages(long bornUnReadCount, List<SendMessagePacket> messagePacketList, Map<Long, ReceiptProtocol> groupMemberMap, Collection<Long> needReceiptMessageIds, Collection<Long> messageDeleted) {
        List<ChatMessage> chatMessages = new ArrayList<ChatMessage>();
        // The current uid is read once and compared against every packet in the loop.
        long currentUid = AppState.getUid();
        BaseConversation conversation = null;
        ChatMessage lastMsgInfo = null;
        int unReadCount = 0;

        for (SendMessagePacket messagePacket : messagePacketList) {
            // Options are rebuilt for each packet, so every message gets its own instance.
            MessageSendingOptions messageSendingOptions = new MessageSendingOptions();
            messageSendingOptions.setShowNotification(!messagePacket.getOptions().getNoNotification());
            messageSendingOptions.setCustomNotificationEnabled(messagePacket.getContent().getNotification().getCustomEnabled());
            messageSendingOptions.setNotificationTitle(messagePacket.getContent().getNotification().getTitle().toStringUtf8());
            messageSendingOptions.setNotificationText(messagePacket.getContent().getNotification().getText().toStringUtf8());
            messageSendingOptions.setNotificationAtPrefix(messagePacket.getContent().getNotification().getAtPrefix().toStringUtf8());

            MessageDirect direct;
            String messageJson;
            long createTime;
            long serverMessageId;
            // These stay 0 for received messages and for sent ones with no receipt entry. A 0
            // mtime later falls back to createTime in buildStoredMessage.
            int unReceiptCount = 0;
            long unReceiptMtime = 0;
            if (messagePacket.getFromUid() == currentUid) {
                direct = MessageDirect.send;
                messageJson = messagePacket.getContent().getBody().toStringUtf8();
                createTime = messagePacket.getCreateTime();
                serverMessageId = messagePacket.getMsgId();
                // groupMemberMap is keyed by server message id and must be non-null whenever a
                // sent packet is present.
                ReceiptProtocol member = groupMemberMap.get(messagePacket.getMsgId());
                if (member != null) {
                    unReceiptCount = member.getUnreceiptCount();
                    unReceiptMtime = member.getUnreceiptMtime();
                    Logger.debug(strings[4], strings[8] + unReceiptCount + strings[7] + unReceiptMtime);
                }
            } else {
                direct = MessageDirect.receive;
                messageJson = messagePacket.getContent().getBody().toStringUtf8();
                createTime = messagePacket.getCreateTime();
                serverMessageId = messagePacket.getMsgId();
            }

            // reportError is true, so each rejected packet is reported once inside
            // buildStoredMessage before being skipped here.
            ChatMessage chatMessage = buildStoredMessage(messageJson, direct, createTime, serverMessageId, unReceiptCount, unReceiptMtime, messageSendingOptions, true);
            if (chatMessage == null) {
                continue;
            }
            chatMessages.add(chatMessage);

            // The conversation comes from the first valid message only. Later messages reuse it,
            // and their own target fields are not used for the lookup.
            if (conversation == null) {
                conversation = getConversation(chatMessage);
            }

            // Unread also requires the server id to be in needReceiptMessageIds. For example,
            // three received text messages newer than the last read time, with two of their ids in
            // the set, give an unReadCount of 2.
            if (conversation != null) {
                //计算未读数
                if (chatMessage.getDirect() == MessageDirect.receive &&
                        ContentType.custom != chatMessage.getContentType() &&
                        chatMessage.getCreateTime() > conversation.getLastReadTime() &&
                        needReceiptMessageIds.contains(chatMessage.getServerMessageId())) {
                    unReadCount++;
                }
                chatMessage.setTargetInfo(conversation.getTargetInfo());
            }

            // The newest message is picked by createTime with a strict comparison, so on a tie the
            // one met first in the packet list stays.
            if ((lastMsgInfo == null) ||
                    (chatMessage.getCreateTime() > lastMsgInfo.getCreateTime())) {
                lastMsgInfo = chatMessage;
            }
        }

        // Null here means the input list was empty or every packet was rejected.
        if (chatMessages.isEmpty()) {
            Logger.error(strings[4], strings[9]);
            return null;
        }

        if (conversation == null) {
            Logger.error(strings[4], strings[6]);
            return null;
        }

        // The list is sorted with MessageSorter's comparator before saving. lastMsgInfo was chosen
        // independently of this order.
        Collections.sort(chatMessages, new MessageSorter.MessageComparator());
        return conversation.saveMessages(
                bornUnReadCount,
                chatMessages,
                needReceiptMessageIds,
                messageDeleted,
                lastMsgInfo,
                unReadCount
        );
    }

    /**
     * Asks ConversationManager to create the conversation from the message's target type, id, app
     * key, name and create time. It returns null when that fails. The title is the sender's name
     * for single chats and the target name for all other types.
     */
    private static BaseConversation getConversation(ChatMessage chatMessage) {
        String targetId = chatMessage.getTargetID();
        String targetName = chatMessage.getTargetName();
        String targetAppKey = chatMessage.getTargetAppKey();
        ConversationType type = chatMessage.getTargetType();
        long createTime = chatMessage.getCreateTime();
        BaseConversation conv = ConversationManager.getInstance().
                createConversation(
                        type,
                        targetId,
                        targetAppKey,
                        targetName,
                        createTime
                );
        if (conv == null) {
            return null;
        }

        if (type == ConversationType.single) {
            conv.setTitle(chatMessage.getFromName());
        } else {
            conv.setTitle(targetName);
        }

        return conv;
    }

    /**
     * Table of log and error texts, filled only in the static block below. Index 4 is the tag for
     * every Logger call here, and 5, 14 and 15 serve as reported error descriptions.
     */
    private static final String[] strings;

    // decodes the string table
    static {
        // Holds 23 entries: the default branch plus cases 0 through 21 of the switch below each
        // store exactly one.
        String[] strTmp = new String[23];
        String tmp = "";
        int i = -1;
        int j = 0;
        outer:
        while (true) {
            char[] arrayOfChar = tmp.toCharArray();
            int n = arrayOfChar.length;
            int m = 0;
            boolean decode = n <= 1;
            while (true) {
                if (decode) {
                    int pos = m;
                    while (true) {
                        int k = arrayOfChar[m];
                        switch (pos % 5) {
                            default:
                                k ^= 76;
                                break;
                            case 0:
                                k ^= 116;
                                break;
                            case 1:
                                k ^= 87;
                                break;
                            case 2:
                                k ^= 107;
                                break;
                            case 3:
                                k ^= 106;
                                break;
                        }

                        arrayOfChar[m] = (char) k;
                        pos++;
                        if (n != 0) {
                            break;
                        }
                        m = n;
                    }
                    m = pos;
                    decode = false;
                    continue;
                }
                if (n <= m) {
                    tmp = new String(arrayOfChar).intern();
                    // i starts at -1, so the first finished string goes through the default
                    // branch, which sets i to 0. Each later case stores the current string at
                    // strTmp[j++], clears tmp and moves i to the next case.
                    switch (i) {
                        case 0:
                            strTmp[j++] = tmp;
                            i = 1;
                            tmp = "";
                            break;
                        case 1:
                            strTmp[j++] = tmp;
                            i = 2;
                            tmp = "";
                            break;
                        case 2:
                            strTmp[j++] = tmp;
                            i = 3;
                            tmp = "";
                            break;
                        case 3:
                            strTmp[j++] = tmp;
                            i = 4;
                            tmp = "";
                            break;
                        case 4:
                            strTmp[j++] = tmp;
                            i = 5;
                            tmp = "";
                            break;
                        case 5:
                            strTmp[j++] = tmp;
                            i = 6;
                            tmp = "";
                            break;
                        case 6:
                            strTmp[j++] = tmp;
                            i = 7;
                            tmp = "";
                            break;
                        case 7:
                            strTmp[j++] = tmp;
                            i = 8;
                            tmp = "";
                            break;
                        case 8:
                            strTmp[j++] = tmp;
                            i = 9;
                            tmp = "";
                            break;
                        case 9:
                            strTmp[j++] = tmp;
                            i = 10;
                            tmp = "";
                            break;
                        case 10:
                            strTmp[j++] = tmp;
                            i = 11;
                            tmp = "";
                            break;
                        case 11:
                            strTmp[j++] = tmp;
                            i = 12;
                            tmp = "";
                            break;
                        case 12:
                            strTmp[j++] = tmp;
                            i = 13;
                            tmp = "";
                            break;
                        case 13:
                            strTmp[j++] = tmp;
                            i = 14;
                            tmp = "";
                            break;
                        case 14:
                            strTmp[j++] = tmp;
                            i = 15;
                            tmp = "";
                            break;
                        case 15:
                            strTmp[j++] = tmp;
                            i = 16;
                            tmp = "";
                            break;
                        case 16:
                            strTmp[j++] = tmp;
                            i = 17;
                            tmp = "";
                            break;
                        case 17:
                            strTmp[j++] = tmp;
                            i = 18;
                            tmp = "";
                            break;
                        case 18:
                            strTmp[j++] = tmp;
                            i = 19;
                            tmp = "";
                            break;
                        case 19:
                            strTmp[j++] = tmp;
                            i = 20;
                            tmp = "";
                            break;
                        case 20:
                            strTmp[j++] = tmp;
                            i = 21;
                            tmp = "";
                            break;
                        case 21:
                            strTmp[j++] = tmp;
                            // The final field is assigned only here, after the 23rd string is
                            // stored, and the labelled break ends the outer loop.
                            strings = strTmp;
                            break outer;
                        default:
                            strTmp[j++] = tmp;
                            i = 0;
                            tmp = "";
                            break;
                    }
                    break;
                }
                decode = true;
            }
        }
    }
}
