package com.bradaro.msop.medic.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.base.appfragment.utils.AppUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.login.LoginActivity;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.splash.HomeActivity;
import com.bradaro.msop.medic.base.webview.WebViewActivity;
import com.bradaro.msop.medic.databinding.FragmentMineBinding;
import com.bradaro.msop.medic.mine.MineFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The doctor opens the settings from the Mine tab and logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutAndPagesJobsTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Before
    public void signedIn() {
        // Clearing first drops any login left by another test, so each test signs in from the same
        // state.
        LoginManager.clear(RuntimeEnvironment.getApplication());
        StandIn.signIn();
    }

    /**
     * Takes the next queued start from the activity's shadow and fails unless it targets the
     * expected class; each call consumes that intent.
     */
    private static Intent next(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " not started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Launcher (signed in) -> main screen -> Mine tab -> settings. */
    private static SettingActivity openSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(home, MainActivity.class)).setup().get();
        main.findViewById(R.id.mine).performClick();
        // The wait with an always-true condition lets the tab switch run before the fragment list
        // is read.
        StandIn.await(() -> true);
        MineFragment mine = null;
        // Scans every fragment instead of picking one by index; if there is no MineFragment, the
        // assert below fails.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = (MineFragment) fragment;
            }
        }
        assertNotNull(mine);
        FragmentMineBinding binding = DataBindingUtil.getBinding(mine.getView());
        binding.settingsIcon.performClick();
        return Robolectric.buildActivity(SettingActivity.class, next(main, SettingActivity.class)).setup().get();
    }

    @Test
    public void logoutAfterConfirmingOpensTheLoginScreen() {
        SettingActivity settings = openSettings();
        assertEquals("13800000001", ((TextView) settings.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals(AppUtils.getVersionName(settings), ((TextView) settings.findViewById(R.id.tv_version_name)).getText().toString());
        // Keeps the token so the test can check afterwards that the server deleted its session.
        String token = LoginManager.getLoginBean().getToken();

        settings.findViewById(R.id.tv_login_out).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录", ((TextView) dialog.findViewById(R.id.alert_title)).getText().toString());
        // Cancel must close the dialog and leave the login in place.
        dialog.findViewById(R.id.alert_negative).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull("cancel keeps the doctor signed in", LoginManager.getLoginBean());

        settings.findViewById(R.id.tv_login_out).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
        // Logout ends the session on the server, so the test waits for the screen to finish before
        // checking.
        StandIn.await(settings::isFinishing);
        assertNull(LoginManager.getLoginBean());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertNull("the server ended the session", StandIn.server().store().find("sessions", "token", token));
    }

    @Test
    public void settingsOpenTheAgreementPrivacyAndAboutPages() {
        SettingActivity settings = openSettings();
        // rows and titles are parallel arrays: the i-th row must open a web page titled titles[i].
        int[] rows = {R.id.ll_agree, R.id.ll_policy, R.id.ll_about};
        String[] titles = {"用户协议", "隐私政策", "关于安途健康"};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            Intent page = next(settings, WebViewActivity.class);
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
            assertEquals(titles[i], ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            // The web view must load exactly the url passed in the startUrl extra.
            assertEquals(page.getStringExtra("startUrl"), shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        }
        assertTrue(settings.findViewById(R.id.ll_about).getVisibility() == View.VISIBLE);
    }
}
