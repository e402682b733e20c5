/*
 * Covers the main screen's tabs and the app update, which is offered on resume and on demand from
 * settings. MainScreen signs in and opens each screen from the intent the app started, and @After
 * destroys them all. Rows the tests add to the shared store are removed or restored in finally
 * blocks. Update tests insert a version one above the app's own version code, follow the offer
 * dialog to DownloadService and start that service by hand. They then check either the install
 * intent and the downloaded bytes, or the failure path.
 */
package com.bradaro.msop.medic.base.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.base.appfragment.base.AppConfig;
import com.base.appfragment.download.service.DownloadService;
import com.base.appfragment.utils.AppUtils;
import com.base.appfragment.utils.dialog.DownloadProgressDialog;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.app.AppFragment;
import com.bradaro.msop.medic.app.patient.MyPatientActivity;
import com.bradaro.msop.medic.base.bean.eventbusbean.MainActivityFinish;
import com.bradaro.msop.medic.databinding.FragmentMineBinding;
import com.bradaro.msop.medic.job.JobFragment;
import com.bradaro.msop.medic.mine.MineFragment;
import com.bradaro.msop.medic.mine.setting.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import de.greenrobot.event.EventBus;
import standin.server.Store;

/**
 * The main screen and its tabs, the app update (automatic on resume, manual in settings).
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @After
    public void close() {
        // Destroys every screen MainScreen opened, so none of them carries over into the next
        // test.
        MainScreen.closeAll();
    }

    private static Store store() {
        return StandIn.server().store();
    }

    private static List<JsonObject> unread() {
        // Messages for user 1001 that still have status 0.
        return store().findAll("messageCenters", "userId", "1001").stream()
                .filter(m -> m.get("status").getAsInt() == 0).collect(Collectors.toList());
    }

    private static Fragment tab(MainActivity main, String tag) {
        // The tabs are fragments found by the tags "homepage", "doc" and "mine".
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void showTab(MainActivity main, int id, String tag, Class<?> fragment) {
        // After the tap, the tab must show the expected fragment type, be visible and have its
        // button selected.
        main.findViewById(id).performClick();
        StandIn.await(() -> true);
        assertTrue(fragment.isInstance(tab(main, tag)));
        assertTrue(tab(main, tag).isVisible());
        assertTrue(main.findViewById(id).isSelected());
    }

    /** A newer version than the app's, with the given upgradeStyle (1 optional, else forced). */
    private static JsonObject newerVersion(int upgradeStyle) {
        // One above the installed version code. For code 5, version is 6 and versionText is
        // "9.0.6".
        int version = AppUtils.getVersionCode(RuntimeEnvironment.getApplication()) + 1;
        JsonObject row = new JsonObject();
        row.addProperty("appCode", "msop_medic_android");
        row.addProperty("version", version);
        row.addProperty("versionText", "9.0." + version);
        row.addProperty("upgradeStyle", upgradeStyle);
        row.addProperty("upgradeIntro", "1.新增工作台日程\n2.修复已知问题");
        // A relative path that the store serves. The update test reads the same file back through
        // store().file.
        row.addProperty("upgradeUrl", "download/medic-9.0." + version + ".apk");
        // The inserted row carries the id that drop uses to remove it.
        return store().insert("appVersions", row);
    }

    private static void drop(JsonObject version) {
        store().remove("appVersions", "id", version.get("id").getAsString());
    }

    private static void resume(ActivityController<MainActivity> main) {
        // Pause then resume replays the resume-time update check without rebuilding the activity.
        main.pause().resume();
    }

    private static void settle() {
        // Forty rounds with a condition that is already true. Checks for something absent, such as
        // no dot or no dialog, run only after these rounds.
        for (int i = 0; i < 40; i++) {
            StandIn.await(() -> true);
        }
    }

    @Test
    public void mainScreenOpensOnTheWorkbenchSwitchesTabsAndShowsTheUnreadDot() {
        // Seeds one unread message so that the red dot has something to show.
        JsonObject message = new JsonObject();
        message.addProperty("userId", "1001");
        message.addProperty("title", "新的留言");
        message.addProperty("status", 0);
        message.addProperty("url", "messageList");
        message.addProperty("createTime", Store.now());
        store().insert("messageCenters", message);

        ActivityController<MainActivity> controller = MainScreen.open();
        MainActivity main = controller.get();
        StandIn.await(() -> main.findViewById(R.id.red_point).getVisibility() == View.VISIBLE);
        // The main screen opens on the workbench tab, which is a JobFragment.
        assertTrue(tab(main, "homepage") instanceof JobFragment && tab(main, "homepage").isVisible());

        showTab(main, R.id.doc, "doc", AppFragment.class);
        assertFalse(tab(main, "homepage").isVisible());
        tab(main, "doc").getView().findViewById(R.id.tv_my_patient).performClick();
        assertEquals(MyPatientActivity.class.getName(), MainScreen.started(main).getComponent().getClassName());

        showTab(main, R.id.mine, "mine", MineFragment.class);
        FragmentMineBinding mine = DataBindingUtil.getBinding(tab(main, "mine").getView());
        mine.settingsIcon.performClick();
        assertEquals(SettingActivity.class.getName(), MainScreen.started(main).getComponent().getClassName());

        showTab(main, R.id.homepage, "homepage", JobFragment.class);
        assertFalse(tab(main, "mine").isVisible());

        // Posting MainActivityFinish on the EventBus finishes the main screen.
        EventBus.getDefault().post(new MainActivityFinish());
        assertTrue(main.isFinishing());
    }

    @Test
    public void noUnreadMessageShowsNoDot() {
        List<JsonObject> unread = unread();
        // Marks every currently unread message as read, and sets status back to 0 in finally for
        // the tests that follow.
        unread.forEach(m -> m.addProperty("status", 1));
        try {
            MainActivity main = MainScreen.open().get();
            settle();
            assertEquals(View.GONE, main.findViewById(R.id.red_point).getVisibility());
        } finally {
            unread.forEach(m -> m.addProperty("status", 0));
        }
    }

    @Test
    public void updateOffersTheNewerVersionAndInstallsWhatItDownloads() throws Exception {
        JsonObject version = newerVersion(1);
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(STORAGE);
            // AppConfig.downloadDir was fixed under the external storage of the run's first test
            ShadowEnvironment.setExternalStorageDirectory(Paths.get(AppConfig.downloadDir).getParent().getParent());
            ActivityController<MainActivity> main = MainScreen.open();
            StandIn.await(() -> "发现了新版本".equals(MainScreen.dialogTitle()));
            Dialog offer = ShadowDialog.getLatestDialog();
            // The offer dialog shows upgradeIntro as its message.
            assertEquals(version.get("upgradeIntro").getAsString(),
                    ((TextView) offer.findViewById(R.id.alert_message)).getText().toString());

            offer.findViewById(R.id.alert_positive).performClick();
            Intent download = shadowOf(main.get()).getNextStartedService();
            assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
            // Robolectric only records a started service, so the test builds and starts
            // DownloadService itself.
            Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
            // The install screen is started from the application, not from the main activity.
            StandIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);

            Intent install = shadowOf(app).getNextStartedActivity();
            // The saved file is named app_name + versionText + ".apk". The install URI ends with
            // that name, encoded.
            String apkName = main.get().getString(R.string.app_name) + version.get("versionText").getAsString() + ".apk";
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(install.getData().toString().endsWith(Uri.encode(apkName)));
            byte[] served = store().file(version.get("upgradeUrl").getAsString()).bytes();
            // The bytes on disk must equal what the store served for upgradeUrl.
            assertArrayEquals(served, Files.readAllBytes(new File(AppConfig.downloadDir, apkName).toPath()));
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof DownloadProgressDialog);
            // The progress dialog is closed once the download completes.
            assertFalse(progress.isShowing());
        } finally {
            drop(version);
        }
    }

    @Test
    public void aDownloadThatFailsClosesItsProgressAndSaysSo() throws Exception {
        JsonObject version = newerVersion(1);
        // Port 0 binds a free port, and the socket closes when the block ends. The URL then points
        // at a port with nothing listening on it.
        try (ServerSocket closed = new ServerSocket(0)) {
            version.addProperty("upgradeUrl", "http://localhost:" + closed.getLocalPort() + "/medic.apk");
        }
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(STORAGE);
            ActivityController<MainActivity> main = MainScreen.open();
            StandIn.await(() -> "发现了新版本".equals(MainScreen.dialogTitle()));
            ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            Robolectric.buildService(DownloadService.class, shadowOf(main.get()).getNextStartedService()).create().startCommand(0, 1);
            // A failed download must also close the progress dialog.
            StandIn.await(() -> !progress.isShowing());
            assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
            // After the failure no notification remains and no install screen starts.
            assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
            assertNull("nothing to install", shadowOf(app).peekNextStartedActivity());
        } finally {
            drop(version);
        }
    }

    @Test
    public void updateChecksSayUpToDateAskForStorageRememberACancelAndForceAnUpdate() {
        ActivityController<MainActivity> main = MainScreen.open();
        // With no newer version in the store, the resume check offers nothing.
        settle();
        assertNull("nothing newer is offered", MainScreen.dialogTitle());
        main.get().findViewById(R.id.mine).performClick();
        StandIn.await(() -> true);
        FragmentMineBinding mine = DataBindingUtil.getBinding(tab(main.get(), "mine").getView());
        mine.settingsIcon.performClick();
        Intent toSettings = MainScreen.started(main.get());
        assertEquals(SettingActivity.class.getName(), toSettings.getComponent().getClassName());
        ActivityController<SettingActivity> settingsScreen = Robolectric.buildActivity(SettingActivity.class, toSettings).setup();
        SettingActivity settings = settingsScreen.get();
        settings.findViewById(R.id.ll_version_update).performClick();
        // A manual check with nothing newer says so with a toast and opens no dialog.
        StandIn.await(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(MainScreen.dialogTitle());

        JsonObject version = newerVersion(1);
        try {
            settings.findViewById(R.id.ll_version_update).performClick();
            StandIn.await(() -> "发现了新版本".equals(MainScreen.dialogTitle()));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
            ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
            // Accepting from settings with storage granted starts the download service.
            assertEquals(DownloadService.class.getName(), shadowOf(settings).getNextStartedService().getComponent().getClassName());
            settingsScreen.pause().stop().destroy();
            // After the settings screen is destroyed, no receiver for "ACTION_UPDATE" is left
            // registered.
            assertFalse("a closed settings screen no longer hears the download",
                    shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("ACTION_UPDATE")));

            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
            resume(main);
            StandIn.await(() -> "发现了新版本".equals(MainScreen.dialogTitle()));
            ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
            // With storage denied, accepting the offer starts no download and requests the
            // permission instead.
            assertNull("no download without the storage permission", shadowOf(main.get()).getNextStartedService());
            assertEquals(STORAGE, shadowOf(main.get()).getLastRequestedPermission().requestedPermissions[0]);

            resume(main);
            StandIn.await(() -> "发现了新版本".equals(MainScreen.dialogTitle()));
            // The negative button cancels this version.
            ShadowDialog.getLatestDialog().findViewById(R.id.alert_negative).performClick();
            resume(main);
            settle();
            // After a cancel, the same optional version is not offered again on resume.
            assertNull("a cancelled version is not offered again", MainScreen.dialogTitle());

            // Changing the row to upgradeStyle 2 makes the version forced. The forced offer then
            // appears even though this version was cancelled.
            version.addProperty("upgradeStyle", 2);
            resume(main);
            StandIn.await(() -> "发现了强制更新版本".equals(MainScreen.dialogTitle()));
        } finally {
            // Removes the inserted version even when an assertion fails, so later tests see no
            // newer version.
            drop(version);
        }
    }
}
