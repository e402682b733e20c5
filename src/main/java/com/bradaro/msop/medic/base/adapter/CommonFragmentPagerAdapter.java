/*
 * ViewPager adapter that serves fragments from a caller-supplied list by position; the list is
 * kept by reference, and its size sets the page count.
 */
package com.bradaro.msop.medic.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    //FragmentManager:FragmentManager实例
    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    //Item个数
    @Override
    public int getCount() {
        return fragments.size();
    }

    //Item
    @Override
    public Fragment getItem(int position) {
        // Returns the listed instance itself rather than creating a new fragment.
        return fragments.get(position);
    }
}
