// Stand-in for the JMessage IM SDK (cn.jpush.im), for running the app without it.
package cn.jpush.im.android.api.callback;

import java.util.List;

import cn.jpush.im.android.api.model.UserInfo;

/**
 * Result of JMessageClient.getGroupMembers: owner first, then members in the order they joined.
 */
public abstract class GetGroupMembersCallback {

    public abstract void gotResult(int responseCode, String responseMessage, List<UserInfo> members);
}
