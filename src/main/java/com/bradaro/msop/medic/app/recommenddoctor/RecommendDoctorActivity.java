/*
 * Hosts two doctor lists, recommended and full, as pages of a ViewPager under a TabLayout that
 * share one search box. initBinding builds the pager, then the custom tabs, then the listeners.
 * This order matters because setupWithViewPager adds default tabs that must be cleared before the
 * custom ones go in. Each tab keeps its own keyword: switching tabs puts that tab's keyword back
 * in the search box, and typing sends the trimmed text to the fragment of the selected tab. An
 * app-bar offset listener shows the small title once the big title has scrolled away.
 */
package com.bradaro.msop.medic.app.recommenddoctor;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.bradaro.msop.medic.databinding.ActivityRecommendDoctorBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐或咨询医生
 */
public class RecommendDoctorActivity extends BaseActivity {

    /**
     * Tab positions; they match the order in which setupViewPager adds fragments and addTabs adds
     * tabs.
     */
    private static final int TAB_RECOMMEND = 0;
    private static final int TAB_DOCTOR_LIST = 1;

    private ActivityRecommendDoctorBinding binding;

    /**
     * Last keyword of each tab, so the shared search box can be refilled when that tab is shown
     * again; both start empty.
     */
    private String recommendKeyword = "";
    private String doctorKeyword = "";

    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_doctor;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityRecommendDoctorBinding) binding;
        setupViewPager();
        addTabs();
        setupTabListener();
    }

    private void addTabs() {
        // Builds exactly two custom tab views. Index 0 is the recommended tab with the left
        // selector background and a 1dp left margin. Index 1 is the doctor-list tab with the right
        // selector and a 1dp right margin.
        for (int i = 0; i < 2; i++) {
            View parent = LayoutInflater.from(this).inflate(R.layout.recommend_goods_tab, null, false);
            TextView tabText = parent.findViewById(R.id.tab);
            if (i == 0) {
                tabText.setText(R.string.i_recommended);
                tabText.setBackgroundResource(R.drawable.txt_left_tab_selector);
                if (tabText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tabText.getLayoutParams();
                    lp.setMargins(DensityUtils.dp2px(context, 1), 0, 0, 0);
                    tabText.setLayoutParams(lp);
                }
            } else {
                tabText.setText(R.string.doctor_list);
                tabText.setBackgroundResource(R.drawable.txt_right_tab_selector);
                if (tabText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tabText.getLayoutParams();
                    lp.setMargins(0, 0, DensityUtils.dp2px(context, 1), 0);
                    tabText.setLayoutParams(lp);
                }
            }
            // Tabs are added in loop order, so each tab's position equals its TAB_ constant and
            // its fragment index.
            binding.tabLayout.addTab(binding.tabLayout
                    .newTab().setCustomView(parent));
        }
    }

    private void setupViewPager() {
        fragments = new ArrayList<>();
        // Each fragment is given a string resource id as its list type;
        // RecommendDoctorFragment.loadPage compares it to pick the endpoint.
        fragments.add(RecommendDoctorFragment.newInstance(R.string.i_recommended));
        fragments.add(RecommendDoctorFragment.newInstance(R.string.doctor_list));

        binding.viewPager.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // An offscreen limit equal to the page count keeps both fragments alive, so each keeps its
        // loaded list while the other is shown.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // setupWithViewPager fills the tabs from the adapter; they are removed here so addTabs can
        // add the custom views in their place.
        binding.tabLayout.removeAllTabs();
    }

    public void setupTabListener() {
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // False skips the page animation. The TabLayout already reports this tab as
                // selected, so the setText below reaches this tab's branch of the TextWatcher.
                binding.viewPager.setCurrentItem(tab.getPosition(), false);
                if (tab.getPosition() == TAB_RECOMMEND) {
                    binding.searchEditText.setText(recommendKeyword);
                } else if (tab.getPosition() == TAB_DOCTOR_LIST) {
                    binding.searchEditText.setText(doctorKeyword);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty, both for the clear view and for the
                // keyword that is sent on.
                String text = s.toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    binding.closeView.setVisibility(View.VISIBLE);
                } else {
                    binding.closeView.setVisibility(View.GONE);
                }
                // The recommended branch searches on every text change, including the restore done
                // by onTabSelected. The doctor-list branch searches only when the keyword actually
                // changed.
                if (binding.tabLayout.getSelectedTabPosition() == TAB_RECOMMEND) {
                    recommendKeyword = text;
                    // The size and type checks keep the cast and index safe if the fragment list
                    // differs from what setupViewPager builds.
                    if (fragments != null && fragments.size() > 0 && fragments.get(0) instanceof RecommendDoctorFragment) {
                        ((RecommendDoctorFragment) fragments.get(0))
                                .search(recommendKeyword);
                    }
                } else if (binding.tabLayout.getSelectedTabPosition() == TAB_DOCTOR_LIST) {
                    if (!TextUtils.equals(text, doctorKeyword)) {
                        doctorKeyword = text;
                        if (fragments != null && fragments.size() > 1 && fragments.get(1) instanceof RecommendDoctorFragment) {
                            ((RecommendDoctorFragment) fragments.get(1))
                                    .search(doctorKeyword);
                        }
                    }
                }
            }
        });

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero or negative as the bar collapses. For example, if
                // bigTitleView's bottom is 120px, the small title stays hidden until the bar has
                // moved 115px. The 5px slack shows it just before the big title is fully gone.
                if (Math.abs(verticalOffset) < binding.bigTitleView.getBottom() - 5)
                    binding.smallTitleView.setVisibility(View.GONE);
                else
                    binding.smallTitleView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                // Clearing the box goes through the TextWatcher, which hides closeView and
                // searches the selected tab with an empty keyword.
                binding.searchEditText.setText(null);
                break;
        }
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onViewDestroy() {

    }
}
