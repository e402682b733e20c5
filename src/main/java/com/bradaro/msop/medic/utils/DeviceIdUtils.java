/*
 * Derives a device identifier as the UTF-8 MD5 of an ID plus the build serial. It tries the
 * Android ID first, then the telephony device ID, then a random UUID kept in preferences so that
 * fallback stays the same across calls.
 */
package com.bradaro.msop.medic.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.base.appfragment.utils.Md5Utils;
import com.base.appfragment.utils.PreferenceUtils;

import java.util.UUID;

public class DeviceIdUtils {
    /**
     * Reads the "uuid" preference and only when it is empty generates a new random UUID and saves
     * it, so later calls return the same value.
     */
    private static String getOrCreateUuid(Context context) {
        String uuid = PreferenceUtils.getString(context, "uuid");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            PreferenceUtils.putString(context, "uuid", uuid);
        }
        return uuid;
    }

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without phone-state permission the stored UUID is returned as is, with its dashes
            // and without hashing, unlike the other paths.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return getOrCreateUuid(context);
            }
            androidId = tm.getDeviceId();
        }
        // This random id is stored, so each call that reaches here returns the same result.
        if (TextUtils.isEmpty(androidId)) {
            String result = getOrCreateUuid(context);
            System.out.println(result);
            androidId = result.replace("-", "");
            System.out.println(androidId);
        }
        // The serial is appended to whichever ID was chosen, so the hash changes if either part
        // differs.
        String deviceSerial = Build.SERIAL;
        return Md5Utils.md5Utf8(androidId + deviceSerial);
    }
}
