package com.bradaro.msop.medic.mine.setting;

import static com.bradaro.msop.medic.mine.MineRoutes.start;
import static com.bradaro.msop.medic.mine.MineRoutes.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.app.accountnoticesetting.AccountNoticeSettingActivity;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.login.LoginActivity;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.splash.HomeActivity;
import com.bradaro.msop.medic.databinding.AccountNoticeSettingOfficeItemBinding;
import com.bradaro.msop.medic.databinding.ActivityAccountNoticeSettingBinding;
import com.bradaro.msop.medic.mine.MineRoutes;
import com.bradaro.msop.medic.mine.myhomepage.DoctorOfficeBean;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.AccountEndpoints;
import standin.server.Store;

/**
 * Change the bound phone in two steps, reset the password while logged in (both from the
 * mine tab's settings), notice settings per institution.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    /**
     * The credentials doctor 1001 is seeded with; the finally blocks write them back into the
     * store after each test that changes them.
     */
    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "Doctor001";

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /**
     * Returns doctor 1001's JSON record from the server's store; the tests write to this object to
     * reset or preset the server's data.
     */
    private static JsonObject doctor() {
        return StandIn.server().store().get("doctors", "1001");
    }

    /**
     * Reads the verification code the server recorded for this mobile and type, so the test can
     * type the real code.
     */
    private static String code(String mobile, String type) {
        return AccountEndpoints.codeFor(StandIn.server().store(), mobile, type);
    }

    /** Launcher -> main -> mine tab -> settings. */
    private static SettingActivity openSettings() {
        MainActivity main = MineRoutes.main();
        MineRoutes.mineTab(main).settingsIcon.performClick();
        return start(main, SettingActivity.class);
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The next login as the login screen does it: true when it opens the main screen. */
    private static boolean logsIn(String mobile, String password) {
        // Clears the saved login first so the launcher starts signed out, as it would after a
        // logout.
        LoginManager.clear(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_login).performClick();
        LoginActivity login = start(home, LoginActivity.class);
        type(login, R.id.register_et_account, mobile);
        type(login, R.id.register_et_paw, password);
        // Resetting toasts keeps a stale toast from an earlier step from ending the wait below too
        // early.
        ShadowToast.reset();
        login.findViewById(R.id.btn_login).performClick();
        // Waits for whichever comes first: the main screen starting or any toast appearing; only
        // the first counts as a successful login.
        StandIn.await(() -> started(login, MainActivity.class) || ShadowToast.getTextOfLatestToast() != null);
        return started(login, MainActivity.class);
    }

    @Test
    public void changeMyBoundPhoneInTwoSteps() {
        String newPhone = "13900001111";
        try {
            SettingActivity settings = openSettings();
            settings.findViewById(R.id.ll_change_phone).performClick();
            ChangePhoneActivity step1 = start(settings, ChangePhoneActivity.class);
            // Step one is prefilled with the current bound phone, and the code is sent to that
            // number.
            assertEquals(PHONE, ((EditText) step1.findViewById(R.id.register_et_account)).getText().toString());
            step1.findViewById(R.id.btn_getcode).performClick();
            StandIn.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
            // Two characters are under the 4-character minimum, so Next must stay disabled.
            type(step1, R.id.register_et_code, "12");
            assertFalse("a code under 4 characters can't go on", step1.findViewById(R.id.btn_next).isEnabled());
            String sent = code(PHONE, "account");
            // Picks a code sure to differ from the one sent: 000000, or 111111 if the server
            // happened to send 000000.
            type(step1, R.id.register_et_code, sent.equals("000000") ? "111111" : "000000");
            step1.findViewById(R.id.btn_next).performClick();
            StandIn.await(() -> "验证码输入有误".equals(ShadowToast.getTextOfLatestToast()));
            type(step1, R.id.register_et_code, sent);
            step1.findViewById(R.id.btn_next).performClick();
            StandIn.await(() -> started(step1, ChangePhone2Activity.class));

            ChangePhone2Activity step2 = start(step1, ChangePhone2Activity.class);
            // This 11-digit number fails the phone format check, which shows a toast as soon as it
            // is typed and keeps the get-code button off.
            type(step2, R.id.register_et_account, "12345678901");
            assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
            assertFalse(step2.findViewById(R.id.btn_getcode).isEnabled());
            type(step2, R.id.register_et_account, newPhone);
            assertTrue(step2.findViewById(R.id.btn_getcode).isEnabled());
            step2.findViewById(R.id.btn_getcode).performClick();
            // The new phone's code is stored under an empty type, unlike step one's "account"; the
            // wait covers the asynchronous send.
            StandIn.await(() -> code(newPhone, "") != null);
            type(step2, R.id.register_et_code, code(newPhone, ""));
            step2.findViewById(R.id.btn_next).performClick();
            StandIn.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(step2.isFinishing());
            // The stored login now holds the new number masked, with the first three and last four
            // digits kept: 13900001111 becomes 139****1111.
            assertEquals("139****1111", LoginManager.getLoginBean().getUser().getPhone());

            // The old number no longer logs in, while the new one does with the unchanged
            // password, which shows the server rebound the account.
            assertFalse(logsIn(PHONE, PASSWORD));
            assertTrue(logsIn(newPhone, PASSWORD));
        } finally {
            // Restores the seeded mobile and drops the phone property the change may have added.
            doctor().addProperty("mobile", PHONE);
            doctor().remove("phone");
        }
    }

    @Test
    public void resetMyPasswordWhileLoggedIn() {
        String newPassword = "Kangning77";
        try {
            SettingActivity settings = openSettings();
            settings.findViewById(R.id.ll_reset_paw).performClick();
            ResetPawActivity reset = start(settings, ResetPawActivity.class);
            // The reset screen shows the bound phone only as text; the code goes to that number.
            assertEquals(PHONE, ((android.widget.TextView) reset.findViewById(R.id.tv_phone)).getText().toString());
            reset.findViewById(R.id.btn_getcode).performClick();
            StandIn.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
            String sent = code(PHONE, "account");
            type(reset, R.id.register_et_code, sent);
            // Five characters is under the 6-character minimum, so submit stays disabled even
            // though the code is correct.
            type(reset, R.id.register_et_paw, "12345");
            assertFalse("a password under 6 characters can't be sent", reset.findViewById(R.id.btn_login).isEnabled());
            // Same wrong-code choice as in the phone test, so the server rejects the code.
            type(reset, R.id.register_et_code, sent.equals("000000") ? "111111" : "000000");
            type(reset, R.id.register_et_paw, newPassword);
            reset.findViewById(R.id.btn_login).performClick();
            StandIn.await(() -> "验证码输入有误".equals(ShadowToast.getTextOfLatestToast()));

            type(reset, R.id.register_et_code, sent);
            reset.findViewById(R.id.btn_login).performClick();
            // A successful reset logs the doctor out: the login screen is started with
            // FLAG_ACTIVITY_CLEAR_TASK, and the stored login is gone.
            StandIn.await(() -> started(reset, LoginActivity.class));
            assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
            Intent login = shadowOf(reset).getNextStartedActivity();
            assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertNull(LoginManager.getLoginBean());

            assertFalse(logsIn(PHONE, PASSWORD));
            assertTrue(logsIn(PHONE, newPassword));
        } finally {
            // Puts the seeded password back so other tests can still log in with PASSWORD.
            doctor().addProperty("password", PASSWORD);
        }
    }

    /** Nothing in the app starts the notice settings; this opens the screen with the plain intent. */
    @Test
    public void noticeSettingsPerInstitution() {
        // Only a signed-in session is needed here, since the screen is opened directly.
        StandIn.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountNoticeSettingActivity.class);
        AccountNoticeSettingActivity notice = Robolectric.buildActivity(AccountNoticeSettingActivity.class, intent).setup().get();
        ActivityAccountNoticeSettingBinding view = MineRoutes.binding(notice);
        BindingAdapter list = (BindingAdapter) view.recyclerView.getAdapter();
        // The seeded doctor has three institutions; seeing all three rows means the list request
        // has finished.
        StandIn.await(() -> list.getItemCount() == 3);
        // Sets the stored overall flag to 0 so the wait below can see the click turn it into 1.
        doctor().addProperty("noticeStatus", 0);

        view.noticeCheckBox.performClick();
        StandIn.await(() -> doctor().get("noticeStatus").getAsInt() == 1);
        AccountNoticeSettingOfficeItemBinding first = DataBindingUtil.getBinding(MineRoutes.row(view.recyclerView, 0));
        // The seed may hold the first office either way, so its state is read first and the server
        // is expected to store the opposite.
        boolean was = first.checkBox.isChecked();
        first.checkBox.performClick();
        String firstId = ((DoctorOfficeBean) list.getItem(0)).getId();
        Store store = StandIn.server().store();
        // The office is looked up in doctorOffices by the id of the adapter's first bean.
        StandIn.await(() -> store.get("doctorOffices", firstId).get("noticeStatus").getAsInt() == (was ? 0 : 1));

        // Select-all must set every office of doctor 1001 to 1, including the one just toggled.
        notice.findViewById(R.id.tv_all_select).performClick();
        StandIn.await(() -> store.findAll("doctorOffices", "medicDoctorId", "1001").stream()
                .allMatch(o -> o.get("noticeStatus").getAsInt() == 1));

        // A second screen built from the same intent reloads from the server, so what it shows is
        // what was actually saved.
        AccountNoticeSettingActivity again = Robolectric.buildActivity(AccountNoticeSettingActivity.class, intent).setup().get();
        ActivityAccountNoticeSettingBinding shown = MineRoutes.binding(again);
        BindingAdapter offices = (BindingAdapter) shown.recyclerView.getAdapter();
        StandIn.await(() -> offices.getItemCount() == 3);
        assertTrue(shown.noticeCheckBox.isChecked());
        List<?> items = offices.getItems();
        assertTrue(items.stream().allMatch(o -> ((DoctorOfficeBean) o).getNoticeStatus() == 1));

        // Turning the overall switch off must reach the server as 0 and also uncheck the box.
        shown.noticeCheckBox.performClick();
        StandIn.await(() -> doctor().get("noticeStatus").getAsInt() == 0);
        assertFalse(shown.noticeCheckBox.isChecked());
    }
}
