/*
 * Parses raw inbound packets and routes each frame, by its type, to chat dispatch, member
 * dispatch, the command handlers, contact handling, event posting or a pending request's handler.
 * The handler for a pending request is looked up by request id in
 * RequestDispatcher.pendingRequests, which clearPending also reads to cancel a request.
 * Group-member dispatch shares the static receivedIds list across calls to skip member ids it has
 * already seen. Notification clicks are handled separately on TaskExecutor: the unread count is
 * reset, then an event is posted or the app's launch activity is started.
 */
package cn.jpush.im.android.helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.CommandNotificationEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.jmrtc.JMRtcNotificationEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.common.CommonHub;
import cn.jpush.im.android.entity.Conversation;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.android.helpers.command.ChatCommandHandler;
import cn.jpush.im.android.helpers.command.ContactCommandHandler;
import cn.jpush.im.android.helpers.command.NotificationCommandHandler;
import cn.jpush.im.android.manager.ConversationManager;
import cn.jpush.im.android.network.protocol.Protos;
import cn.jpush.im.android.network.protocol.chat.ChatBody;
import cn.jpush.im.android.network.protocol.meta.Meta;
import cn.jpush.im.android.network.protocol.notice.CommandNotice;
import cn.jpush.im.android.network.protocol.notice.ContactEvent;
import cn.jpush.im.android.network.protocol.notice.MemberInfo;
import cn.jpush.im.android.network.protocol.notice.MemberList;
import cn.jpush.im.android.network.protocol.packet.frame.Frame;
import cn.jpush.im.android.network.protocol.packet.frame.FrameHandler;
import cn.jpush.im.android.network.protocol.packet.inbound.Packet;
import cn.jpush.im.android.network.tracker.PacketTracker;
import cn.jpush.im.android.task.TaskExecutor;
import cn.jpush.im.android.utils.CallbackDispatcher;
import cn.jpush.im.android.utils.Logger;
import cn.jpush.im.android.utils.UserInfoLoader;

