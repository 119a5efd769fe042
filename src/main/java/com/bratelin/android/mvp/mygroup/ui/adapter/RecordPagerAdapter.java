/*
 * Supplies a record ViewPager with fixed fragment pages and titles, paired by index across the two
 * arrays passed in.
 */
package com.bratelin.android.mvp.mygroup.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class RecordPagerAdapter  extends FragmentPagerAdapter {

    private Fragment[] fragments;
    private String[] titles;

    public RecordPagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
        super(fm);
        this.fragments=fragments;
        this.titles=titles;
    }


    @Override
    public int getCount() {
        // The page count is taken from fragments, so titles needs an entry for each page or
        // getPageTitle throws.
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
