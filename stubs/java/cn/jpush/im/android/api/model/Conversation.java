// Stand-in for the JMessage IM SDK (cn.jpush.im), for running the app without it.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.content.TextContent;

/**
 * The message list of one group, kept by ImServer.
 */
public class Conversation {

    final long groupId;
    final List<Message> messages = new ArrayList<>();

    Conversation(long groupId) {
        this.groupId = groupId;
    }

    /**
     * Returns the group's conversation, creating it when there is none yet.
     */
    public static Conversation createGroupConversation(long groupId) {
        return ImServer.groupConversation(groupId, true);
    }

    /**
     * The group's name, or its id while the group is unknown.
     */
    public String getTitle() {
        GroupInfo group = ImServer.findGroup(groupId);
        return group != null && group.name != null ? group.name : String.valueOf(groupId);
    }

    /**
     * A message from the logged-in user, not yet sent; null when nobody is logged in.
     */
    public Message createSendTextMessage(String text) {
        UserInfo me = ImServer.myInfo();
        if (me == null) {
            return null;
        }
        return new Message(ImServer.nextMessageId(), me, new TextContent(text), this);
    }

    /**
     * Sent and received messages, oldest first.
     */
    public List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }
}
