/*
 * Shows the user's invitations in two tabs, general users first and doctors second, each a
 * MyInvitationFragment inside a ViewPager under a collapsing app bar. initBinding must run
 * initViewPager before initTabs. Linking the TabLayout to the pager creates default tabs, which
 * are removed so that custom-view tabs can be added in their place. Selecting a tab moves the
 * pager without animation, and the app bar's offset toggles a large title.
 */
package com.bradaro.msop.medic.mine.invitationregister;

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
import com.bradaro.msop.medic.databinding.ActivityMyInvitationBinding;

import java.util.ArrayList;
import java.util.List;

public class MyInvitationActivity extends BaseActivity {

    private ActivityMyInvitationBinding binding;

    private List<Fragment> fragments;

    @Override
    public void refreshList() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invitation;
    }

    @Override
    public void onClickEvent(View v) {

    }

    /**
     * Exactly two tabs are built, to match the two fragments. Index 0 gets the left-side
     * background and a 1dp left margin; index 1 gets the right-side background and a 1dp right
     * margin.
     */
    private void initTabs() {
        for (int i = 0; i < 2; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.recommend_goods_tab, null, false);
            TextView tab = view.findViewById(R.id.tab);
            if (i == 0) {
                tab.setText(R.string.general_app_title);
                tab.setBackgroundResource(R.drawable.txt_left_tab_selector);
                if (tab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)tab.getLayoutParams();
                    lp.setMargins(DensityUtils.dp2px(context, 1), 0, 0, 0);
                    tab.setLayoutParams(lp);
                }
            } else {
                tab.setText(R.string.doctor_app_title);
                tab.setBackgroundResource(R.drawable.txt_right_tab_selector);
                if (tab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)tab.getLayoutParams();
                    lp.setMargins(0, 0, DensityUtils.dp2px(context, 1), 0);
                    tab.setLayoutParams(lp);
                }
            }
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(view));
        }
    }

    /**
     * Type 3 lists invited general users and type 1 lists invited doctors, the same values
     * ReferrerBean names USER_TYPE_GENERAL and USER_TYPE_DOCTOR. The order here must match the tab
     * labels set in initTabs.
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(MyInvitationFragment.newInstance(3));
        fragments.add(MyInvitationFragment.newInstance(1));

        binding.viewPager.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit of 2 keeps both pages alive, so neither list is torn down while the other is
        // shown.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Clears the tabs that setupWithViewPager generated from the adapter. initTabs then adds
        // the custom ones, so calling these in the other order would wipe the custom tabs.
        binding.tabLayout.removeAllTabs();
    }

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        binding = (ActivityMyInvitationBinding) dataBinding;
        initViewPager();
        initTabs();
        setupTabListener();
    }

    @Override
    public void onViewDestroy() {

    }

    public void setupTabListener() {
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false skips the page-scroll animation.
                binding.viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // verticalOffset is 0 when the bar is fully expanded and grows negative as it
            // collapses. With tvSmallTitle's bottom at 105px the threshold is 100, so offsets 0 to
            // -99 hide the big title and -100 onward show it.
            @Override
            public void onOffsetChanged(final AppBarLayout appBarLayout, int verticalOffset) {
                // the big title only shows once the app bar has scrolled past the small title
                if (Math.abs(verticalOffset) < (binding.tvSmallTitle.getBottom() - 5)) {
                    binding.tvBigTitle.setVisibility(View.GONE);
                } else {
                    binding.tvBigTitle.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
