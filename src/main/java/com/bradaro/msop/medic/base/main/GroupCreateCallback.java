/*
 * Handles the result of creating a chat group. On success it adds the activity's nurse user names
 * to the new group and passes itself to an AddMembersCallback, which carries on the flow; on
 * failure it shows the server message.
 */
package com.bradaro.msop.medic.base.main;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.CreateGroupCallback;

import com.base.appfragment.utils.ToastUtils;

class GroupCreateCallback extends CreateGroupCallback {
    final MainActivity mainActivity;
    final boolean openChat;

    GroupCreateCallback(MainActivity mainActivity, boolean openChat) {
        this.mainActivity = mainActivity;
        this.openChat = openChat;
    }

    @Override
    public void gotResult(int responseCode, String responseMessage, long groupId) {
        if (responseCode == 0) {
            // With an empty nurse list nothing else runs, so this path never stores the group id
            // and opens no chat, even when openChat is true.
            if (mainActivity.nurseUsers.size() > 0) {
                JMessageClient.addGroupMembers(groupId, mainActivity.nurseUsers, new AddMembersCallback(this, groupId));
            }

        } else {
            ToastUtils.showShortText(mainActivity, responseMessage);
        }
    }
}
