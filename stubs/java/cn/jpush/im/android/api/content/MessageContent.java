// Stand-in for the JMessage IM SDK (cn.jpush.im), for running the app without it.
package cn.jpush.im.android.api.content;

/**
 * Body of a message. The stand-in has text bodies only.
 */
public abstract class MessageContent {
}
