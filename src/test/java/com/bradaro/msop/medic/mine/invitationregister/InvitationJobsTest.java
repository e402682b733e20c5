/*
 * Checks the invite-register screens against the StandIn store for doctor 1001: sharing the
 * general invite adds a log row each time, and the invitations screen shows one tab per referred
 * user type. invitePage opens the main screen, switches to the Mine tab and runs the invite screen
 * from the intent the tab's invite view recorded. logs reads the doctor's invite log rows, matched
 * by userId.
 */
package com.bradaro.msop.medic.mine.invitationregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.main.MainScreen;
import com.bradaro.msop.medic.databinding.FragmentMineBinding;
import com.bradaro.msop.medic.databinding.MyInvitationListItemBinding;
import com.bradaro.msop.medic.mine.MineFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import standin.server.Store;

/**
 * A patient invite is logged with the doctor as its sender and a code of its own, and
 * "my invitations" lists the invited patients and doctors with their totals.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationJobsTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @After
    public void close() {
        MainScreen.closeAll();
    }

    private static InvitationRegisterActivity invitePage() {
        MainActivity main = MainScreen.open().get();
        main.findViewById(R.id.mine).performClick();
        // The looper is idled so the tab switch has committed before the fragment is looked up by
        // its "mine" tag.
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("mine");
        FragmentMineBinding tab = DataBindingUtil.getBinding(mine.getView());
        tab.inviteText.performClick();
        return MainScreen.start(InvitationRegisterActivity.class, MainScreen.started(main)).get();
    }

    private static List<JsonObject> logs() {
        return StandIn.server().store().findAll("inviteRegistLogs", "userId", "1001");
    }

    @Test
    public void eachPatientInviteIsLoggedForTheDoctorWithItsOwnCode() {
        InvitationRegisterActivity page = invitePage();
        int before = logs().size();
        // Opens the share panel once per target and waits for exactly one new log row after each,
        // so the two shares are counted separately.
        for (int target : new int[]{R.id.tv_wechat, R.id.tv_circle_of_friends}) {
            int count = logs().size();
            page.findViewById(R.id.tv_invitation_register_general).performClick();
            Dialog panel = ShadowDialog.getLatestDialog();
            panel.findViewById(target).performClick();
            StandIn.await(() -> logs().size() == count + 1);
        }
        List<JsonObject> mine = logs();
        // The last two rows are compared, so each share must carry a code of its own.
        JsonObject last = mine.get(mine.size() - 1);
        assertEquals(before + 2, mine.size());
        assertEquals("康途医生端android", Store.text(last.get("clientName")));
        assertEquals("2", Store.text(last.get("source")));
        assertNotEquals(Store.text(mine.get(mine.size() - 2).get("code")), Store.text(last.get("code")));
    }

    @Test
    public void myInvitationsListInvitedPatientsAndDoctorsWithTheirTotals() {
        InvitationRegisterActivity page = invitePage();
        MyInvitationActivity invited = MainScreen.start(MyInvitationActivity.class, MainScreen.tap(page, R.id.btn_my_invitation)).get();
        // The expected lists come from the referrer rows whose first referrer is 1001.
        List<JsonObject> referrers = StandIn.server().store().findAll("referrers", "firstReferrerUserId", "1001");
        List<Fragment> tabs = invited.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyInvitationFragment).collect(Collectors.toList());
        assertEquals(2, tabs.size());
        for (Fragment f : tabs) {
            // Each tab's "type" argument is matched against userType to pick its referrers.
            int type = f.getArguments().getInt("type");
            // Sorted newest first by comparing registeredTime as strings, which is the order the
            // first row is expected in.
            List<JsonObject> ofType = referrers.stream().filter(r -> r.get("userType").getAsInt() == type)
                    .sorted((a, b) -> b.get("registeredTime").getAsString().compareTo(a.get("registeredTime").getAsString()))
                    .collect(Collectors.toList());
            RecyclerView list = f.getView().findViewById(R.id.recycler_view);
            StandIn.await(() -> list.getAdapter().getItemCount() == ofType.size());
            // tv_empty_tips shows the tab's total count of invited users.
            assertEquals(String.valueOf(ofType.size()), ((android.widget.TextView) f.getView().findViewById(R.id.tv_empty_tips)).getText().toString());
            // Row 0 is bound straight from the adapter, so each type needs at least one referrer,
            // or get(0) fails.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
            list.getAdapter().bindViewHolder(holder, 0);
            MyInvitationListItemBinding row = DataBindingUtil.getBinding(holder.itemView);
            row.executePendingBindings();
            assertEquals(ofType.get(0).getAsJsonObject("userInfo").get("nickname").getAsString(), row.nicknameView.getText().toString());
            assertEquals(ofType.get(0).get("phone").getAsString(), row.phoneView.getText().toString());
        }
    }
}
