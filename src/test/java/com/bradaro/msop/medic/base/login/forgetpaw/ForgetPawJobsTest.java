/*
 * Robolectric tests for ForgetPawActivity, reached from LoginActivity's tv_forget_paw link. The
 * first test keeps the login screen's controller so it can pause it while the reset screen is in
 * front and resume it later. After that resume, the login screen is expected to start MainActivity
 * with the new password in its field. The code is read from the store through
 * AccountEndpoints.codeFor, and a wrong one is whichever of 000000 and 111111 differs. The second
 * test checks how the phone field gates the buttons and what each failure shows.
 */
package com.bradaro.msop.medic.base.login.forgetpaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.login.LoginActivity;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.splash.HomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.AccountEndpoints;

/**
 * A doctor who forgot the password sets a new one by SMS code and is logged in with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPawJobsTest {
    /**
     * The account whose password the first test resets.
     */
    private static final String PHONE = "13800000023";

    @BeforeClass
    public static void server() {
        // Called once per class for its effect only.
        StandIn.server();
    }

    @Before
    public void signedOut() {
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns the controller, not the activity, so the caller can drive pause and resume.
     */
    private static ActivityController<LoginActivity> openLogin() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_login).performClick();
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    private static ForgetPawActivity openForgetPaw(LoginActivity login) {
        login.findViewById(R.id.tv_forget_paw).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        // Fails the test if the link did not start ForgetPawActivity.
        assertEquals(ForgetPawActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ForgetPawActivity.class, next).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void forgottenPasswordIsResetByCodeAndTheDoctorIsLoggedInWithIt() {
        ActivityController<LoginActivity> login = openLogin();
        ForgetPawActivity forget = openForgetPaw(login.get());
        // The login screen is paused while the reset screen is in front.
        login.pause();
        type(forget, R.id.register_et_account, PHONE);
        forget.findViewById(R.id.btn_getcode).performClick();
        // The send hint showing marks the code as sent; the code button is disabled afterwards.
        StandIn.await(() -> forget.findViewById(R.id.tv_hint_send).getVisibility() == View.VISIBLE);
        assertFalse(forget.findViewById(R.id.btn_getcode).isEnabled());

        String code = AccountEndpoints.codeFor(StandIn.server().store(), PHONE);
        type(forget, R.id.register_et_code, code);
        type(forget, R.id.register_et_paw, "Zm2024");
        type(forget, R.id.register_et_paw, "Zm202");
        // Six characters then five: at five the submit button is disabled although a code is
        // filled.
        assertFalse("a password under 6 characters can't be sent", forget.findViewById(R.id.btn_login).isEnabled());
        // The wrong code is whichever of 000000 and 111111 differs from the real code.
        type(forget, R.id.register_et_code, code.equals("000000") ? "111111" : "000000");
        type(forget, R.id.register_et_paw, "Zm2024");
        forget.findViewById(R.id.btn_login).performClick();
        StandIn.await(() -> "验证码输入有误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code keeps the reset screen open.
        assertFalse(forget.isFinishing());

        type(forget, R.id.register_et_code, code);
        forget.findViewById(R.id.btn_login).performClick();
        // The right code with the six-character password finishes the screen.
        StandIn.await(forget::isFinishing);

        // Resuming after the reset screen has finished is followed by the awaited start of
        // MainActivity.
        login.resume();
        StandIn.await(() -> {
            Intent next = shadowOf(login.get()).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The stored login belongs to the reset phone, and the login field holds the new password,
        // so it was handed back to the login screen.
        assertEquals(PHONE, LoginManager.getLoginBean().getUser().getPhone());
        assertEquals("Zm2024", ((EditText) login.get().findViewById(R.id.register_et_paw)).getText().toString());
    }

    @Test
    public void forgotPasswordChecksThePhoneNumber() {
        ForgetPawActivity forget = openForgetPaw(openLogin().get());
        type(forget, R.id.register_et_account, "12345678901");
        // The number's format is checked as soon as the text is set, showing a toast without a
        // click.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.findViewById(R.id.btn_getcode).isEnabled());
        type(forget, R.id.register_et_code, "1234");
        type(forget, R.id.register_et_paw, "Zm2024");
        // The submit button is enabled by the code and password alone; the bad number is caught
        // only on click.
        assertTrue(forget.findViewById(R.id.btn_login).isEnabled());
        forget.findViewById(R.id.btn_login).performClick();
        assertEquals("手机号码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.isFinishing());

        // A well-formed but unregistered number passes the local check, and the refusal arrives
        // later as a toast.
        type(forget, R.id.register_et_account, "13900000999");
        assertTrue(forget.findViewById(R.id.btn_getcode).isEnabled());
        forget.findViewById(R.id.btn_login).performClick();
        StandIn.await(() -> "该手机号尚未注册".equals(ShadowToast.getTextOfLatestToast()));
        // tv_pass closes the reset screen.
        forget.findViewById(R.id.tv_pass).performClick();
        assertTrue(forget.isFinishing());
    }
}
