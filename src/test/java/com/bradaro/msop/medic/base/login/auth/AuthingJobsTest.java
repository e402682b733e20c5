/*
 * Robolectric tests log in doctors whose registration is under audit and check the AuthingActivity
 * the login leads to. loginToAudit goes from the launcher to the login screen to the audit page,
 * building each from the intent the previous one started. The tests change the doctor JSON rows in
 * the store in place (authStatus, reason) and then press refresh so the page reads the change.
 * try/finally writes the values back, so later tests that log in with these accounts, such as
 * SignOutJobsTest's pending-audit login, still find the pending or refused state.
 */
package com.bradaro.msop.medic.base.login.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.login.LoginActivity;
import com.bradaro.msop.medic.base.login.regist.regist1.Regist1Activity;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.splash.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * A doctor whose registration is under audit sees it pending, refused with the reason, or
 * passed with the way into the system.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthingJobsTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Before
    public void signedOut() {
        // Each test begins with no stored login.
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    private static boolean started(Activity from, Class<?> screen) {
        // peek leaves the started intent queued, so the check can repeat without using it up.
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next != null && screen.getName().equals(next.getComponent().getClassName());
    }

    /** Launcher, login with the password; answers the audit page the login opens. */
    private static AuthingActivity loginToAudit(String mobile, String password) {
        // Each screen is built from the intent the one before it started, so extras carry through.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_login).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.register_et_account)).setText(mobile);
        ((EditText) login.findViewById(R.id.register_et_paw)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Both accounts used here are expected to land on the audit page rather than MainActivity.
        StandIn.await(() -> started(login, AuthingActivity.class));
        return Robolectric.buildActivity(AuthingActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pendingAuditIsShownAndOncePassedTheDoctorEntersTheSystem() {
        // The row is fetched before the try, so the finally can always restore it.
        JsonObject doctor = StandIn.server().store().find("doctors", "mobile", "13800000021");
        try {
            AuthingActivity audit = loginToAudit("13800000021", "Doctor021");
            StandIn.await(() -> "您的注册已受理，请等待管理员审核。".equals(ShadowToast.getTextOfLatestToast()));
            // The content shows the name, the account number and the pending text on two lines.
            assertEquals("陈晓医生(帐号:13800000021)\n您的注册已受理，请等待管理员审核。", text(audit, R.id.tv_auth_content));

            // authStatus 0 is the passed state; the page sees it only after refresh.
            doctor.addProperty("authStatus", 0);
            // Clears the toast recorded by the pending load.
            ShadowToast.reset();
            audit.findViewById(R.id.btn_refresh).performClick();
            StandIn.await(() -> "您的申请已通过！".equals(text(audit, R.id.tv_auth_title)));
            assertEquals(View.VISIBLE, audit.findViewById(R.id.btn_login).getVisibility());
            // Once passed, the entry button shows and the resubmit button is gone.
            assertEquals(View.GONE, audit.findViewById(R.id.btn_auth).getVisibility());
            // After ten seconds on the main looper the entry button must read 19 S, so its
            // countdown runs on the looper clock.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            assertEquals("进入系统(19 S)", text(audit, R.id.btn_login));
            // The refreshed status is also written to the stored login, not just shown.
            assertEquals(0, LoginManager.getLoginBean().getUser().getAuthStatus());
            // Clicking before the countdown ends starts MainActivity and finishes the audit page.
            audit.findViewById(R.id.btn_login).performClick();
            assertTrue(started(audit, MainActivity.class));
            assertTrue(audit.isFinishing());
        } finally {
            // Writes authStatus 1 back, whether the test passed or failed.
            doctor.addProperty("authStatus", 1);
        }
    }

    @Test
    public void refusedAuditShowsTheReasonAndLeadsBackToTheProfile() {
        // This account starts refused, so the title and reason are checked on first load without
        // an await.
        AuthingActivity audit = loginToAudit("13800000022", "Doctor022");
        assertEquals("抱歉，您的申请不通过", text(audit, R.id.tv_auth_title));
        assertTrue(text(audit, R.id.tv_auth_content).contains("原因：执业证书内页照片不清晰，请重新上传"));
        assertEquals(View.VISIBLE, audit.findViewById(R.id.btn_auth).getVisibility());
        assertEquals(View.GONE, audit.findViewById(R.id.btn_login).getVisibility());

        JsonObject doctor = StandIn.server().store().find("doctors", "mobile", "13800000022");
        // The original reason is kept so the finally can put it back.
        String reason = doctor.get("reason").getAsString();
        try {
            doctor.addProperty("reason", "身份证背面照片模糊");
            audit.findViewById(R.id.btn_refresh).performClick();
            // Refresh must show the newly written reason.
            StandIn.await(() -> text(audit, R.id.tv_auth_content).contains("原因：身份证背面照片模糊"));
        } finally {
            doctor.addProperty("reason", reason);
        }
        audit.findViewById(R.id.btn_auth).performClick();
        // btn_auth leads to the first registration step.
        assertTrue(started(audit, Regist1Activity.class));

        AuthingActivity again = loginToAudit("13800000022", "Doctor022");
        // A second login reaches the same audit page to check the back button.
        again.findViewById(R.id.back1).performClick();
        // back1 clears the stored login and starts the launcher.
        assertNull("back signs the doctor out", LoginManager.getLoginBean());
        assertTrue(started(again, HomeActivity.class));
    }
}
