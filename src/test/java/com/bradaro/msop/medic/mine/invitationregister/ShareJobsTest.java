/*
 * Drives the invite flow end to end under Robolectric. It signs in, opens the Mine tab of the main
 * activity and follows its invite entry into the invitation page. For each invite button it clicks
 * through the share panel to a target. shareFrom waits until ShareAction's shared list grows and
 * returns the newest entry. That entry's link is compared with the invite code read back from the
 * store for user 1001. The doctor and general invites take their codes from different store
 * collections, inviteCodes and inviteRegistLogs.
 */
package com.bradaro.msop.medic.mine.invitationregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.databinding.FragmentMineBinding;
import com.bradaro.msop.medic.mine.MineFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.server.Store;

/**
 * Share: the doctor invites a colleague from the Mine tab; the app fetches the invite code and shares
 * the link built from it to the WeChat target picked in the share panel.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    /**
     * Calls StandIn.server() once before any test; the test later reads its store to build the
     * expected links.
     */
    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /** Leaves the app signed out for the tests after these. */
    @After
    public void signOut() {
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    /**
     * Clicks an invite button, then a target in the newest dialog, and returns the newest
     * ShareAction. The list size is taken before the click so the wait ends only once this click
     * has added an entry, not on entries left by earlier shares.
     */
    private static ShareAction shareFrom(InvitationRegisterActivity page, int invite, int target) {
        int before = ShareAction.getSharedList().size();
        page.findViewById(invite).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        panel.findViewById(target).performClick();
        assertTrue("the panel closes once a target is picked", !panel.isShowing());
        StandIn.await(() -> ShareAction.getSharedList().size() > before);
        List<ShareAction> shared = ShareAction.getSharedList();
        // The newest share is the last element of the shared list.
        return shared.get(shared.size() - 1);
    }

    @Test
    public void invitingFromTheMineTabSharesTheLinkWithTheServersInviteCode() {
        StandIn.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine).performClick();
        // Idles the main looper so queued main-thread work from the tab click runs before the
        // fragment is looked up by the tag "mine".
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("mine");
        FragmentMineBinding tab = DataBindingUtil.getBinding(mine.getView());
        tab.inviteText.performClick();
        // The invite entry only records an intent here; the invitation activity is built from that
        // same intent so its extras reach the page.
        Intent next = shadowOf(main).getNextStartedActivity();
        InvitationRegisterActivity page = Robolectric.buildActivity(InvitationRegisterActivity.class, next)
                .setup().get();

        ShareAction doctor = shareFrom(page, R.id.tv_invitation_register_doctor, R.id.tv_wechat);
        Store store = StandIn.server().store();
        // The expected code is read from the store rather than fixed, so the assertion follows
        // whatever code the inviteCodes row of user 1001 holds.
        String code = Store.text(store.find("inviteCodes", "userId", "1001").get("code"));
        UMWeb web = (UMWeb) doctor.getMedia();
        assertEquals(SHARE_MEDIA.WEIXIN, doctor.getPlatform());
        assertEquals("https://share.example/invite/doctor/" + code, web.toUrl());
        assertEquals("李明推荐你下载「康途医生版」App，助你实现多点执业。", web.getTitle());

        ShareAction general = shareFrom(page, R.id.tv_invitation_register_general, R.id.tv_circle_of_friends);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, general.getPlatform());
        // The general invite is checked against the code of the last inviteRegistLogs row of user
        // 1001.
        List<com.google.gson.JsonObject> logs = store.findAll("inviteRegistLogs", "userId", "1001");
        String generalCode = Store.text(logs.get(logs.size() - 1).get("code"));
        assertEquals("https://share.example/invite/regist/" + generalCode, general.getMedia().toUrl());
        assertTrue(general.getMedia().getTitle().startsWith("李明推荐你下载「康途大众版」App"));
    }
}
