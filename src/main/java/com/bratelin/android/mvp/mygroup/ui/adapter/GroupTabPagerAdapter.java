/*
 * Supplies a tab ViewPager with fixed fragment pages and titles. Both arrays are held as given,
 * and index i in each describes page i.
 */
package com.bratelin.android.mvp.mygroup.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class GroupTabPagerAdapter extends FragmentPagerAdapter {

    private Fragment[] fragments;
    private String[] titles;

    public GroupTabPagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
        super(fm);
        this.fragments=fragments;
        this.titles=titles;
    }


    @Override
    public int getCount() {
        // Count follows fragments, so a shorter titles array throws in getPageTitle.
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
