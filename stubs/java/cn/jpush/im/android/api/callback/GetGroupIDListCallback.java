// Stand-in for the JMessage IM SDK (cn.jpush.im), for running the app without it.
package cn.jpush.im.android.api.callback;

import java.util.List;

/**
 * Result of JMessageClient.getGroupIDList: ids of the groups the logged-in user belongs to.
 */
public abstract class GetGroupIDListCallback {

    public abstract void gotResult(int responseCode, String responseMessage, List<Long> groupIds);
}
