/*
 * Holds the fields of a chat room and fills them from a server result through copyFrom.
 * getOwnerInfo looks up the owner's user info, fetching room info first when the owner id is still
 * 0 and caching the id it receives.
 */
package cn.jpush.im.android.conversation;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.message.FeatureGate;
import cn.jpush.im.android.message.UserInfoManager;
import cn.jpush.im.android.tasks.GetChatRoomInfoTask;
import cn.jpush.im.android.tasks.GetUserInfoTask;

import java.util.Collections;
import java.util.List;

public class ChatRoomDetail extends ChatRoomInfo {
	/**
	 * Key passed to FeatureGate.check in getOwnerInfo.
	 */
	private static final String strings;
	static {
		// XOR each character with a key that repeats every five characters
		char[] charArray = "".toCharArray();
		int j = 0;
		do {
			int slot = j % 5;
			// No branch exists for slot 2, so slots 2 and 4 both use 80. For example, j=2 and j=4
			// both XOR with 80.
			charArray[j] ^= slot == 0 ? 124 : slot == 1 ? 5 : slot == 3 ? 114 : 80;
		} while (++j < charArray.length);
		strings = new String(charArray).intern();
	}
	/**
	 * Only the room id is set, and the other fields keep their defaults until copyFrom or setName.
	 */
	public ChatRoomDetail(long roomID) {
		this.roomID = roomID;
	}
	/**
	 * roomID is not copied, so this object keeps its own room id.
	 */
	final void copyFrom(ChatRoomDetail detail) {
		name = detail.name;
		appkey = detail.appkey;
		ownerUID = detail.ownerUID;
		maxMemberCount = detail.maxMemberCount;
		desc = detail.desc;
		totalMemberCount = detail.totalMemberCount;
		createTime = detail.createTime;
	}
	final public void setName(final String name) {
		this.name = name;
	}
	@Override
	public void getOwnerInfo(final GetUserInfoCallback callback) {
		if(!FeatureGate.check(strings, callback))
 			return;
		// An ownerUID of 0 means the owner is not yet known, so the room info is requested first.
		if(0 == ownerUID) {
			new GetChatRoomInfoTask(Collections.singleton(roomID), new RequestCallback() {
				@SuppressWarnings("unchecked")
				@Override
				public final void gotResult(int responseCode, String responseMessage, Object result) {
					List<ChatRoomDetail> chatRoomList = (List<ChatRoomDetail>) result;
	 				if(chatRoomList != null && chatRoomList.size() > 0) {
	 					ChatRoomDetail tempDetail = chatRoomList.get(0);
	 					// The owner id is cached, so later calls go straight to the else branch.
	 					ownerUID = tempDetail.ownerUID;
	 		 			new GetUserInfoTask(tempDetail.ownerUID, callback, true, false, false).execute();
	 				} else {
	 					// A null or empty room list sends the response code to the callback with
	 					// no user.
	 					FeatureGate.deliver(callback, responseCode, responseMessage, null);
	 				}
				}
			}, false).execute();
		} else {
	 		UserInfoManager.requestUserInfo(ownerUID, new GetUserInfoListCallback() {
 				@Override
				public final void gotResult(final int responseCode, final String responseMessage,
						List<UserInfo> userInfoList) {
					// Only the first returned user is treated as the owner, and an empty list
					// delivers null.
					UserInfo owner = (userInfoList == null || userInfoList.isEmpty()) ? null : userInfoList.get(0);
					FeatureGate.deliver(callback, responseCode, responseMessage, owner);
				}
 			});
 		}
	}
}
