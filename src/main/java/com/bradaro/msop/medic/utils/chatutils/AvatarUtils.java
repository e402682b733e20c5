package com.bradaro.msop.medic.utils.chatutils;

import com.bradaro.msop.medic.base.BaseApplication;

import java.io.File;

/**
 * Where a chat user's avatar is cached on the device.
 */
public class AvatarUtils {

    public static String getAvatarPath(String userName) {
        return new File(new File(BaseApplication.getInstance().getFilesDir(), "avatar"), userName + ".png").getAbsolutePath();
    }
}
