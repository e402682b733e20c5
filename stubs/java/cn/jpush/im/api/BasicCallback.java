// Stand-in for the JMessage IM SDK (cn.jpush.im), for running the app without it.
package cn.jpush.im.api;

/**
 * Result of an IM call: responseCode 0 is success. Called on the main thread.
 */
public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
