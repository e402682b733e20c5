/*
 * Robolectric tests start at HomeActivity and follow the intents it and LoginActivity start.
 * openLogin clicks the launcher's login button and builds LoginActivity from the exact intent that
 * click produced. The password tests type into the account and password fields. The code tests
 * first click tv_quest_login, then read the code sent for the phone from the store through
 * AccountEndpoints.codeFor. A stored LoginBean makes a newly built launcher go straight to
 * MainActivity.
 */
package com.bradaro.msop.medic.base.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.account.LoginManager;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.AccountEndpoints;

/**
 * The app starts from its launcher, and a doctor logs in with a password or an SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * This account's right password in these tests is Doctor001, and its user name is checked
     * after login.
     */
    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void server() {
        // Called once per class for its effect only.
        StandIn.server();
    }

    @Before
    public void signedOut() {
        // Every test starts with no stored login.
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    private static LoginActivity openLogin() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_login).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Fails the test if the launcher's click did not start LoginActivity.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    private static void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static boolean started(LoginActivity activity, Class<?> screen) {
        // peek leaves the intent queued, so repeated checks inside an awaited condition don't use
        // it up.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next != null && screen.getName().equals(next.getComponent().getClassName());
    }

    @Test
    public void launcherLeadsToLoginOrStraightToTheMainScreen() {
        LoginActivity login = openLogin();
        // Without a stored login the launcher leads to the login screen.
        assertNotNull(login.findViewById(R.id.btn_login));

        // A LoginBean with a token and an empty UserBean is enough for the next launcher to skip
        // the login screen.
        LoginBean stored = new LoginBean();
        stored.setToken("t");
        stored.setUser(new UserBean());
        LoginManager.saveLogin(login, stored);
        // A second launcher is built after saving, because the first one already took the login
        // path.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(MainActivity.class.getName(),
                shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.get().isFinishing());
    }

    @Test
    public void passwordLoginOpensTheMainScreenAndAWrongPasswordIsShown() {
        LoginActivity login = openLogin();
        type(login, R.id.register_et_account, "1380000");
        type(login, R.id.register_et_paw, "Doctor001");
        // Seven digits with a valid password leave the login button disabled.
        assertFalse("a short phone number can't log in", login.findViewById(R.id.btn_login).isEnabled());

        type(login, R.id.register_et_account, PHONE);
        type(login, R.id.register_et_paw, "Wrong0001");
        login.findViewById(R.id.btn_login).performClick();
        // The wrong password is reported by toast.
        StandIn.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Only the password changes; the account typed above stays.
        type(login, R.id.register_et_paw, "Doctor001");
        login.findViewById(R.id.btn_login).performClick();
        StandIn.await(() -> started(login, MainActivity.class));
        // The stored login after the start carries this account's user name.
        assertEquals("李明", LoginManager.getLoginBean().getUser().getName());
    }

    @Test
    public void aMistypedNumberDisablesTheCodeButtonAndAShownPasswordIsText() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.tv_quest_login).performClick();
        type(login, R.id.register_et_account, PHONE);
        assertTrue(login.findViewById(R.id.btn_getcode).isEnabled());
        // 12345678901 has eleven digits, like the valid phone, yet it disables the code button, so
        // the check goes beyond length.
        type(login, R.id.register_et_account, "12345678901");
        assertFalse(login.findViewById(R.id.btn_getcode).isEnabled());

        login.findViewById(R.id.btn_iscanlook).performClick();
        int shown = ((EditText) login.findViewById(R.id.register_et_paw)).getInputType();
        // After one click the field's input type must be exactly TYPE_CLASS_TEXT (1) or'd with
        // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (144), that is 145.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, shown);
    }

    @Test
    public void codeLoginSendsTheCodeCountsDownAndRefusesAWrongCode() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.tv_quest_login).performClick();
        type(login, R.id.register_et_account, PHONE);
        login.findViewById(R.id.btn_getcode).performClick();
        StandIn.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_hint_send).getVisibility());
        // While counting down, the code button's text ends with the seconds unit.
        assertTrue(((TextView) login.findViewById(R.id.btn_getcode)).getText().toString().endsWith("秒"));

        String code = AccountEndpoints.codeFor(StandIn.server().store(), PHONE);
        // The wrong code is whichever of 000000 and 111111 differs from the real one; a stored
        // 000000 gives 111111.
        type(login, R.id.register_et_code, code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.btn_login).performClick();
        // A wrong code brings up a dialog with that title, not a toast.
        StandIn.await(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && "验证码输入有误".equals(String.valueOf(shadowOf(dialog).getTitle()));
        });

        // The code read from the store logs the doctor in and starts MainActivity.
        type(login, R.id.register_et_code, code);
        login.findViewById(R.id.btn_login).performClick();
        StandIn.await(() -> started(login, MainActivity.class));
    }
}
