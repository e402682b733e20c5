// Stand-in for the JMessage IM SDK (cn.jpush.im), for running the app without it.
package cn.jpush.im.android.api.callback;

/**
 * Result of JMessageClient.createGroup: the new group's id when responseCode is 0.
 */
public abstract class CreateGroupCallback {

    public abstract void gotResult(int responseCode, String responseMessage, long groupId);
}
