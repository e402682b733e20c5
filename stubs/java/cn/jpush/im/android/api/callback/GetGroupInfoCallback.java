// Stand-in for the JMessage IM SDK (cn.jpush.im), for running the app without it.
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.GroupInfo;

/**
 * Result of JMessageClient.getGroupInfo: the group, or null when responseCode is not 0.
 */
public abstract class GetGroupInfoCallback {

    public abstract void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo);
}
