// Stand-in for the JMessage IM SDK (cn.jpush.im), for running the app without it.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.api.BasicCallback;

/**
 * A message in a Conversation: made by Conversation.createSendTextMessage and sent with
 * JMessageClient.sendMessage, or received from another user (ImServer.receiveTextMessage).
 */
public class Message {

    final int id;
    final UserInfo fromUser;
    final MessageContent content;
    final Conversation conversation;
    final long createTime = System.currentTimeMillis();
    BasicCallback sendCompleteCallback;

    Message(int id, UserInfo fromUser, MessageContent content, Conversation conversation) {
        this.id = id;
        this.fromUser = fromUser;
        this.content = content;
        this.conversation = conversation;
    }

    public int getId() {
        return id;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        this.sendCompleteCallback = callback;
    }
}