import com.google.protobuf.jpush.ByteString;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PacketDispatcher {
	// Strings are stored XOR-encoded and decoded when the class is loaded.
	private static final String[] STRINGS = decode(new String[] {
			"", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", ""
	}, 95, 86, 1, 35, 124);
	private static final String[] CLICK_STRINGS = decode(new String[] {
			"", "", "", "", "", "", "", ""
	}, 112, 85, 33, 50, 103);
	private static final int TYPE_CONTACT_EVENT = 13;
	private static final int TYPE_CONTACT_NOTIFY = 68;
	private static final int TYPE_RECEIVED = 48;
	private static final String TAG = STRINGS[1];
	/**
	 * Member uids already passed to dispatchMember; shared across every call of
	 * handleGroupMembers, which adds to it but never clears it.
	 */
	static List<Long> receivedIds = new ArrayList();

	/**
	 * The key for each character cycles through the five arguments by character index modulo 5, so
	 * index 7 uses key2 (7 % 5 = 2) and index 10 uses key0; each result is interned.
	 */
	private static String[] decode(String[] encoded, int key0, int key1, int key2, int key3, int key4) {
		String[] decoded = new String[encoded.length];
		for (int i = 0; i < encoded.length; i++) {
			char[] chars = encoded[i].toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int key;
				switch (j % 5) {
				case 0:
					key = key0;
					break;
				case 1:
					key = key1;
					break;
				case 2:
					key = key2;
					break;
				case 3:
					key = key3;
					break;
				default:
					key = key4;
				}
				chars[j] = (char) (chars[j] ^ key);
			}
			decoded[i] = new String(chars).intern();
		}
		return decoded;
	}

	/**
	 * Only a packet with code 0 is routed; a null or nonzero-code packet is just logged in the
	 * final else branch.
	 */
	static void dispatchPacket(int receivedPacketCode,
			byte[] receivedStaticHead, byte[] receivedPacketData) {
		Packet receivedPacket = parsePacket(receivedPacketCode,
				receivedStaticHead, receivedPacketData);
		// When the tracker asks for it, the same bytes are parsed a second time and that result
		// replaces the first.
		if(PacketTracker.needsReparse(receivedPacket)) {
			receivedPacket = parsePacket(receivedPacketCode,
				receivedStaticHead, receivedPacketData);
		}
		if ((receivedPacket != null) && (receivedPacket.code == 0)) {
			long receivedRid = receivedPacket.getRid();
			Frame receivedFrame = receivedPacket.getFrame();
			if (receivedFrame == null) {
				Logger.warn(TAG, STRINGS[8]);
				return;
			}
			Logger.debug(TAG, STRINGS[11] +  receivedFrame.toString());

			int receivedFrameType = receivedFrame.getType();
			Logger.info(TAG, STRINGS[3] + receivedFrameType);
			// Any frame type other than 1 is dropped unless a callback is registered under
			// STRINGS[9]; type 1 has no case below and so reaches the default branch.
			if ((receivedFrameType != 1) && (!CallbackDispatcher.hasCallback(STRINGS[9]))) {
				return;
			}
			switch (receivedFrameType) {
			case TYPE_RECEIVED: 
				// Chat bodies go on only when a callback is registered under STRINGS[7], the same
				// check handleGroupMembers makes.
				if(!CallbackDispatcher.hasCallback(STRINGS[7])) {
					Logger.warn(TAG, STRINGS[4]);
					return;
				}
				ChatBody cb = (ChatBody) receivedFrame.getBody();
				Logger.infoAlways(TAG, STRINGS[6] + cb.getMsgId());
				CommonHub.getInstance().dispatchChat(cb);
				break;
			case 14:
				handleGroupMembers(receivedFrame);
				break;
			case 40:
				ChatCommandHandler.getInstance().handle(receivedFrame);
				break;
			case 60:
				ContactCommandHandler.getInstance().handle(receivedFrame);
				break;
			case 63:
				NotificationCommandHandler.getInstance().handle(receivedFrame);
				break;
			case TYPE_CONTACT_NOTIFY:
				Protos.ContactNotify contactNotify = (Protos.ContactNotify) receivedFrame.getBody();
				long user_id = contactNotify.getUid();
				final Long uidgroup = Long.valueOf(user_id);
				// Notify type 3 treats the uid as a user and resolves it asynchronously: the first
				// userInfo entry names the single conversation, and the app key comes from the
				// loader. Type 4 treats the uid as a group id, and any other type is ignored.
				if(3 == contactNotify.getNotifyType()) { 
					UserInfoLoader.requestUserInfo(user_id, new UserInfoLoader.UserInfoCallback() {
						@Override
						public void gotResult(int status, String desc, List<String> userInfo) {
							// Runs in the loader's callback, possibly after dispatchPacket has
							// returned; a failed lookup or an empty list changes nothing.
							if (status == 0 && !userInfo.isEmpty()) {
								String groupName = userInfo.get(0);
								String groupAppkey = UserInfoLoader.getAppKey(uidgroup);
								Conversation conversation = ConversationManager.getInstance().getSingleConversation(groupName, groupAppkey);
								if(conversation != null) {
									conversation.applyPayload(contactNotify.getPayload());
								}
							}
						}
					});
				} else if (4 == contactNotify.getNotifyType()){
					Conversation conversation = ConversationManager.getInstance().getGroupConversation(user_id);
					if(conversation != null) {
						conversation.applyPayload(contactNotify.getPayload());
					}
				}
				break;
			case 39:
				Logger.debug(TAG, STRINGS[12]);
				break;
			case TYPE_CONTACT_EVENT:
				ContactEvent event = (ContactEvent)receivedFrame.getBody();
				// For event type 1 the packet is parsed again from the original bytes and its
				// frame is tracked under this rid before the handler sees the event.
				if(1 == event.getEventType()) {
					Packet p = parsePacket(receivedPacketCode, receivedStaticHead, receivedPacketData);
					if(p != null)
						PacketTracker.track(receivedRid, p.getFrame());
				}
				ContactEventHandler.getInstance().handle(event);
				break;
			case 1000:
				Logger.debug(TAG, STRINGS[5] + receivedRid + STRINGS[10] + receivedFrame);
				// A pending request waiting on this rid takes the frame; otherwise the body is
				// posted as an RTC notification, so it must be a ByteString.
				FrameHandler frameHandler = RequestDispatcher.pendingRequests.get(receivedRid);
				if(frameHandler == null)
					EventBus.getDefault().post(new JMRtcNotificationEvent((ByteString)receivedFrame.getBody()));
				else 
					frameHandler.onFrame(receivedFrame);
				break;
			case 58:
				CommandNotice commandNotice = (CommandNotice) receivedFrame.getBody();
				long fromUid = commandNotice.getFromUid();
				long targetUid = commandNotice.getTargetUid();
				int type = commandNotice.getType();
				// The command content is decoded as UTF-8 text.
				String msg = commandNotice.getContent().toStringUtf8();
				CommandNotificationEvent cne = new CommandNotificationEvent(fromUid, targetUid, CommandNotificationEvent.Type.get(type), msg);
				EventBus.getDefault().post(cne);
				break;
			default:
				// Any other frame type counts as a reply only when a handler is pending for its
				// rid; otherwise it is logged and dropped.
				FrameHandler tempFrameHandler = RequestDispatcher.pendingRequests.get(receivedRid);
				if(tempFrameHandler == null) 
					Logger.debug(TAG, STRINGS[13]);
				else
					tempFrameHandler.onFrame(receivedFrame);
			}
		} else {
			Logger.debug(TAG, STRINGS[2] + receivedPacket);
		}
	}

	/**
	 * Returns null when either array is null or the code is anything but 100; ByteBuffer.wrap
	 * shares receivedPacketData instead of copying it.
	 */
	private static Packet parsePacket(int receivedPacketCode,
			byte[] receivedStaticHead, byte[] receivedPacketData) {
		if ((receivedStaticHead == null) || (receivedPacketData == null)) {
			Logger.warn(TAG, STRINGS[15]);
			return null;
		}
		Packet receivedPacket = null;

		switch (receivedPacketCode) {
		case 100:
			receivedPacket = new Packet(receivedStaticHead,
					ByteBuffer.wrap(receivedPacketData));
			break;
		default:
			Logger.info(STRINGS[14], STRINGS[18]);
		}

		if (receivedPacket != null) {
			Logger.debug(TAG, STRINGS[16] + receivedPacket.toString());
		} else {
			Logger.warn(TAG, STRINGS[17]);
			return null;
		}
		return receivedPacket;
	}

	/**
	 * Only cancels the pending handler for this rid; the map entry is not touched here, and an
	 * unknown rid is just logged.
	 */
	public static void clearPending(long rid) {
		FrameHandler frameHandler = RequestDispatcher.pendingRequests.get(rid);
		if(frameHandler == null) {
			Logger.debug(TAG, STRINGS[0]);
			return;
		}
		frameHandler.cancel();
	}

	static void handleNotificationClick(final Context context,
			final Intent intent) {
		// Runs on the executor, not the caller's thread, so the intent extras are read only when
		// the task runs.
		TaskExecutor.execute(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				String appKey = intent.getStringExtra(CLICK_STRINGS[3]);
				String targetId = intent
						.getStringExtra(CLICK_STRINGS[6]);
				String conversationType = intent.getStringExtra(CLICK_STRINGS[5]);
				// Defaults to -1 when the intent has no message id extra.
				long  mrid = intent.getLongExtra(CLICK_STRINGS[1], -1L);
				Conversation conversation = ConversationManager
						.getInstance().getConversation(ConversationType.valueOf(conversationType), appKey, targetId);
				if (conversation != null) {
					conversation.resetUnreadCount();
					// With a NotificationClickEvent subscriber the click becomes an event carrying
					// the clicked message, or the latest message if that id is not found; without
					// one, the app's launch activity is started.
					if (EventBus.getDefault().hasSubscriberForEvent(NotificationClickEvent.class)) {
						Message msg = conversation.getMessage(mrid);
						if (msg == null){
							msg = conversation.getLatestMessage();
						}
						NotificationClickEvent event = new NotificationClickEvent(0,CLICK_STRINGS[7],msg);
						EventBus.getDefault().post(event);
					} else {
						Logger.info(CLICK_STRINGS[0], CLICK_STRINGS[4]);
						Intent launchIntent = context.getPackageManager().
								getLaunchIntentForPackage(context.getPackageName());
						try {
							if (launchIntent != null) {
								// NEW_TASK is needed because the context may not be an activity;
								// CLEAR_TOP brings an existing instance of the launch activity
								// forward.
								launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
								context.startActivity(launchIntent);
							}else {
								Logger.error(TAG,STRINGS[21]);
							}
						} catch (ActivityNotFoundException e) {
							Logger.error(TAG,STRINGS[22]);
						}

					}

				} else {
					Logger.warnAlways(CLICK_STRINGS[0], CLICK_STRINGS[2]);
				}
				return null;
			}
		});
	}

	/**
	 * The paging total is passed along only when the page count is positive; otherwise every
	 * member is dispatched with a total of 0.
	 */
	private static void handleGroupMembers(Frame receivedFrame) {
		if(!CallbackDispatcher.hasCallback(STRINGS[7])) {
			Logger.warn(TAG, STRINGS[4]);
			return;
		}

		MemberList rep = (MemberList) receivedFrame.getBody();
		Meta meta = receivedFrame.getMeta();
		int totalcount = 0;
		Logger.debug(TAG, STRINGS[19] + meta.getPaging().getCount());
		if(meta.getPaging().getCount() > 0) {
			totalcount = meta.getPaging().getTotal();
		}
		for (MemberInfo memberInfo : rep.getMembers()) {
			Logger.infoAlways(TAG, STRINGS[6] + memberInfo.getUid());
			// Duplicates are skipped across frames as well, so members 5 and 7 followed by 7 and 9
			// dispatch 5, 7 and then only 9.
			if(receivedIds.contains(memberInfo.getUid())) {
				Logger.debug(TAG, STRINGS[20] + memberInfo.getUid() );
				continue;
			} else {
			    receivedIds.add(memberInfo.getUid());
			    CommonHub.getInstance().dispatchMember(memberInfo, totalcount);
			}
		}
	}
}
