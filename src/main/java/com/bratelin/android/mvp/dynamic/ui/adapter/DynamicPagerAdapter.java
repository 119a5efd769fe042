/*
 * Serves a fixed array of DynamicListFragment pages to a ViewPager, with each page's title taken
 * from a parallel String array at the same index.
 */
package com.bratelin.android.mvp.dynamic.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bratelin.android.mvp.dynamic.ui.fragment.DynamicListFragment;

public class DynamicPagerAdapter extends FragmentStatePagerAdapter {


    private DynamicListFragment[] fragments;
    private String[] titles;

    public DynamicPagerAdapter(FragmentManager fm, DynamicListFragment[] fragmentList, String[] titles) {
        super(fm);
        this.fragments = fragmentList;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The fragment array sets the page count, so titles must be at least as long or
        // getPageTitle throws ArrayIndexOutOfBoundsException.
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
