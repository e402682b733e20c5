/*
 * Base activity for chat screens built on JMessage. On create it inflates a shared layout,
 * registers itself for JMessage events and records screen metrics for subclasses; on destroy it
 * unregisters and dismisses any offline dialog. Login state events cache the user's name and
 * avatar path through ChatHelper and log out of JMessage. Depending on the reason, it then shows
 * an offline notice that cannot be dismissed by touching outside, or it opens the login screen. A
 * touch while a view has focus hides the soft keyboard.
 */
package com.bradaro.msop.medic.app.chat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.UserInfo;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.login.LoginActivity;
import com.bradaro.msop.medic.utils.chatutils.AvatarUtils;
import com.bradaro.msop.medic.utils.chatutils.ChatHelper;
import com.bradaro.msop.medic.utils.chatutils.DialogUtils;

import java.io.File;

public class BaseChatActivity extends FragmentActivity {

    /**
     * Screen metrics are filled in onCreate from the default display and stay zero until then, so
     * subclasses should read them only after super.onCreate.
     */
    protected float density;
    protected int densityDpi;
    protected float scaleFactor;
    protected int screenWidth;
    protected int screenHeight;
    protected int px50;

    private Dialog offlineDialog;

    private TextView titleView;

    private TextView subtitleView;

    public Button confirmButton;

    private ImageButton backButton;


    /**
     * Starts cls with an intent built from the given context, then finishes this activity, so the
     * new screen replaces it in the back stack.
     */
    public void startActivityAndFinish(Context context, Class cls) {
        Intent intent = new Intent(context, cls);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        setContentView(R.layout.activity_base_chat);

        // Matched by the unregister in onDestroy; registering makes JMessage deliver events to
        // onEventMainThread below.
        JMessageClient.registerEventReceiver(this);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        densityDpi = dm.densityDpi;
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Scale relative to a 720x1280 layout, where the smaller ratio wins; for example,
        // 1080x2340 gives min(1.5, 1.83) = 1.5.
        scaleFactor = Math.min(screenWidth / 720f, screenHeight / 1280f);
        // 50 dp in pixels, for example 150 at density 3.0.
        px50 = (int) (50 * density);

    }

    @Override
    public void onDestroy() {
        JMessageClient.unRegisterEventReceiver(this);
        // Dismissing here keeps a dialog that is still showing from outliving the activity window.
        if (offlineDialog != null) {
            offlineDialog.dismiss();
        }
        super.onDestroy();
    }

    public void onEventMainThread(LoginStateChangeEvent event) {
        LoginStateChangeEvent.Reason reason = event.getReason();
        UserInfo myInfo = event.getMyInfo();
        if (null != myInfo) {
            String path = "";
            // 要判断文件是不是存在
            File file = myInfo.getAvatarFile();
            // Falls back to the path from AvatarUtils when the SDK gives no avatar file or the
            // file is not on disk.
            if (null != file && file.exists()) {
                path = file.getAbsolutePath();
            } else {
                path = AvatarUtils.getAvatarPath(myInfo.getUserName());
            }
            ChatHelper.setUsername(myInfo.getUserName());
            ChatHelper.setCachedAvatarPath(path);
            // Logout comes only after the name and avatar path have been cached from myInfo.
            JMessageClient.logout();
        }
        switch (reason) {
            case user_logout:
                offlineDialog = DialogUtils.createMessageDialog(this, "您的账号在其他设备上登陆", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                Window win = offlineDialog.getWindow();
                // The dialog width is 80% of the screen width, for example 864 px on a 1080 px
                // screen, and its height wraps the content.
                win.setLayout((int) (0.8 * screenWidth), WindowManager.LayoutParams.WRAP_CONTENT);
                offlineDialog.setCanceledOnTouchOutside(false);
                offlineDialog.show();
                break;
            case user_password_change:
                // This activity is not finished here, so it stays below the login screen.
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 当前有焦点时隐藏软键盘
        if (this.getCurrentFocus() != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return im.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

}
