/*
 * Fires the push service's notification, custom message and operator-result events, plus a chat
 * notification click, and checks which screens start and what is logged. Each test begins signed
 * in, with the application's queue of started screens emptied, and ends signed out. open() taps
 * one notification and collects everything it started. The main screen must come first; a second
 * start, if there is one, is the page named by the extras' url, with urlData turned into intent
 * extras.
 */
package com.bradaro.msop.medic.threecode.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.app.myschedule.MyScheduleActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.LookHealthReportActivity;
import com.bradaro.msop.medic.base.login.auth.AuthingActivity;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.job.messageCenters.MsgTipsListActivity;
import com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.android.api.model.Message;

/**
 * A push notification the doctor taps opens the main screen and then the page its url names; IM
 * notifications bring the main screen up; the push service's alias results reach the log.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private Application app;

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Before
    public void signedIn() {
        StandIn.signIn();
        app = RuntimeEnvironment.getApplication();
        // Each call removes the intent it returns, so this loop drains starts left by sign-in or
        // earlier tests that open() would otherwise pick up.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
    }

    /** Leaves the app signed out for the tests after these. */
    @After
    public void signOut() {
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    /** Taps a notification carrying the extras; returns the screen opened after the main one, or null. */
    private Intent open(String extras) {
        // The title and alert are fixed because only the extras decide which page opens.
        JPushInterface.openNotification(app, 7, "消息提醒", "您有一条新消息", extras);
        // Idling the main looper runs the posted work that starts the screens.
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> started = new ArrayList<>();
        // Each dequeued intent goes to the front of the list, so the list ends up in reverse
        // dequeue order; the assert below expects the main screen at index 0.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(0, next);
        }
        assertEquals(MainActivity.class.getName(), screen(started.get(0)));
        // Null means the extras named no page, or none the app knows.
        return started.size() > 1 ? started.get(1) : null;
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void openingANotificationOpensTheMainScreenAndThePageItsUrlNames() {
        Intent list = open("{\"url\":\"messageList\"}");
        assertEquals(MsgTipsListActivity.class.getName(), screen(list));
        MsgTipsListActivity tips = Robolectric.buildActivity(MsgTipsListActivity.class, list).setup().get();
        RecyclerView rows = tips.findViewById(R.id.recyclerview);
        StandIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);

        // For the health report, urlData is a query string: visitNumber=VN0002 becomes a
        // visitNumber extra of "VN0002".
        Intent report = open("{\"url\":\"healthReport\",\"urlData\":\"visitNumber=VN0002\"}");
        assertEquals(LookHealthReportActivity.class.getName(), screen(report));
        assertEquals("VN0002", report.getStringExtra("visitNumber"));

        // Each key=value pair in urlData is split out, so nextDate arrives as its own string
        // extra.
        Intent schedule = open("{\"url\":\"mineSchedule\",\"urlData\":\"type=1&nextDate=2024-06-03\"}");
        assertEquals(MyScheduleActivity.class.getName(), screen(schedule));
        assertEquals("2024-06-03", schedule.getStringExtra("nextDate"));

        assertEquals(AuthingActivity.class.getName(), screen(open("{\"url\":\"accountReviewFail\"}")));
        // For txList, urlData is a bare value rather than a pair, and it lands in the id extra.
        Intent withdrawal = open("{\"url\":\"txList\",\"urlData\":\"7301\"}");
        assertEquals(WithdrawCashDetailsActivity.class.getName(), screen(withdrawal));
        assertEquals("7301", withdrawal.getStringExtra("id"));

        // an unknown page, or none, leaves the doctor on the main screen
        assertNull(open("{\"url\":\"noSuchPage\"}"));
        assertNull(open(null));
    }

    @Test
    public void customMessagesAndAliasResultsAreOnlyLoggedAndIMNotificationsOpenTheMainScreen() {
        // A custom message starts nothing, even with a url in its extras, and neither do the
        // operator results.
        JPushInterface.deliverMessage(app, "hello", "{\"url\":\"messageList\"}");
        JPushInterface.deliverOperatorResult(app, JPushInterface.OPERATION_ALIAS,
                new JPushMessage(1, 0, "device-1", null, null, false, null));
        JPushInterface.deliverOperatorResult(app, JPushInterface.OPERATION_TAGS,
                new JPushMessage(2, 6002, null, Collections.singleton("doctor"), null, false, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Alias success and tag failure are logged under the medic tag, with the alias, the tag
        // set and the error code in the text.
        assertTrue(logged("push alias device-1 ok"));
        assertTrue(logged("push tags [doctor] failed, code 6002"));

        // Receiving the chat message alone starts nothing; only clicking its notification brings
        // up the main screen.
        Message message = ImServer.receiveTextMessage(10001, "ASSISTANT", "请回复");
        assertNull("a message alone leaves the doctor where they are", shadowOf(app).getNextStartedActivity());
        ImServer.clickNotification(message);
        assertEquals(MainActivity.class.getName(), screen(shadowOf(app).getNextStartedActivity()));
    }

    /**
     * Searches the medic tag for an exact match of the whole message, not a substring.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("medic")) {
            if (text.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theCustomNotificationPageShowsTheTitleAndContent() {
        Intent intent = new Intent(app, CustomNotificationActivity.class)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "随访提醒")
                .putExtra(JPushInterface.EXTRA_ALERT, "患者王芳今日复诊");
        CustomNotificationActivity page = Robolectric.buildActivity(CustomNotificationActivity.class, intent)
                .setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        // The page's text view is expected as the last child of the content view, with the title
        // and alert extras between fixed labels.
        TextView text = (TextView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("Title : 随访提醒  Content : 患者王芳今日复诊", text.getText().toString());
    }
}
