// Stand-in for the Aliyun VOD player SDK, for running the app without it.
package com.aliyun.vodplayerview.view.gesturedialog;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Brightness helper of the player's brightness gesture.
 */
public class BrightnessDialog {

    private BrightnessDialog() {
    }

    /**
     * The activity's window brightness as 0-255; the system setting when the window has none.
     */
    public static int getActivityBrightness(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        if (params.screenBrightness >= 0) {
            return Math.round(params.screenBrightness * 255);
        }
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
    }
}
