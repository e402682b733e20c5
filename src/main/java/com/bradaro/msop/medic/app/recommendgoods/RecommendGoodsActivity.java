/*
 * Hosts two goods lists in a ViewPager, "recommended" at position 0 and "all goods" at position 1,
 * behind a pair of custom tabs. It routes one shared search box, a category filter and a
 * sales-office picker to the right fragment. initBinding builds the pager, then the custom tabs,
 * then the listeners, and finally asks the presenter for offices. showOffices then picks a
 * starting office and pushes it to the all-goods fragment. Each tab keeps its own search text,
 * which is swapped into the edit box whenever the tab changes. Picker results come back through
 * onActivityResult and are forwarded the same way.
 */
package com.bradaro.msop.medic.app.recommendgoods;

import android.content.Intent;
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
import com.bradaro.msop.medic.app.organmanage.RegistOrganListBean;
import com.bradaro.msop.medic.app.recommendgoods.filter.GoodsSortActivity;
import com.bradaro.msop.medic.app.recommendgoods.filter.SalesOfficeActivity;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.CommonFragmentPagerAdapter;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;
import com.bradaro.msop.medic.databinding.ActivityRecommendGoodsBinding;

import java.util.ArrayList;
import java.util.List;

public class RecommendGoodsActivity extends BaseActivity implements RecommendGoodsView {

    /**
     * These positions also serve as indexes into fragments, which initViewPager fills in the same
     * order.
     */
    private static final int TAB_RECOMMENDED = 0;
    private static final int TAB_ALL_GOODS = 1;

    /**
     * These codes tell onActivityResult which picker produced the result it is handling.
     */
    private static final int REQUEST_CODE_CATEGORY = 4097;
    private static final int REQUEST_CODE_OFFICE = 4098;

    private RecommendGoodsPresenter presenter;
    private ActivityRecommendGoodsBinding binding;

    /**
     * The category id is sent back to GoodsSortActivity as the current selection. The category
     * name, when non-empty, replaces the search hint on the all-goods tab.
     */
    private String selectedCategoryId;
    private String selectedCategoryName;
    /**
     * This stays null until showOffices or the office picker sets it. The fallback in showOffices
     * depends on that null.
     */
    private String selectedOfficeId;

    private List<Fragment> fragments;

    /**
     * Each tab keeps its own search text, starting empty, and onTabSelected copies it back into
     * the shared edit box.
     */
    private String recommendSearchText = "";
    private String allGoodsSearchText = "";

    /**
     * The activity only calls loadOffices on its own presenter, so this list callback and the
     * error callback below have no body.
     */
    @Override
    public void refreshList() {

    }

    @Override
    public void showError(int apiId, String msg) {

    }


