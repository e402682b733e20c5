/*
 * Two Robolectric tests cover losing a session. The first logs in a doctor still under audit. It
 * then logs the same account in again through a direct HttpRequest, and after refresh on the audit
 * page it expects a dialog. That dialog's positive button clears the stored login and starts
 * LoginActivity with FLAG_ACTIVITY_CLEAR_TASK. The second test feeds login-state events through
 * ImServer to an open ChatActivity. A user_logout reason shows a dialog and ends the IM session. A
 * user_password_change reason starts LoginActivity.
 */
package com.bradaro.msop.medic.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.thirdcode.http.retrofit.HttpRequest;
import com.base.appfragment.utils.Md5Utils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.app.chat.ChatActivity;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.login.LoginActivity;
import com.bradaro.msop.medic.base.login.auth.AuthingActivity;
import com.bradaro.msop.medic.base.splash.HomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeMap;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.ImServer;

/**
 * The doctor is signed out when the server refuses the token (the account logged in on
 * another device), and told when the IM service ends the chat session.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutJobsTest {

    @BeforeClass
    public static void server() {
        // Called once per class for its effect; the return value is ignored.
        StandIn.server();
    }

    @Before
    public void signedOut() {
        // Clearing before each test means every test here begins signed out, whatever ran earlier.
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    private static boolean started(Activity from, Class<?> screen) {
        // peek leaves the intent queued for a later getNextStartedActivity. The method returns
        // false until something is started, so an awaited condition stays false until then.
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next != null && screen.getName().equals(next.getComponent().getClassName());
    }

    /** The same doctor logs in on another device: the server ends this device's session. */
    private static void loginElsewhere(String mobile, String password) {
        // The TreeMap keeps the parameters sorted by key, so mobile comes before password.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        // A one-element array gives the anonymous callback a flag it can set while the reference
        // stays effectively final for the lambda below.
        boolean[] done = {false};
        new HttpRequest().post("biz/medic/v1/doctors/login", params, null,
                new CallbackObserver<>("", StringResultBean.class, new ResultCallback<StringResultBean>() {
                    @Override
                    public void onSuccess(StringResultBean result) {
                        done[0] = true;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A refused second login throws AssertionError carrying the server message
                        // instead of setting the flag.
                        throw new AssertionError(msg);
                    }
                }));
        // The new session must exist before the audit page makes its next request.
        StandIn.await(() -> done[0]);
    }

    @Test
    public void tokenRefusedByTheServerSignsTheDoctorOut() {
        // Launcher, then the login screen, with an account still under audit, which leads to
        // AuthingActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_login).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.register_et_account)).setText("13800000021");
        ((EditText) login.findViewById(R.id.register_et_paw)).setText("Doctor021");
        login.findViewById(R.id.btn_login).performClick();
        StandIn.await(() -> started(login, AuthingActivity.class));
        AuthingActivity audit = Robolectric.buildActivity(AuthingActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The toast confirms the audit page loaded with the first token before that token is
        // replaced.
        StandIn.await(() -> "您的注册已受理，请等待管理员审核。".equals(ShadowToast.getTextOfLatestToast()));

        loginElsewhere("13800000021", "Doctor021");
        // Refresh is the action after which the refused-token dialog is expected.
        audit.findViewById(R.id.btn_refresh).performClick();
        StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "提示".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("登录已失效，请重新登录", String.valueOf(shadowOf(dialog).getMessage()));
        // The login is still stored while the dialog shows; only the positive button clears it.
        assertNotNull(LoginManager.getLoginBean());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> LoginManager.getLoginBean() == null);
        Intent next = shadowOf(audit).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The CLEAR_TASK flag means the existing task is dropped rather than the login screen
        // being stacked on the audit page.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void imKickOutShowsTheOfflineDialogAndAPasswordChangeOpensTheLogin() {
        StandIn.signIn();
        // The IM account id is the upper-cased Md5Utils.md5 of the signed-in user's id, passed as
        // both arguments to register and login.
        String imId = Md5Utils.md5(LoginManager.getLoginBean().getUser().getId()).toUpperCase();
        ImServer.register(imId, imId, "李明");
        ImServer.login(imId, imId);
        // The chat screen is the one that must react to the login-state events sent below; it
        // opens with group id, title and member count extras.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("groupId", 10001L).putExtra("conv_title", "李明").putExtra("membersCount", 2);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();

        // For user_logout a dialog must appear and stay showing, and the IM user info becomes
        // null; no screen change is checked.
        ImServer.changeLoginState(LoginStateChangeEvent.Reason.user_logout);
        StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("您的账号在其他设备上登陆",
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull("the IM session has ended", JMessageClient.getMyInfo());

        // Logging in again gives the second event a session to end; user_password_change must then
        // start LoginActivity from the chat screen.
        ImServer.login(imId, imId);
        ImServer.changeLoginState(LoginStateChangeEvent.Reason.user_password_change);
        StandIn.await(() -> started(chat, LoginActivity.class));
        assertNull(JMessageClient.getMyInfo());
    }
}
