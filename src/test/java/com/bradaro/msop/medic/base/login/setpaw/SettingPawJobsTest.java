/*
 * Checks the code-login path for a doctor with a fixed mobile, followed by the offer to set a
 * login password. The test builds each screen from the intent the previous one consumed. The
 * by-code screen checks the phone locally, then starts SettingPawActivity, which sends the code
 * and the password to the server. A wrong code is tried first, then the real one read from the
 * store. A temporary EventBus subscriber captures the LoginBean posted when the password is set.
 */
package com.bradaro.msop.medic.base.login.setpaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.login.LoginActivity;
import com.bradaro.msop.medic.base.login.LoginBean;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.splash.HomeActivity;
import com.bradaro.msop.medic.mine.setting.SettingPawByCodeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import standin.server.AccountEndpoints;
import standin.server.Store;

/**
 * A doctor without a login password logs in by SMS code and is offered to set one.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingPawJobsTest {
    private static final String PHONE = "13800000024";

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Before
    public void signedOut() {
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Consumes the intent, so each call returns a different started screen.
     */
    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    public static class Posted {
        LoginBean bean;

        @Subscribe
        public void onEvent(LoginBean bean) {
            this.bean = bean;
        }
    }

    @Test
    public void afterACodeLoginANewUserSetsALoginPassword() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_login).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(home)).setup().get();
        // Switches the login screen to its SMS-code mode before the phone is typed.
        login.findViewById(R.id.tv_quest_login).performClick();
        type(login, R.id.register_et_account, PHONE);
        login.findViewById(R.id.btn_getcode).performClick();
        StandIn.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.register_et_code, AccountEndpoints.codeFor(StandIn.server().store(), PHONE));
        login.findViewById(R.id.btn_login).performClick();
        StandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        // After a code login the login screen starts both the set-password offer and the main
        // screen.
        Intent offer = next(login);
        assertEquals(SettingPawByCodeActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("under the offer: the main screen", MainActivity.class.getName(), next(login).getComponent().getClassName());

        SettingPawByCodeActivity byCode = Robolectric.buildActivity(SettingPawByCodeActivity.class, offer).setup().get();
        assertEquals(PHONE, ((TextView) byCode.findViewById(R.id.register_et_account)).getText().toString());
        byCode.findViewById(R.id.btn_getcode).performClick();
        // Get-code disables as soon as it is tapped.
        assertFalse(byCode.findViewById(R.id.btn_getcode).isEnabled());
        StandIn.await(() -> AccountEndpoints.codeFor(StandIn.server().store(), PHONE) != null);
        // A code that is not the one the server sent, used to check that a wrong code is refused.
        type(byCode, R.id.register_et_code, "5678");
        type(byCode, R.id.register_et_paw, "Wf2024");
        // A mobile that fails the local check gets a toast, and no screen is started.
        type(byCode, R.id.register_et_account, "12345678901");
        byCode.findViewById(R.id.btn_login).performClick();
        assertEquals("手机号码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(byCode).peekNextStartedActivity() == null);
        type(byCode, R.id.register_et_account, PHONE);
        byCode.findViewById(R.id.btn_login).performClick();
        // With a valid mobile the by-code screen starts SettingPawActivity without checking the
        // code. The wrong code only fails when this screen submits.
        SettingPawActivity wrongCode = Robolectric.buildActivity(SettingPawActivity.class, next(byCode)).setup().get();
        type(wrongCode, R.id.register_et_paw, "Wf2024");
        wrongCode.findViewById(R.id.btn_login).performClick();
        StandIn.await(() -> "验证码输入有误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wrongCode.isFinishing());
        type(byCode, R.id.register_et_code, AccountEndpoints.codeFor(StandIn.server().store(), PHONE));
        byCode.findViewById(R.id.btn_login).performClick();

        SettingPawActivity setPaw = Robolectric.buildActivity(SettingPawActivity.class, next(byCode)).setup().get();
        // Five characters keep the button disabled; six enable it.
        type(setPaw, R.id.register_et_paw, "Wf202");
        assertFalse("under 6 characters", setPaw.findViewById(R.id.btn_login).isEnabled());
        type(setPaw, R.id.register_et_paw, "Wf2024");
        assertTrue(setPaw.findViewById(R.id.btn_login).isEnabled());
        Posted posted = new Posted();
        // Registered only around the final click and unregistered in finally, so the subscriber
        // does not outlive the test.
        EventBus.getDefault().register(posted);
        try {
            setPaw.findViewById(R.id.btn_login).performClick();
            StandIn.await(setPaw::isFinishing);
        } finally {
            EventBus.getDefault().unregister(posted);
        }
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PHONE, posted.bean.getUser().getPhone());
        // The password is checked on the doctor row in the store.
        assertEquals("Wf2024", Store.text(StandIn.server().store().find("doctors", "mobile", PHONE).get("password")));
    }
}
