/*
 * Robolectric tests drive the recommend-doctor screen, whose two tab fragments each show a
 * BindingAdapter list: tab 0 holds the doctors recommended by doctor 1001, and tab 1 holds the
 * wider doctor list. Expected sizes come from the store behind StandIn.server(), not fixed
 * numbers. One search field serves both tabs. Each query is set, the main looper is advanced one
 * second, and then the adapter contents are awaited. openDoctorPage is public and static so other
 * tests can reuse the way to a doctor's home page.
 */
package com.bradaro.msop.medic.app.recommenddoctor;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.app.AppTabs;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.databinding.DoctorListItemBinding;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;
import com.bradaro.msop.medic.mine.myhomepage.MyHomePageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Doctors and my recommended doctors (AppFragment "recommend doctor").
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorJobsTest {

    /**
     * Runs once for the class; StandIn.server() is called only for its effect, and its return
     * value is dropped.
     */
    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /**
     * Clears the saved login after each test, so the next test starts signed out whatever this one
     * left.
     */
    @After
    public void signOut() {
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    static BindingAdapter list(RecommendDoctorActivity screen, int tab) {
        // Assumes the fragment list is in tab order (0 recommended, 1 all) and the views exist; a
        // missing view makes getView() return null and the chain fails.
        RecommendDoctorFragment fragment = (RecommendDoctorFragment) screen.getSupportFragmentManager().getFragments().get(tab);
        return (BindingAdapter) ((RecyclerView) fragment.getView().findViewById(R.id.recyclerview)).getAdapter();
    }

    static String name(BindingAdapter adapter, int position) {
        // The cast means this must not be called on a row holding an EmptyTipsBean.
        return ((DoctorDetailsBean) adapter.getItem(position)).getName();
    }

    private static int recommendedCount() {
        // The size tab 0 should reach: store rows in recommendedDoctors whose doctorId is 1001.
        return StandIn.server().store().findAll("recommendedDoctors", "doctorId", "1001").size();
    }

    /** The doctors the list offers: every approved doctor but oneself. */
    private static int doctorCount() {
        // Worked case: five doctors, one with id 1001 and one with authStatus 1, leave 3 rows
        // expected in tab 1.
        return (int) StandIn.server().store().list("doctors").stream()
                .filter(d -> !"1001".equals(d.get("id").getAsString()) && d.get("authStatus").getAsInt() == 0)
                .count();
    }

    @Test
    public void doctorsAndMyRecommendedDoctorsAreListedAndSearched() {
        RecommendDoctorActivity screen = AppTabs.start(AppTabs.open(R.id.doc, R.id.tv_recommend_doctor), RecommendDoctorActivity.class);
        BindingAdapter mine = list(screen, 0);
        BindingAdapter all = list(screen, 1);
        int recommended = recommendedCount();
        // Both lists must reach their store-derived sizes together before any search is typed.
        StandIn.await(() -> mine.getItemCount() == recommended && all.getItemCount() == doctorCount());

        EditText search = screen.findViewById(R.id.et_search);
        search.setText("刘");
        // Advancing the paused main looper one second lets any delayed search work posted by the
        // text change run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        StandIn.await(() -> mine.getItemCount() == 1 && "刘芳".equals(name(mine, 0)));

        // Tab 1 is selected first, so the next query is checked against the full list; setText
        // replaces the earlier query.
        screen.<com.google.android.material.tabs.TabLayout>findViewById(R.id.tab_layout).getTabAt(1).select();
        search.setText("甲状腺");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Exactly two matches are expected, in this order.
        StandIn.await(() -> all.getItemCount() == 2 && "王建国".equals(name(all, 0)) && "孙丽华".equals(name(all, 1)));
        RecommendDoctorFragment fragment = (RecommendDoctorFragment) screen.getSupportFragmentManager().getFragments().get(1);
        DoctorListItemBinding row = AppTabs.row(fragment.getView().findViewById(R.id.recyclerview), 0);
        // In this binding nameText carries the good-at text and deptText carries the doctor's
        // name, as openDoctorPage also shows.
        Spanned goodAt = (Spanned) row.nameText.getText();
        assertEquals("甲状腺结节、甲状腺癌手术", goodAt.toString());
        // The query occurs twice in the expected text, and two ForegroundColorSpans are expected,
        // one per occurrence.
        assertEquals(2, goodAt.getSpans(0, goodAt.length(), ForegroundColorSpan.class).length);
        // Index 0 in its parent places the name view first in the row layout.
        assertEquals("the name is the row's first line", 0, ((ViewGroup) row.deptText.getParent()).indexOfChild(row.deptText));

        search.setText("不存在的医生");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With no match, position 0 holds an EmptyTipsBean instead of a doctor.
        StandIn.await(() -> all.getItem(0) instanceof EmptyTipsBean);

        screen.findViewById(R.id.img_close).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After img_close the list must return to the unfiltered doctorCount().
        StandIn.await(() -> all.getItemCount() == doctorCount());
    }

    /** The doctor list's row of this doctor opens the doctor's home page with the row's bean. */
    public static MyHomePageActivity openDoctorPage(String doctor) {
        // Opens a new screen each call, so the caller gets a fresh path regardless of earlier
        // state.
        RecommendDoctorActivity screen = AppTabs.start(AppTabs.open(R.id.doc, R.id.tv_recommend_doctor), RecommendDoctorActivity.class);
        BindingAdapter all = list(screen, 1);
        // The full list must be loaded before the scan, so the row index found refers to a bound
        // doctor.
        StandIn.await(() -> all.getItemCount() == doctorCount());
        // The scan has no bound: the caller must pass the name of a doctor that is in the list.
        int row = 0;
        while (!doctor.equals(name(all, row))) {
            row++;
        }
        RecommendDoctorFragment fragment = (RecommendDoctorFragment) screen.getSupportFragmentManager().getFragments().get(1);
        DoctorListItemBinding item = AppTabs.row(fragment.getView().findViewById(R.id.recyclerview), row);
        // Checks that the row bound at that index shows the same doctor as the adapter item found
        // above.
        assertEquals(doctor, item.deptText.getText().toString());
        // The row's root view takes the click that opens the home page; AppTabs.start's result is
        // returned to the caller.
        item.getRoot().performClick();
        return AppTabs.start(screen, MyHomePageActivity.class);
    }
}
