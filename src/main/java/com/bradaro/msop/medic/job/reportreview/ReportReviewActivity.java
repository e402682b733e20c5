/*
 * Hosts two ReportFragment pages (health reports and follow-up records) under a two-tab header.
 * The activity also reloads and shows each list's pending count in its tab label. bindViews sets
 * up the pager before the tabs: setupWithViewPager fills tabs from the adapter, removeAllTabs
 * clears them, and initTabs then adds the custom-view tabs. Each onResumePage reloads both counts
 * through the activity's own presenter, and the count callbacks rewrite the tab labels. List
 * callbacks are handled by the fragments, not here.
 */
package com.bradaro.msop.medic.job.reportreview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.base.appfragment.utils.DensityUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.CommonFragmentPagerAdapter;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.databinding.ActivityReportReviewBinding;

import java.util.ArrayList;
import java.util.List;

public class ReportReviewActivity extends BaseActivity implements ReportView {
    private ActivityReportReviewBinding binding;
    private ReportPresenter presenter;


    private void initTabs() {
        // Exactly two tabs are built, matching the two fragments and the tab indexes 0 and 1 used
        // by the count callbacks.
        for (int i = 0; i < 2; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.recommend_goods_tab, null, false);
            TextView textView = view.findViewById(R.id.tab);
            if (i == 0) {
                // Labels start at a count of 0 until onHealthCountLoaded or onFollowUpCountLoaded
                // replaces them.
                textView.setText("健康报告(0)");
                textView.setBackgroundResource(R.drawable.txt_left_tab_selector);
                if (textView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                    // The left tab gets a 1 dp left margin and the right tab a 1 dp right margin,
                    // each converted to pixels for the current screen density.
                    params.setMargins(DensityUtils.dp2px(context, 1), 0, 0, 0);
                    textView.setLayoutParams(params);
                }
            } else {
                textView.setText("随访记录(0)");
                textView.setBackgroundResource(R.drawable.txt_right_tab_selector);
                if (textView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                    params.setMargins(0, 0, DensityUtils.dp2px(context, 1), 0);
                    textView.setLayoutParams(params);
                }
            }
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(view));
        }
    }

    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ReportFragment.newInstance(1));
        fragmentList.add(ReportFragment.newInstance(2));

        binding.viewPager.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        // A limit equal to the page count keeps both fragments alive while either page is shown.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Clears the tabs that setupWithViewPager just created, so initTabs must run afterwards,
        // or the header is left without tabs.
        binding.tabLayout.removeAllTabs();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_review;
    }

    @Override
    protected void bindViews(ViewDataBinding binding) {
        this.binding = (ActivityReportReviewBinding) binding;
        // The activity serves both as view and as context, so count results arrive in the
        // callbacks below.
        presenter = new ReportPresenter(this, this);

        initViewPager();
        initTabs();
        initListeners();
    }

    @Override
    public void onClickEvent(View v) {
        if (null == v) {
            return;
        }
        // No view ids are handled yet; every click falls to the default branch.
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onResumePage() {
        // Runs on every resume, so tab counts refresh after returning from a detail screen.
        presenter.loadHealthCount();
        presenter.loadFollowUpCount();
    }

    @Override
    public void onPausePage() {

    }

    @Override
    public void releaseResources() {

    }


    public void initListeners() {
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false switches pages without the sliding animation.
                binding.viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Show the floating layout once the header has scrolled out of view
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is the vertical offset, which is 0 when the app bar is fully expanded and
                // negative as it collapses. With a header bottom of 200 px, the floating layout
                // appears once the offset reaches -195 or less.
                if (Math.abs(i) < binding.headerLayout.getBottom() - 5) {
                    binding.floatingLayout.setVisibility(View.GONE);
                } else {
                    binding.floatingLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void onListLoaded(ReportListBean data) {

    }

    @Override
    public void onListFailed(int err_code, String err_msg) {

    }

    @Override
    public void onHealthCountLoaded(StringResultBean object) {
        // The guard covers a call that arrives before initTabs has added any tabs.
        if (binding.tabLayout.getTabCount() > 0) {
            View view = binding.tabLayout.getTabAt(0).getCustomView();
            TextView textView = view.findViewById(R.id.tab);
            // The count is appended as returned, so a data value of "5" gives 健康报告(5).
            textView.setText("健康报告(" + object.getData() + ")");
        }
    }

    @Override
    public void onHealthCountFailed(int err_code, String err_msg) {
        if (binding.tabLayout.getTabCount() > 0) {
            View view = binding.tabLayout.getTabAt(0).getCustomView();
            TextView textView = view.findViewById(R.id.tab);
            // On failure the label falls back to a count of 0.
            textView.setText("健康报告(0)");
        }
    }

    @Override
    public void onFollowUpCountLoaded(StringResultBean object) {
        // Follow-up counts go to the second tab, so at least two tabs must exist.
        if (binding.tabLayout.getTabCount() > 1) {
            View view = binding.tabLayout.getTabAt(1).getCustomView();
            TextView textView = view.findViewById(R.id.tab);
            textView.setText("随访记录(" + object.getData() + ")");
        }
    }

    @Override
    public void onFollowUpCountFailed(int err_code, String err_msg) {
        if (binding.tabLayout.getTabCount() > 1) {
            View view = binding.tabLayout.getTabAt(1).getCustomView();
            TextView textView = view.findViewById(R.id.tab);
            textView.setText("随访记录(0)");
        }
    }
}
