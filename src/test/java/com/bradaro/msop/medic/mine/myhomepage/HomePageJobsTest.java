/*
 * Covers the doctor home page along three paths. The first is the signed-in doctor's own page from
 * the Mine header. The second is another doctor's page reached through
 * DoctorJobsTest.openDoctorPage, and the third is the full profile opened from a page's header.
 * Each test waits with StandIn.await until data shows, then triggers a share and reads
 * ShareAction's shared list, which noShares empties before every test. texts() flattens a view
 * tree into its strings, and poster() goes through share and circle of friends to reach the poster
 * dialog. openMyHomePage, texts and poster are package-visible.
 */
package com.bradaro.msop.medic.mine.myhomepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.app.AppTabs;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.app.recommenddoctor.DoctorJobsTest;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.databinding.FragmentMineBinding;
import com.bradaro.msop.medic.mine.MineFragment;
import com.bradaro.msop.medic.mine.myhomepage.details.HomePageDetailsActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A doctor's home page or mine (MineFragment header, a doctor row of the doctor list): recommend, share;
 * The full profile (a home page's header), shared.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageJobsTest {

    @BeforeClass
    public static void server() {
        // Runs once before the tests; expected data is read from StandIn.server().store().
        StandIn.server();
    }

    @After
    public void signOut() {
        // Clears the login so a sign-in does not carry into the next test.
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    @Before
    public void noShares() {
        // Empties the shared list so the size checks of 1 and the reads at index 0 see only this
        // test's shares.
        ShareAction.clearSharedList();
    }

    static List<String> texts(View view) {
        // Walks the tree depth-first in child order. A TextView, including subclasses such as
        // Button, adds its text and is not descended into. Any other non-group view adds nothing.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static MyHomePageActivity openMyHomePage() {
        // Opens the main screen on the Mine tab through AppTabs; the fragment must be a
        // MineFragment before its binding is read.
        MainActivity main = AppTabs.main(R.id.mine);
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("mine");
        assertTrue(mine instanceof MineFragment);
        FragmentMineBinding binding = DataBindingUtil.getBinding(mine.getView());
        binding.headerLayout.performClick();
        // The header click records an intent, and the home page is then started from main through
        // AppTabs.start.
        return AppTabs.start(main, MyHomePageActivity.class);
    }

    @Test
    public void myHomePageShowsMyOfficesAndSharesTheMiniProgram() {
        MyHomePageActivity page = openMyHomePage();
        RecyclerView offices = page.findViewById(R.id.recycler_view);
        // Waits until two offices are listed and the header texts include the doctor's name.
        StandIn.await(() -> offices.getAdapter().getItemCount() == 2 && texts(page.findViewById(R.id.ll_doc_main)).contains("李明"));
        assertEquals("北京协和示范门诊部", ((DoctorOfficeBean) ((BindingAdapter) offices.getAdapter()).getItem(0)).getInstOfficeName());

        page.findViewById(R.id.btn_share).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.tv_wechat).performClick();
        StandIn.await(() -> ShareAction.getSharedList().size() == 1);
        ShareAction share = ShareAction.getSharedList().get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        // The mini-program path carries the doctor id and the recommender's id, name and type 1.
        // Both ids are 1001 because the signed-in doctor shares their own page.
        assertEquals("/pages/view/doctor?id=1001&recommendid=1001&recommendname=李明&recommendtype=1", ((UMMin) share.getMedia()).getPath());
    }

    @Test
    public void aDoctorsPageRecommendsThroughThePosterWhichIsSharedOrSavedOnlyWithPermission() {
        MyHomePageActivity page = DoctorJobsTest.openDoctorPage("孙丽华");
        RecyclerView offices = page.findViewById(R.id.recycler_view);
        StandIn.await(() -> offices.getAdapter().getItemCount() == 1 && texts(page.findViewById(R.id.ll_doc_main)).contains("博士"));
        // The recommendation row for doctor 1105 is removed first, so the single row counted after
        // poster() must come from this share flow.
        StandIn.server().store().remove("recommendedDoctors", "recommendedDoctorId", "1105");

        Dialog poster = poster(page);
        assertEquals(1, StandIn.server().store().findAll("recommendedDoctors", "recommendedDoctorId", "1105").size());
        assertTrue(texts(poster.findViewById(R.id.ll_screenshot)).toString(), texts(poster.findViewById(R.id.ll_screenshot)).contains("北京协和示范门诊部"));
        poster.findViewById(R.id.tv_circle_of_friends).performClick();
        StandIn.await(() -> ShareAction.getSharedList().size() == 1);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.getSharedList().get(0).getPlatform());

        // Without the storage permission, saving must only request it and show no toast.
        poster(page).findViewById(R.id.tv_save_pic).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once the permission is granted, saving again must show a toast. Its text after the first
        // four characters must be the path of a non-empty file.
        poster(page).findViewById(R.id.tv_save_pic).performClick();
        String saved = ShadowToast.getTextOfLatestToast();
        assertTrue(saved, saved.startsWith("保存成功") && new File(saved.substring(4)).length() > 0);
    }

    @Test
    public void theFullProfileCountsAppointmentsListsHospitalsAndSharesTheMiniProgram() {
        MyHomePageActivity page = openMyHomePage();
        StandIn.await(() -> texts(page.findViewById(R.id.ll_doc_main)).contains("李明"));
        page.findViewById(R.id.ll_doc_main).performClick();
        HomePageDetailsActivity details = AppTabs.start(page, HomePageDetailsActivity.class);
        // Every visit of doctor 1001 whose appointStatus is not 3 counts as booked.
        long booked = StandIn.server().store().findAll("visits", "doctorId", "1001").stream()
                .filter(v -> v.get("appointStatus").getAsInt() != 3).count();
        TextView count = details.findViewById(R.id.tv_bespeak_count);
        StandIn.await(() -> ("已预约 " + booked + " 人").equals(count.getText().toString()));
        String hospitals = ((TextView) details.findViewById(R.id.tv_office_address)).getText().toString();
        // Hospitals are expected as name and address lines, with a blank line between hospitals.
        assertTrue(hospitals, hospitals.startsWith("北京协和示范门诊部\n北京市东城区帅府园1号\n\n朝阳康宁医疗中心\n"));

        details.findViewById(R.id.tv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat).performClick();
        StandIn.await(() -> ShareAction.getSharedList().size() == 1);
        UMMin card = (UMMin) ShareAction.getSharedList().get(0).getMedia();
        assertEquals("李明向你推荐名医「李明医生」，上康桥，约名医", card.getTitle());
        // Only the start of the path is checked, which pins the doctor id to 1001.
        assertTrue(card.getPath().startsWith("/pages/view/doctor?id=1001&"));
    }

    /** Share, then "circle of friends" in the menu: the recommendation is posted and the poster dialog shows. */
    static Dialog poster(android.app.Activity page) {
        // Each call opens a fresh share menu. The wait ends once the newest dialog contains
        // ll_screenshot, which marks the poster rather than the menu.
        page.findViewById(R.id.btn_share).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.tv_circle_of_friends).performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ll_screenshot) != null);
        return ShadowDialog.getLatestDialog();
    }
}
