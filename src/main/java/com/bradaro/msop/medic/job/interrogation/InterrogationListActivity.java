package com.bradaro.msop.medic.job.interrogation;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.CommonFragmentPagerAdapter;
import com.bradaro.msop.medic.databinding.ActivityInterrogationListBinding;
import com.bradaro.msop.medic.utils.RouteNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 问诊列表
 */
@Route(path = "/doctor/interrogationlist")
public class InterrogationListActivity extends BaseActivity {

    private ActivityInterrogationListBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_interrogation_list;
    }

    /**设置tab数据*/
    private void setupTabs() {

        tabTitles.add("全部");
        tabTitles.add("待诊断");
        tabTitles.add("已完成");

        // The arguments line up by index with 全部, 待诊断 and 已完成. getPageTitle reads
        // tabTitles by pager position, so both lists must keep the same order and length.
        fragments.add(InterrogationListFragment.newInstance(-1));
        fragments.add(InterrogationListFragment.newInstance(InterrogationBean.STATUS_TO_BE_DIAGNOSED));
        fragments.add(InterrogationListFragment.newInstance(InterrogationBean.STATUS_COMPLETED));

        binding.viewPager.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments) {
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        });
        // This must come after setAdapter so the tabs pick up the titles from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        // binding must be assigned before setupTabs runs. Each call appends three tabs, so
        // it should run only once.
        binding = (ActivityInterrogationListBinding) dataBinding;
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

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                RouteNavigator.openInterrogationSearch();
                break;
        }
    }
}
