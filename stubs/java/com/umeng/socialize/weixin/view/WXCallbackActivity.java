// Stand-in for the Umeng share SDK (com.umeng.socialize), for running the app without it.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Base of the app's WeChat entry activity (wxapi.WXEntryActivity), which handles the WeChat
 * requests and responses itself.
 */
public class WXCallbackActivity extends Activity {
}
