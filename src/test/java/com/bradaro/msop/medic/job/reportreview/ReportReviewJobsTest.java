package com.bradaro.msop.medic.job.reportreview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportReviewJobsTest {
    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    static void dump(android.view.View v, String in) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(in + v.getClass().getSimpleName() + " " + id + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + (v.getVisibility() != 0 ? " vis=" + v.getVisibility() : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), in + "  ");
    }

    @Test
    public void explore() {
        StandIn.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.await(() -> main.findViewById(R.id.tv_report_review) != null);
        main.findViewById(R.id.tv_report_review).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportReviewActivity.class.getName(), next.getComponent().getClassName());
        ReportReviewActivity review = Robolectric.buildActivity(ReportReviewActivity.class, next).setup().get();
        long t=System.currentTimeMillis(); StandIn.await(() -> System.currentTimeMillis()-t>3000);
        com.google.android.material.tabs.TabLayout tabs = review.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) System.out.println("TAB " + ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab)).getText());
        for (androidx.fragment.app.Fragment f : review.getSupportFragmentManager().getFragments()) {
            RecyclerView rv = f.getView().findViewById(R.id.recyclerview);
            System.out.println("LIST " + rv.getAdapter().getItemCount() + " " + rv.getChildCount());
            for (int i = 0; i < rv.getChildCount(); i++) dump(rv.getChildAt(i), "  ");
        }
    }
}
