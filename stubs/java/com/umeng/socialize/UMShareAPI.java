// Stand-in for the Umeng share SDK (com.umeng.socialize), for running the app without it.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Share service handle. The stand-in's shares finish without leaving the app, so no activity
 * result is ever waited for.
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Results of a share app's screen would be passed on here; there is none to pass on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
