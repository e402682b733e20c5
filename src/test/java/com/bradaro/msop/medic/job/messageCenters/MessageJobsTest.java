package com.bradaro.msop.medic.job.messageCenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.DateUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.app.chat.ChatActivity;
import com.bradaro.msop.medic.app.mycourse.play.CoursePlayActivity;
import com.bradaro.msop.medic.app.myschedule.MyScheduleActivity;
import com.bradaro.msop.medic.app.organmanage.OrganManageActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.LookFollowUpRecordsActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.LookHealthReportActivity;
import com.bradaro.msop.medic.base.config.JMessageConfig;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.main.MainScreen;
import com.bradaro.msop.medic.base.webview.WebViewActivity;
import com.bradaro.msop.medic.databinding.MsgTipsListItemBinding;
import com.bradaro.msop.medic.job.message.MessageDetailsActivity;
import com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashDetailsActivity;
import com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashRecordActivity;
import com.bradaro.msop.medic.mine.datamanage.DataManageActivity;
import com.bradaro.msop.medic.mine.monthincome.IncomeListActivity;
import com.base.appfragment.utils.Md5Utils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.model.ImServer;
import in.srain.cube.views.ptr.PtrFrameLayout;
import standin.server.Store;

/**
 * The message centre (list, mark one or all read, open each message's target) and a
 * message record with its "contact the assistant" button.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /** url -> screen it opens, for the messages this test adds (urlData in the third column). */
    private static final Object[][] TARGETS = {
            {"healthReport", LookHealthReportActivity.class, "visitNumber=VN0002"},
            {"visitDetails", LookFollowUpRecordsActivity.class, "visitNumber=VN0002"},
            {"webView", WebViewActivity.class, "https://web.example/notice/2024"},
            {"instOfficeManage", OrganManageActivity.class, ""},
            {"mineSchedule", MyScheduleActivity.class, "nextDate=" + LocalDate.now(ZoneId.of("GMT+8")).plusDays(1)},
            {"homePage", MainActivity.class, ""},
            {"mineIncome", IncomeListActivity.class, ""},
            {"messageList", MsgTipsListActivity.class, ""},
            {"txList", WithdrawCashDetailsActivity.class, "9101"},
            {"arbitrationManage", DataManageActivity.class, ""},
            {"messageRecord", MessageDetailsActivity.class, "id=8201"},
            {"txRecords", WithdrawCashRecordActivity.class, ""},
            {"coursePlay", CoursePlayActivity.class, "7001"},
            {"https://web.example/activity/2024", WebViewActivity.class, ""},
    };

    /**
     * Rows this test inserted, in insertion order. The mark-all test relies on index i here
     * matching TARGETS[i], and close() deletes each one by its "id".
     */
    private final List<JsonObject> added = new ArrayList<>();

    @BeforeClass
    public static void server() {
        // Called for its effect of bringing the server up before any test. The tests reach its
        // store later through the same call.
        StandIn.server();
    }

    @After
    public void close() {
        // Closes the screens opened through MainScreen, then deletes each inserted row by id. This
        // keeps later tests free of this test's messages.
        MainScreen.closeAll();
        added.forEach(m -> StandIn.server().store().remove("messageCenters", "id", m.get("id").getAsString()));
    }

    /**
     * Builds a message for user "1001" that points at url with urlData, using status 0 as unread
     * and 1 as read the way these tests treat them. createTime is a "yyyy-MM-dd HH:mm:ss" text.
     * The stored row is returned, and later status assertions read that same object.
     */
    private JsonObject message(String url, String urlData, int status, String createTime) {
        JsonObject message = new JsonObject();
        message.addProperty("userId", "1001");
        message.addProperty("title", "通知 " + url);
        message.addProperty("content", "请查看 " + url);
        message.addProperty("status", status);
        message.addProperty("url", url);
        message.addProperty("urlData", urlData);
        message.addProperty("guideWord", "查看");
        message.addProperty("createTime", createTime);
        // The row the store returns carries the "id" that close() and position() match on.
        JsonObject row = StandIn.server().store().insert("messageCenters", message);
        added.add(row);
        return row;
    }

    /**
     * Counts made through this include seeded messages of the same user, not just the ones in
     * added.
     */
    private static List<JsonObject> mine() {
        return StandIn.server().store().findAll("messageCenters", "userId", "1001");
    }

    private static MsgTipsListActivity openMessages() {
        MainActivity main = MainScreen.open().get();
        // Taps the unread-message entry on the main screen and starts MsgTipsListActivity from the
        // intent that tap produced.
        return MainScreen.start(MsgTipsListActivity.class, MainScreen.tap(main, R.id.tv_unread_msg)).get();
    }

    @SuppressWarnings("unchecked")
    private static List<MsgTipsBean> rows(RecyclerView list) {
        // The adapter's item type is not known here, so the items are cast through List<?>. The
        // cast holds while every item is a MsgTipsBean.
        return (List<MsgTipsBean>) (List<?>) ((com.bradaro.msop.medic.base.adapter.BindingAdapter<?>) list.getAdapter()).getItems();
    }

    /**
     * Returns the adapter index of the bean whose id equals the row's store id, compared as text.
     * It throws AssertionError instead of returning -1, so a message that has not loaded yet fails
     * the test.
     */
    private static int position(RecyclerView list, JsonObject message) {
        List<MsgTipsBean> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (message.get("id").getAsString().equals(rows.get(i).getId())) {
                return i;
            }
        }
        throw new AssertionError("not listed: " + message);
    }

    @Test
    public void messageCentreListsPagesMarksAMessageReadAndOpensIt() {
        // Ten read messages. The day is i % 9 + 1, so i = 0..8 gives days 1 to 9, and i = 9 wraps
        // back to day 1. Together with other and latest there are at least 12 messages, more than
        // the 10 rows of the first page.
        for (int i = 0; i < 10; i++) {
            message("messageList", "", 1, "2020-01-0" + (i % 9 + 1) + " 08:00:00");
        }
        JsonObject other = message("messageList", "", 0, "2020-01-10 08:00:00");
        // createTime is now, so this row sorts as the newest and shows the "今天" label. Its urlData
        // is the mineSchedule target's "nextDate=" plus tomorrow.
        JsonObject latest = message("mineSchedule", (String) TARGETS[4][2], 0, Store.now());
        int total = mine().size();
        MsgTipsListActivity tips = openMessages();
        RecyclerView list = tips.findViewById(R.id.recyclerview);
        PtrFrameLayout frame = tips.findViewById(R.id.ptr_frame);
        // The first page holds 10 rows, and mode BOTH means load-more is still offered.
        StandIn.await(() -> list.getAdapter().getItemCount() == 10 && frame.getMode() == PtrFrameLayout.Mode.BOTH);
        while (list.getAdapter().getItemCount() < total) {
            // The count is snapshotted before each load-more, because the lambda needs a fixed
            // value. The loop waits for growth, then repeats until all total rows are shown.
            int shown = list.getAdapter().getItemCount();
            frame.performLoadMore();
            StandIn.await(() -> list.getAdapter().getItemCount() > shown);
        }
        assertEquals(total, list.getAdapter().getItemCount());
        // Once everything is loaded, the frame drops back to refresh-only.
        assertEquals(PtrFrameLayout.Mode.REFRESH, frame.getMode());

        // Binds a fresh holder at latest's position instead of reading a RecyclerView child, so
        // the check does not depend on which rows are laid out.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, R.layout.msg_tips_list_item);
        list.getAdapter().bindViewHolder(row, position(list, latest));
        MsgTipsListItemBinding binding = DataBindingUtil.getBinding(row.itemView);
        binding.executePendingBindings();
        // The title is the first child of the root's first child. This path depends on the nesting
        // of msg_tips_list_item.
        TextView title = (TextView) ((ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(0)).getChildAt(0);
        assertEquals(latest.get("title").getAsString(), title.getText().toString());
        assertTrue(binding.timeView.getText().toString().startsWith("今天"));

        MainScreen.clickRow(list, position(list, latest));
        StandIn.await(() -> shadowOf(tips).peekNextStartedActivity() != null);
        // Tapping marks only that message read. other, which was inserted unread, stays at 0.
        assertEquals(1, latest.get("status").getAsInt());
        assertEquals("only the tapped message is marked read", 0, other.get("status").getAsInt());
        Intent schedule = MainScreen.started(tips);
        assertEquals(MyScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        // The extra is urlData with the "nextDate=" prefix cut off, so "nextDate=D" arrives as
        // "D".
        assertEquals(((String) TARGETS[4][2]).substring("nextDate=".length()), schedule.getStringExtra("nextDate"));
    }

    @Test
    public void theTitleBarsBackArrowClosesTheScreen() {
        MsgTipsListActivity tips = openMessages();
        tips.findViewById(R.id.back).performClick();
        assertTrue(tips.isFinishing());
    }

    @Test
    public void markAllReadOnlyWhenConfirmedAndEachKindOfMessageOpensItsScreen() {
        String old = "2021-03-0";
        for (int i = 0; i < TARGETS.length; i++) {
            // The day is i % 9 + 1 and the hour is i / 9. For example, i = 3 gives day 4 at 00:00,
            // and i = 10 gives day 2 at 01:00, so all 14 rows get distinct times.
            message((String) TARGETS[i][0], (String) TARGETS[i][2], 0, old + (i % 9 + 1) + " 0" + (i / 9) + ":00:00");
        }
        MsgTipsListActivity tips = openMessages();
        RecyclerView list = tips.findViewById(R.id.recyclerview);
        // The first page is 10 rows, or fewer if the user has fewer messages.
        StandIn.await(() -> list.getAdapter().getItemCount() == Math.min(10, mine().size()));

        tips.findViewById(R.id.tv_title_right_tips).performClick();
        assertEquals("确认全部标示已读？", MainScreen.dialogTitle());
        // Cancelling the confirmation must leave every inserted message unread.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_negative).performClick();
        assertTrue(added.stream().allMatch(m -> m.get("status").getAsInt() == 0));
        tips.findViewById(R.id.tv_title_right_tips).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
        // After confirming, waits until both the store and the displayed beans show status 1 for
        // all of the user's messages.
        StandIn.await(() -> mine().stream().allMatch(m -> m.get("status").getAsInt() == 1)
                && rows(list).stream().allMatch(b -> b.getStatus() == 1));

        // Loads pages until load-more is no longer offered, so position() can find all 14 inserted
        // messages.
        while (frameMode(tips) == PtrFrameLayout.Mode.BOTH) {
            int shown = list.getAdapter().getItemCount();
            ((PtrFrameLayout) tips.findViewById(R.id.ptr_frame)).performLoadMore();
            StandIn.await(() -> list.getAdapter().getItemCount() > shown);
        }
        for (int i = 0; i < TARGETS.length; i++) {
            JsonObject message = added.get(i);
            MainScreen.clickRow(list, position(list, message));
            // Entries whose url is itself a full https link are started through the application
            // context. The others are started from the list screen.
            boolean link = ((String) TARGETS[i][0]).startsWith("https");
            Intent opened = link ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : MainScreen.started(tips);
            assertEquals((String) TARGETS[i][0], ((Class<?>) TARGETS[i][1]).getName(), opened.getComponent().getClassName());
        }
        Map<String, Intent> extras = new java.util.HashMap<>();
        // A second tap on the targets that carry extras. Index 13 is the bare https link, read
        // from the application like before.
        for (int i : new int[]{0, 2, 6, 8, 10, 12, 13}) {
            MainScreen.clickRow(list, position(list, added.get(i)));
            extras.put((String) TARGETS[i][0], i == 13 ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : MainScreen.started(tips));
        }
        assertEquals("VN0002", extras.get("healthReport").getStringExtra("visitNumber"));
        assertEquals(TARGETS[2][2], extras.get("webView").getStringExtra("startUrl"));
        // mineIncome gets start_time as the millis of the start of the day in the message's
        // createTime.
        assertEquals(DateUtils.startOfDay(DateUtils.parseDayToMillis(added.get(6).get("createTime").getAsString())),
                extras.get("mineIncome").getLongExtra("start_time", 0));
        assertEquals("9101", extras.get("txList").getStringExtra("id"));
        // The message-record screen receives the whole urlData, "id=8201", as its id extra.
        assertEquals("id=8201", extras.get("messageRecord").getStringExtra("id"));
        assertEquals("7001", extras.get("coursePlay").getStringExtra("id"));
        // For a bare https url, the url itself becomes startUrl.
        assertEquals(TARGETS[13][0], extras.get("https://web.example/activity/2024").getStringExtra("startUrl"));
    }

    /** The record's content as the screen shows it (the text under the time). */
    private static String content(MessageDetailsActivity details) {
        // The screen's layout root sits under android.R.id.content. Its second child is the
        // content text.
        ViewGroup root = (ViewGroup) ((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) root.getChildAt(1)).getText().toString();
    }

    private static PtrFrameLayout.Mode frameMode(MsgTipsListActivity tips) {
        return ((PtrFrameLayout) tips.findViewById(R.id.ptr_frame)).getMode();
    }

    @Test
    public void messageRecordShowsItsContentAndTheButtonOpensTheAssistantChat() {
        // tip points at the seeded record 8202 through urlData "id=8202".
        JsonObject record = StandIn.server().store().get("messageRecords", "8202");
        JsonObject tip = message("messageRecord", "id=8202", 1, Store.now());
        ImServer.reset();
        JMessageConfig.groupId = 0;
        // Registers the doctor and each of the doctor's assistants under the uppercase MD5 of
        // their id, used as both user name and password.
        String doctor = Md5Utils.md5("1001").toUpperCase();
        ImServer.register(doctor, doctor, "李明");
        StandIn.server().store().findAll("assistants", "doctorId", "1001").forEach(a -> {
            String name = Md5Utils.md5(a.get("id").getAsString()).toUpperCase();
            ImServer.register(name, name, a.get("name").getAsString());
        });
        MainActivity main = MainScreen.open().get();
        MsgTipsListActivity tips = MainScreen.start(MsgTipsListActivity.class, MainScreen.tap(main, R.id.tv_unread_msg)).get();
        RecyclerView list = tips.findViewById(R.id.recyclerview);
        StandIn.await(() -> rows(list).stream().anyMatch(b -> tip.get("id").getAsString().equals(b.getId())));
        MainScreen.clickRow(list, position(list, tip));
        MessageDetailsActivity details = MainScreen.start(MessageDetailsActivity.class, MainScreen.started(tips)).get();
        StandIn.await(() -> record.get("content").getAsString().equals(content(details)));

        details.findViewById(R.id.btn_contact_assistant).performClick();
        StandIn.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = MainScreen.started(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat gets the group id the config holds after setup. More than one member means at
        // least the doctor and one assistant.
        assertEquals(JMessageConfig.groupId, chat.getLongExtra("groupId", 0));
        assertTrue(chat.getIntExtra("membersCount", 0) > 1);

        // "id=0" has no record behind it. The loop of always-true waits lets pending work run, and
        // then the content must still be empty.
        MessageDetailsActivity missing = MainScreen.start(MessageDetailsActivity.class,
                new Intent(details, MessageDetailsActivity.class).putExtra("id", "id=0")).get();
        for (int i = 0; i < 30; i++) {
            StandIn.await(() -> true);
        }
        assertEquals("", content(missing));
    }
}