    /**
     * Builds the two tab views in order. Index 0 gets the left-hand selector background and a 1dp
     * start margin; index 1 gets the right-hand background and a 1dp end margin. A margin is
     * applied only when the tab view's layout params are MarginLayoutParams; otherwise that step
     * is skipped.
     */
    private void initTabs() {
        for (int i = 0; i < 2; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.recommend_goods_tab, null ,false);
            TextView tv_tab = view.findViewById(R.id.tab);
            if (i == 0) {
                tv_tab.setText(R.string.i_recommended);
                tv_tab.setBackgroundResource(R.drawable.txt_left_tab_selector);
                if(tv_tab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tv_tab.getLayoutParams();
                    // dp2px converts 1dp to pixels for the current screen density.
                    marginLayoutParams.setMargins(DensityUtils.dp2px(context, 1), 0,0,0);
                    tv_tab.setLayoutParams(marginLayoutParams);
                }
            } else {
                tv_tab.setText(R.string.all_goods);
                tv_tab.setBackgroundResource(R.drawable.txt_right_tab_selector);
                if(tv_tab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tv_tab.getLayoutParams();
                    marginLayoutParams.setMargins(0, 0,DensityUtils.dp2px(context, 1),0);
                    tv_tab.setLayoutParams(marginLayoutParams);
                }
            }

            // Adding to an empty TabLayout selects the first tab. setupTabListener attaches its
            // listener later, so that first selection does not run it.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(view));
        }

    }

    /**
     * Only RESULT_OK results with non-null data are used. Cancelling a picker keeps the previous
     * category, office and labels unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CATEGORY:
                    if (data != null) {
                        // If the picker returns no category_id extra, a null id is stored and
                        // forwarded, and the all-goods fragment then reloads with a null category.
                        selectedCategoryId = data.getStringExtra("category_id");
                        selectedCategoryName = data.getStringExtra("category_name");

                        // An empty or missing category name restores the default hint instead of
                        // showing a blank one.
                        if (TextUtils.isEmpty(selectedCategoryName)) {
                            binding.searchEdit.setHint(getString(R.string.hint_goods_name));
                        } else {
                            binding.searchEdit.setHint(selectedCategoryName);
                        }

                        // The size and instanceof checks make the cast safe to perform.
                        // setCategoryId resets the fragment to page 1 and reloads immediately with
                        // the loader shown.
                        if (fragments != null && fragments.size() > 1 && fragments.get(TAB_ALL_GOODS)
                                instanceof RecommendGoodsFragment) {
                            ((RecommendGoodsFragment) fragments.get(TAB_ALL_GOODS)).setCategoryId(selectedCategoryId);
                        }

                    }
                    break;
                case REQUEST_CODE_OFFICE:
                    if (data != null) {
                        // The new office id is kept here so the next tap on the office row passes
                        // it back to SalesOfficeActivity as the current selection.
                        selectedOfficeId = data.getStringExtra("office_id");
                        String selectedOfficeName = data.getStringExtra("office_name");
                        binding.salesOfficeText.setText(selectedOfficeName);
                        if (fragments != null && fragments.size() > 1 && fragments.get(TAB_ALL_GOODS)
                                instanceof RecommendGoodsFragment) {
                            ((RecommendGoodsFragment) fragments.get(TAB_ALL_GOODS)).setOfficeId(selectedOfficeId);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_goods;
    }

    /**
     * The order matters. initViewPager must run first because it clears the tabs that
     * setupWithViewPager generates, and initTabs then adds the custom ones. The listeners are
     * attached only after the tabs exist. loadOffices runs last because showOffices needs the
     * fragments list to forward the chosen office.
     */
    @Override
    protected void initBinding(ViewDataBinding viewBinding) {
        binding = (ActivityRecommendGoodsBinding) viewBinding;
        presenter = new RecommendGoodsPresenter(this, this);
        initViewPager();
        initTabs();
        setupTabListener();
        presenter.loadOffices(false);
    }

    @Override
    public void showGoodsList(GoodsListBean bean) {

    }

    /**
     * Example: with offices [A (isAcquiesce 0), B (isAcquiesce 1)], B is chosen and its name is
     * shown. With no office marked, A is chosen. A null bean or an empty list changes nothing.
     */
    @Override
    public void showOffices(RegistOrganListBean bean) {
        if (bean != null) {
            List<RegistOfficesBean> data = bean.getData();
            if (data != null && data.size() > 0) {
                // Prefer the office marked as default, otherwise fall back to the first one
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getIsAcquiesce() == 1) {
                        selectedOfficeId = data.get(i).getInstOfficeId();
                        binding.salesOfficeText.setText(data.get(i).getOfficeName());
                        break;
                    }
                }
                // The fallback runs only when no id has been set yet, either by the loop above or
                // earlier. If an id already exists, it is kept.
                if (selectedOfficeId == null) {
                    selectedOfficeId = data.get(0).getInstOfficeId();
                    binding.salesOfficeText.setText(data.get(0).getOfficeName());
                }

                if (fragments != null && fragments.size() > 1 && fragments.get(TAB_ALL_GOODS)
                        instanceof RecommendGoodsFragment) {
                    ((RecommendGoodsFragment) fragments.get(TAB_ALL_GOODS)).setOfficeId(selectedOfficeId);
                }

            }
        }
    }

    /**
     * Each fragment receives a string resource id, which it uses both as a label and as the mode
     * that decides which presenter call it makes.
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(RecommendGoodsFragment.newInstance(R.string.i_recommended));
        fragments.add(RecommendGoodsFragment.newInstance(R.string.all_goods));
        binding.viewPager.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // An offscreen limit equal to the page count keeps both pages alive, so setters such as
        // setOfficeId reach a fragment whose view and presenter already exist.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // This removes the tabs generated from the adapter, so the custom tabs added by initTabs
        // are the only ones shown.
        binding.tabLayout.removeAllTabs();
    }

    public void setupTabListener() {
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false switches pages without the swipe animation.
                binding.viewPager.setCurrentItem(tab.getPosition(), false);

                if (tab.getPosition() == TAB_RECOMMENDED) {
                    binding.filterText.setVisibility(View.GONE);
                    binding.salesOfficeLayout.setVisibility(View.GONE);
                    binding.searchEdit.setHint(getString(R.string.hint_goods_name));
                    // Setting the text fires afterTextChanged. Because the new tab is already
                    // selected by then, the restored text is saved under the correct tab. On this
                    // tab the keyword is forwarded again every time, which triggers a debounced
                    // reload one second later.
                    binding.searchEdit.setText(recommendSearchText);
                } else if (tab.getPosition() == TAB_ALL_GOODS) {
                    binding.filterText.setVisibility(View.VISIBLE);
                    binding.salesOfficeLayout.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(selectedCategoryName))
                    {
                        binding.searchEdit.setHint(getString(R.string.hint_goods_name));
                    }
                    else
                    {
                        binding.searchEdit.setHint(selectedCategoryName);
                    }
                    binding.searchEdit.setText(allGoodsSearchText);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Every edit trims the text, shows the clear icon only when something remains, and stores
        // and forwards the text for whichever tab is selected.
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchText = s.toString().trim();
                if (TextUtils.isEmpty(searchText)) {
                    binding.closeImage.setVisibility(View.GONE);
                } else {
                    binding.closeImage.setVisibility(View.VISIBLE);
                }
                if (binding.tabLayout.getSelectedTabPosition() == TAB_RECOMMENDED) {
                    recommendSearchText = searchText;
                    if (fragments != null && fragments.size() > 0 && fragments.get(TAB_RECOMMENDED)
                            instanceof RecommendGoodsFragment) {
                        ((RecommendGoodsFragment) fragments.get(TAB_RECOMMENDED)).setSearchKeyword(recommendSearchText);
                    }
                } else if (binding.tabLayout.getSelectedTabPosition() == TAB_ALL_GOODS) {
                    // Only the all-goods branch compares against the stored text. Restoring that
                    // tab's text on a tab switch therefore does not reload it, while the
                    // recommended branch above always forwards its keyword.
                    if (!TextUtils.equals(searchText, allGoodsSearchText)) {
                        allGoodsSearchText = searchText;
                        if (fragments != null && fragments.size() > 1 && fragments.get(TAB_ALL_GOODS)
                                instanceof RecommendGoodsFragment) {
                            ((RecommendGoodsFragment) fragments.get(TAB_ALL_GOODS)).setSearchKeyword(allGoodsSearchText);
                        }
                    }
                }
            }
        });

        // Show the small title once the big title has scrolled out of view
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
                // collapses. Example: if the big title's bottom is at 120px, an offset of -114
                // gives 114 < 115 and the small title is hidden; at -115 it appears. The 5px
                // margin makes the swap happen just before the big title leaves the view.
                if (Math.abs(verticalOffset) < binding.bigTitleText.getBottom() - 5) {
                    binding.smallTitleText.setVisibility(View.GONE);
                } else {
                    binding.smallTitleText.setVisibility(View.VISIBLE);
                }
            }
        });



    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }

    /**
     * Both pickers receive the current selection so they can mark it, and their results return
     * through onActivityResult.
     */
    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.ll_sales_office:
                startActivityForResult(new Intent(context, SalesOfficeActivity.class)
                        .putExtra("office_id", selectedOfficeId), REQUEST_CODE_OFFICE);
                break;
            case R.id.img_close:
                // Clearing the box fires afterTextChanged with empty text. That hides the clear
                // icon and forwards an empty keyword to the current tab's fragment.
                binding.searchEdit.setText(null);
                break;
            case R.id.tv_filter:
                startActivityForResult(new Intent(context, GoodsSortActivity.class)
                        .putExtra("category_id", selectedCategoryId), REQUEST_CODE_CATEGORY);
                break;
        }
    }
}
