/*
 * Runs the contact-assistant flow end to end under Robolectric. A doctor logs in through the
 * launcher and login screens, opens a message's details and taps its button, and the main screen
 * is expected to start ChatActivity with the group's id, member count and title as extras. Group
 * members and incoming messages are read and driven through ImServer. Each test begins with
 * ImServer reset, JMessageConfig.groupId at 0 and LoginManager data cleared. The second test feeds
 * IM login-state changes to an open chat and checks the dialog or login screen that each reason
 * leads to.
 */
package com.bradaro.msop.medic.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.base.appfragment.utils.Md5Utils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.config.JMessageConfig;
import com.bradaro.msop.medic.base.login.LoginActivity;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.splash.HomeActivity;
import com.bradaro.msop.medic.job.message.MessageDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.android.api.model.UserInfo;

/**
 * From a message's "contact assistant" button the main screen logs in to the IM, finds or
 * creates the doctor's group with the assistants in it, and opens the group chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @BeforeClass
    public static void server() {
        // Called once before any test here; the tests depend on what it serves, such as the
        // message with id 8201 and the account typed at login.
        StandIn.server();
    }

    /** A fresh app process: no IM session, no group known yet. */
    @Before
    public void freshProcess() {
        ImServer.reset();
        // groupId is static and outlives a single test in the same JVM; setting it to 0 keeps one
        // test's group from carrying into the next.
        JMessageConfig.groupId = 0;
        // Cleared before the test as well as after it, so the launcher starts signed out whatever
        // ran before.
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    /** Leaves the app signed out for the tests after these. */
    @After
    public void signOut() {
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    /** Logs in from the launcher as a user would; the login also registers the doctor on the IM. */
    private static MainActivity logInToMainScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The launcher's login button starts the login screen, whose intent is taken from the
        // launcher's shadow on the next line.
        home.findViewById(R.id.btn_login).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.register_et_account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.register_et_paw)).setText("Doctor001");
        login.findViewById(R.id.btn_login).performClick();
        // The login answer arrives asynchronously; peek polls without consuming the intent, so the
        // next line can still take it with getNextStartedActivity.
        StandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity())
                .setup().get();
        // The doctor looks at the main screen a moment: its nurse list comes in before the IM's answers run
        // (if the IM answered first, the new group would stay without the assistants until the next start).
        sleep(300);
        return main;
    }

    private static void sleep(long millis) {
        // An interrupted sleep fails the test with an AssertionError instead of letting it go on
        // with a shorter wait.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent contactAssistant(MainActivity main) {
        // The details screen is built directly from an intent carrying message id 8201, yet the
        // chat intent is awaited on the main screen, since the main screen is the one that starts
        // ChatActivity.
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class,
                new Intent().putExtra("id", "8201")).setup().get();
        details.findViewById(R.id.btn_contact_assistant).performClick();
        // Polls until the main screen's next started intent names ChatActivity; peeking leaves it
        // queued so the return line can consume it.
        StandIn.await(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && ChatActivity.class.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(main).getNextStartedActivity();
    }

    private static List<String> names(List<UserInfo> users) {
        List<String> names = new ArrayList<>();
        for (UserInfo user : users) {
            names.add(user.getUserName());
        }
        return names;
    }

    /**
     * One line per adapter item through String.valueOf, which gives the sender's name, a
     * full-width colon and the text, as the assertions below expect.
     */
    private static List<String> shown(ChatActivity chat) {
        ListView list = chat.findViewById(R.id.lv_messages);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            lines.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return lines;
    }

    @Test
    public void contactAssistantOpensTheDoctorsGroupChatWithTheAssistantsAndKeepsTheMessages() {
        MainActivity main = logInToMainScreen();
        Intent intent = contactAssistant(main);

        // With no groupId extra this is 0, and the member lookup below would then be made for
        // group 0.
        long groupId = intent.getLongExtra("groupId", 0);
        List<String> members = names(ImServer.members(groupId));
        // Assistants appear in the group under the upper-case MD5 hex of their ids, 5001 and 5002.
        assertTrue(members.contains(Md5Utils.md5("5001").toUpperCase()));
        assertTrue(members.contains(Md5Utils.md5("5002").toUpperCase()));
        // The count passed to the chat must match the group's actual member list, assistants
        // included.
        assertEquals(members.size(), intent.getIntExtra("membersCount", 0));
        assertEquals("李明", intent.getStringExtra("conv_title"));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertEquals("李明", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        EditText content = chat.findViewById(R.id.et_content);
        content.setText("   ");
        chat.findViewById(R.id.btn_send).performClick();
        content.setText("明天上午的手术请准备");
        chat.findViewById(R.id.btn_send).performClick();
        StandIn.await(() -> shown(chat).size() == 1);
        content.setText("好的");
        chat.findViewById(R.id.btn_send).performClick();
        StandIn.await(() -> shown(chat).size() == 2);
        assertEquals("李明：明天上午的手术请准备", shown(chat).get(0));
        // The input box is emptied after each send.
        assertEquals("", content.getText().toString());

        // A message arriving from assistant 5001 is appended after the two sent ones, as the third
        // line.
        ImServer.receiveTextMessage(groupId, Md5Utils.md5("5001").toUpperCase(), "收到");
        StandIn.await(() -> shown(chat).size() == 3);
        assertEquals(Md5Utils.md5("5001").toUpperCase() + "：收到", shown(chat).get(2));
    }

    @Test
    public void loggedInElsewhereShowsTheOfflineDialogAndAPasswordChangeLeadsToLogin() {
        Intent intent = contactAssistant(logInToMainScreen());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();

        // A user_logout event shows the offline dialog with that message and starts no screen.
        ImServer.changeLoginState(LoginStateChangeEvent.Reason.user_logout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("您的账号在其他设备上登陆", String.valueOf(shadowOf(dialog).getMessage()));
        assertEquals(null, shadowOf(chat).getNextStartedActivity());

        // A password change, unlike a logout, sends the chat straight to the login screen.
        ImServer.changeLoginState(LoginStateChangeEvent.Reason.user_password_change);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }
}
