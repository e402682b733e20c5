/*
 * Implements a chat-room conversation in which the counting, unread, draft, notice, notification,
 * retraction and message-id-loading operations only log a warning and return a neutral value.
 * Message updates each pass a FeatureGate.check first, then change either the given message or the
 * conversation's latest message. getTargetInfo hands back a ChatRoomDetail placeholder at once and
 * fills it later through GetChatRoomInfoTask. When that task succeeds, the callback updates the
 * shared title and posts a ConversationRefreshEvent.
 */
package cn.jpush.im.android.conversation;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.async.AsyncResult;
import cn.jpush.im.android.protocol.im.ReceiptProtocol;
import cn.jpush.im.android.manager.ConversationManager;
import cn.jpush.im.android.message.FeatureGate;
import cn.jpush.im.android.message.Logger;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.android.tasks.GetChatRoomInfoTask;
import cn.jpush.im.api.BasicCallback;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ChatRoomConversation extends BaseConversation {
	/**
	 * Table of 29 entries, filled once by the static block and read by index for log texts and
	 * feature checks.
	 */
	private static final String[] STRINGS = new String[29];
	static final String TAG = ChatRoomConversation.class.getSimpleName();
	// Logged when the chat room info request fails
	private static final String ROOM_INFO_FAILURE = decode("", 120, 36, 27, 77, 46);

	static {
		String[] encoded = {
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", ""
		};
		// Each entry is decoded with the same five-value key, and the loop bound matches the 29
		// slots of STRINGS.
		for (int n = 0; n < encoded.length; n++) {
			STRINGS[n] = decode(encoded[n], 99, 105, 112, 96, 67);
		}
	}

	// XOR each character with a key that repeats every five characters
	private static String decode(String encoded, int k0, int k1, int k2, int k3, int k4) {
		char[] chars = encoded.toCharArray();
		int i = 0;
		do {
			// The key slot cycles with the index, so character 7 gets slot 2 and uses k2.
			int slot = i % 5;
			chars[i] ^= slot == 0 ? k0 : slot == 1 ? k1 : slot == 2 ? k2 : slot == 3 ? k3 : k4;
		} while (++i < chars.length);
		// The decoded text is interned, so equal results share one String instance.
		return new String(chars).intern();
	}

	@Override
	public final AsyncResult<Long> loadMessageIds(final long anchor, final long count) {
		// No messages are kept for chat rooms, so this returns an already completed result of 0
		// without any lookup.
		Logger.warn(TAG, STRINGS[19]);
		return AsyncResult.forResult((long)0);
	}
	@Override
	public final AsyncResult<Void> updateReceipts(final Collection<ReceiptProtocol.GroupMember> statuses){
        // A failed check returns null rather than an AsyncResult, so callers must handle null.
        if(!FeatureGate.check(STRINGS[5], null))
            return null;
		// Only the latest message can change, and it is fetched again for each status. With status
		// ids 10 and 11 and a latest server id of 11, only the second status applies.
		for (ReceiptProtocol.GroupMember unreceiptCnt : statuses) {
		    ChatMessage lastMsg=(ChatMessage)getLatestMessage();
		    if(lastMsg!=null&&unreceiptCnt.getMsgId()==(lastMsg).getServerMessageId()){
		        lastMsg.setUnreceiptCnt(unreceiptCnt.getUnreceiptCount());
		        lastMsg.setUnreceiptMtime(unreceiptCnt.getMtime());
		    }
		}
		return AsyncResult.forResult(null);
	}
	@Override
	protected final Message addMessage(final ChatMessage msg) {
            // Equal create times also count as newer, so a message stamped the same as the last
            // one still becomes the latest. The message is returned whether or not it was applied.
            if (msg.getCreateTime() >= getLastMsgDate()) {
                ConversationManager.getInstance().updateLatestMessage(type, targetId, targetAppKey, msg);
            }
        return msg;
	}
		 @Override
	protected final String getTitle() {
		 	return title;
		 }
		 @Override
	public final void setDraft(final String draft) {
		 	Logger.warn(TAG, STRINGS[9]);
		 }
		 @Override
	protected final boolean setNotificationEnabled(final int s) {
			 Logger.warn(TAG, STRINGS[25]);
			 // Notification settings are never stored here, so this always reports failure.
			 return false;
		 }
		 @Override
	public final boolean updateUnreceiptCount(final Message msg, final int uc, final long mtime) {
		     if(!FeatureGate.check(STRINGS[8], null))
                   return false;
		     ChatMessage pagerMsg = (ChatMessage) msg;
	            // Only a strictly newer mtime is applied. With a stored value of 100, an incoming
	            // 100 returns false and 101 updates both fields.
	            if (mtime > pagerMsg.getUnreceiptMtime()) {
	                pagerMsg.setUnreceiptCnt(uc);
	                pagerMsg.setUnreceiptMtime(mtime);
	                return true;
	            } else return false;
		 }
		 @Override
	public final boolean updateServerMessageId(final Message msg, final long serverMessageId) {
		     	if(!FeatureGate.check(STRINGS[26], null))
                	return false;
			// Unlike setServerMessageId, no null or range check happens before the id is written.
			ChatMessage pagerMsg = (ChatMessage) msg;
			pagerMsg.setServerMessageId(serverMessageId);
			return true;
		 }

		@Override
        public final boolean setMessageContent(final Message msg, final MessageContent content) {
            if(!FeatureGate.check(STRINGS[22], null))
                return false;
            // The null checks run only after the feature check has passed.
            if(msg==null || content==null) {
                Logger.severe(TAG,STRINGS[20]+msg+STRINGS[21]+content);
                return false;
            }
            ChatMessage pagerMsg = (ChatMessage) msg;
            // The content type and its string name are set together, so the two stay consistent.
            pagerMsg.setContentType(content.getContentType());
			pagerMsg.setContentTypeName(content.getContentType().toString());
            pagerMsg.setContent(content);
            return true;
        }
		 @Override
	public final boolean setMessageStatus(final Message msg, final MessageStatus status) {
		 if(!FeatureGate.check(STRINGS[13], null))
                return false;
            if(msg==null||status==null) {
                Logger.severe(TAG,STRINGS[12]+msg+STRINGS[14]+status);
                return false;
            }
            ChatMessage pgMessage=(ChatMessage) msg;
            pgMessage.setStatus(status);
			return true;
		 }
		 @Override
        public final boolean setServerMessageId(final Message message, Long serverMessageId) {
			if(!FeatureGate.check(STRINGS[27], null))
                return false;
            // The comparison unboxes serverMessageId, so it must be non-null, and zero or negative
            // ids are rejected with a log entry.
            if(message==null||0>=serverMessageId) {
                Logger.severe(TAG,STRINGS[12]+message+STRINGS[28]+serverMessageId);
                return false;
            }
            ChatMessage pgMessage=(ChatMessage) message;
            pgMessage.setServerMessageId(serverMessageId);
			return true;
        }
		 @Override
	public final synchronized int getMessageCount() {
			 Logger.warn(TAG, STRINGS[4]);
			 return 0;
		 }
		 @Override
	public final boolean markReceiptsRead(final Collection<Long> markReadIds) {
			if(!FeatureGate.check(STRINGS[11], null))
                return false;
			// Each id is compared only with the latest message's server id. Ids that do not match
			// are skipped, and the method still returns true.
			for(Long serverId : markReadIds){
			    ChatMessage msg=(ChatMessage)getLatestMessage();
			    if(msg!=null&&serverId.equals(msg.getServerMessageId())){
                    msg.setHaveRead(1);
                }
			}

			return true;
		}
		 @Override
	public final void setNotice(final String arg0) {
			 Logger.warn(TAG, STRINGS[23]);
		}
		 @Override
		 public Object getTargetInfo() {
		 	if(!FeatureGate.check(STRINGS[6], null)) {
		 		return null;
		 	}
			 // Built only on the first call or after a failed fetch, because failure resets
			 // targetInfo to null.
			 if(targetInfo == null) {
				 // targetId must hold a decimal room id, otherwise Long.parseLong throws
				 // NumberFormatException.
				 ChatRoomDetail detail = new ChatRoomDetail(Long.parseLong(targetId));
					// The title is copied as a provisional name only when it differs from the raw
					// id.
					if(!targetId.equals(title))
						detail.setName(title);
				 // The placeholder is stored and returned before the request finishes, so callers
				 // first see partial data.
				 targetInfo = detail;
				 new GetChatRoomInfoTask(
						 Collections.singleton(Long.parseLong(targetId)),
						 new RequestCallback() {
					 @SuppressWarnings({"unchecked"})
					 @Override
					 public final void gotResult(final int responseCode, final String responseMessage, final Object result) {
						 final List<ChatRoomDetail> chatRoomList = (List<ChatRoomDetail>) result;
						 if(responseCode != 0 || chatRoomList.size() <= 0) {
							 targetInfo = null;
							 Logger.error(TAG, ROOM_INFO_FAILURE);
							 return;
						 }
						 // copyFrom fills the very object callers already received, so their
						 // references gain the server fields in place.
						 ChatRoomDetail tagInfo = (ChatRoomDetail) targetInfo;
						 tagInfo.copyFrom(chatRoomList.get(0));
						 // A missing room name makes the title fall back to the room id.
						 title = tagInfo.getName() == null ? targetId : tagInfo.getName();
						 ConversationRefreshEvent event = new ConversationRefreshEvent(
								 ChatRoomConversation.this,
								 ConversationRefreshEvent.Reason.CONVERSATION_INFO_UPDATED);
						 // Listeners are told to reread conversation info, since the title and
						 // target info have just changed.
						 EventBus.getDefault().post(event);
					 }
				 }, false).execute();
			 }
			 // Later calls return the same cached object without another request.
			 return targetInfo;
		 }
		 @Override
		 public int getUnReadMsgCnt() {
			 Logger.warn(TAG, STRINGS[7]);;
			 return 0;
		 }
		 @Override
		 public synchronized boolean resetUnreadCount() {
			 Logger.warn(TAG, STRINGS[10]);
			 return false;
		 }
		 @Override
		 public void retractMessage(final Message msg, final BasicCallback callback) {
			 Logger.warn(TAG, STRINGS[15]);
		 }

		@Override
		public synchronized boolean setUnReadMessageCnt(final int unReadMsgCnt) {
			Logger.warn(TAG, STRINGS[24]);
			return false;
		}


        @Override
        public boolean updateMessageExtra(Message msg, String key, String value) {
            if(!FeatureGate.check(STRINGS[2], null))
                return false;
            // A message without content is rejected, because the extra is stored on the content
            // object.
            if(msg==null||msg.getContent()==null||key==null||value==null){
                Logger.severe(TAG,STRINGS[1]+msg+STRINGS[0]+key+STRINGS[3]+value);
                return false;
            }
            ChatMessage chatMessage = (ChatMessage) msg;
            chatMessage.getContent().setStringExtra(key, value);
            return true;
        }

        @Override
        public boolean updateMessageExtra(Message msg, String key, Number value) {
            if(!FeatureGate.check(STRINGS[2], null))
                return false;
            if(msg==null||msg.getContent()==null||key==null||value==null){
                Logger.severe(TAG,STRINGS[1]+msg+STRINGS[0]+key+STRINGS[3]+value);
                return false;
            }
            ChatMessage chatMessage = (ChatMessage) msg;
            // Uses the same STRINGS indexes as the string overload, so the log texts match.
            chatMessage.getContent().setNumberExtra(key, value);
            return true;
        }

        @Override
        public boolean updateMessageExtra(Message msg, String key, Boolean value) {
            if(!FeatureGate.check(STRINGS[2], null))
                return false;
            if(msg==null||msg.getContent()==null||key==null||value==null){
                Logger.severe(TAG,STRINGS[1]+msg+STRINGS[0]+key+STRINGS[3]+value);
                return false;
            }
            ChatMessage chatMessage = (ChatMessage) msg;
            chatMessage.getContent().setBooleanExtra(key, value);
            return true;
        }

        @Override
        public boolean updateMessageExtras(Message msg, Map<String, String> extras) {
            if(!FeatureGate.check(STRINGS[18], null))
                return false;
            if(msg==null||msg.getContent()==null||extras==null){
                Logger.severe(TAG,STRINGS[17]+msg+STRINGS[16]+extras);
                return false;
            }
            ChatMessage chatMessage = (ChatMessage) msg;
            // The whole map is handed over in one call instead of being set key by key.
            chatMessage.getContent().setExtras(extras);
            return true;
        }
}
