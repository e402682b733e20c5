/*
 * Hosts two DynamicListFragment pages in a ViewPager tied to a TabLayout and owns the add button.
 * initBinding stores the binding and then builds the tabs; the fragments and tabTitles lists are
 * filled in the same order, so index i gives both a page and its title. On each tab selection the
 * add button follows the selected fragment's isEmptyList flag and that fragment is told to
 * refresh. setTabVisibility lets a caller change the button only when its title matches the
 * selected tab, and clicking iv_add opens AddDynamicActivity.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.dynamic.adddynamic.AddDynamicActivity;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.CommonFragmentPagerAdapter;
import com.bradaro.msop.medic.databinding.ActivityDynamicListBinding;

import java.util.ArrayList;
import java.util.List;

public class DynamicListActivity extends BaseActivity {
    private ActivityDynamicListBinding binding;
    private List<Fragment> fragments;
    /**
     * Filled in setupTabs in the same order as fragments, so getPageTitle(position) returns the
     * title for the page at that index.
     */
    private List<String> tabTitles = new ArrayList<>();

    private void setupTabs() {
        fragments = new ArrayList<>();
        //动态中心
        fragments.add(DynamicListFragment.newInstance(R.string.dynamic_center));
        //我的动态
        fragments.add(DynamicListFragment.newInstance(R.string.my_dynamic));

        tabTitles.add(getString(R.string.dynamic_center));
        tabTitles.add(getString(R.string.my_dynamic));

        binding.viewPager.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments) {
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        });

        // With two pages this limit keeps both fragments retained by the ViewPager, so switching
        // tabs does not rebuild the other page.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The add button follows the newly selected page: hidden while its isEmptyList is
                // set and shown otherwise, after which the page refreshes through
                // refreshMyDynamic.
                if (fragments.get(tab.getPosition()) instanceof DynamicListFragment) {
                    DynamicListFragment fragment = (DynamicListFragment) fragments.get(tab.getPosition());
                    binding.addButton.setVisibility(fragment.isEmptyList ? View.GONE : View.VISIBLE);
                    fragment.refreshMyDynamic();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Applies viewMode only when titleResId names the selected tab: tab 0 with
     * dynamic_center, or tab 1 with my_dynamic. Every other pairing is ignored.
     */
    public void setTabVisibility(int titleResId, int viewMode) {
        if (binding.tabLayout.getSelectedTabPosition() == 0 && titleResId == R.string.dynamic_center) {
            binding.addButton.setVisibility(viewMode);
        }

        if (binding.tabLayout.getSelectedTabPosition() == 1 && titleResId == R.string.my_dynamic) {
            binding.addButton.setVisibility(viewMode);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_list;
    }

    @Override
    public void onClickEvent(View view) {
        // Only iv_add is handled; clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.iv_add:
                startActivity(new Intent(DynamicListActivity.this, AddDynamicActivity.class));
                break;
        }
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityDynamicListBinding) binding;
        // Must run after the binding is stored, because setupTabs reads binding.viewPager
        // and binding.tabLayout.
        setupTabs();
    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }
}
