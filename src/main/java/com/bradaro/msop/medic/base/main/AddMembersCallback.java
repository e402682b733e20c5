/*
 * Completes group setup once the nurse accounts have been added. On a zero response code it stores
 * the group id in JMessageConfig and, if the creating call asked for it, opens the group chat; on
 * any other code it toasts the server message.
 */
package com.bradaro.msop.medic.base.main;

import android.widget.Toast;

import cn.jpush.im.api.BasicCallback;

import com.bradaro.msop.medic.base.config.JMessageConfig;

class AddMembersCallback extends BasicCallback {
    final GroupCreateCallback groupCallback;
    final long groupId;

    AddMembersCallback(GroupCreateCallback groupCallback, long groupId) {
        this.groupCallback = groupCallback;
        this.groupId = groupId;
    }

    @Override
    public void gotResult(int responseCode, String responseMessage) {
        if (responseCode == 0) {
            JMessageConfig.groupId = groupId;
            if (groupCallback.openChat) {
                // The member count is the nurse list size plus one for the creating user, so three
                // nurses give 4.
                groupCallback.mainActivity.openGroupChat(groupId, groupCallback.mainActivity.nurseUsers.size() + 1);
            }
        } else {
            Toast.makeText(groupCallback.mainActivity, responseMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
