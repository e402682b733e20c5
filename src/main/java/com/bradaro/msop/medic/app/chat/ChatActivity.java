/*
 * Shows and sends text in one group conversation. onCreate finds or creates the conversation for
 * the "groupId" extra, fills the title bar and sets up a plain list. A successful send and an
 * incoming message event both rebuild the whole list from the conversation's stored messages.
 */
package com.bradaro.msop.medic.app.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

/**
 * 群聊：显示群会话的消息，发送文字消息。
 */
public class ChatActivity extends BaseChatActivity {
    private Conversation conversation;
    private ArrayAdapter<String> adapter;
    private ListView messageList;
    private EditText contentEdit;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Without the extra, the id is 0.
        long groupId = getIntent().getLongExtra("groupId", 0);
        conversation = JMessageClient.getGroupConversation(groupId);
        // There is no local conversation for this group yet, so one is created.
        if (conversation == null) {
            conversation = Conversation.createGroupConversation(groupId);
        }
        // An empty or missing "conv_title" falls back to the conversation's own title. The
        // subtitle shows "membersCount" in parentheses, or 0 if it is absent.
        String title = getIntent().getStringExtra("conv_title");
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? conversation.getTitle() : title);
        ((TextView) findViewById(R.id.tv_subtitle)).setText("(" + getIntent().getIntExtra("membersCount", 0) + ")");
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        messageList = findViewById(R.id.lv_messages);
        contentEdit = findViewById(R.id.et_content);
        // Backed by a mutable ArrayList, which clear and addAll in showMessages rely on.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        messageList.setAdapter(adapter);
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        showMessages();
    }

    private void sendText() {
        // Input that is only whitespace trims to empty and is ignored.
        String text = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Message message = conversation.createSendTextMessage(text);
        if (message == null) {
            return;
        }
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode == 0) {
                    // The input is cleared only on success (code 0). On failure the text stays for
                    // another try and the server's message is toasted.
                    contentEdit.setText("");
                    showMessages();
                } else {
                    ToastUtils.showShortText(ChatActivity.this, responseMessage);
                }
            }
        });
        JMessageClient.sendMessage(message);
    }

    private void showMessages() {
        List<String> lines = new ArrayList<>();
        // Skips any message that is not text. Each line is the sender's nickname, or the user name
        // if the nickname is empty, then a full-width colon and the text.
        for (Message message : conversation.getAllMessage()) {
            if (message.getContent() instanceof TextContent) {
                String name = message.getFromUser().getNickname();
                lines.add((TextUtils.isEmpty(name) ? message.getFromUser().getUserName() : name) + "：" + ((TextContent) message.getContent()).getText());
            }
        }
        adapter.clear();
        adapter.addAll(lines);
        // Scrolls to the newest line.
        messageList.setSelection(adapter.getCount() - 1);
    }

    /**
     * 收到新消息时刷新列表。
     */
    public void onEventMainThread(MessageEvent event) {
        // Does not append the event's own message; it reloads everything, so the list stays in
        // conversation order.
        showMessages();
    }
}
