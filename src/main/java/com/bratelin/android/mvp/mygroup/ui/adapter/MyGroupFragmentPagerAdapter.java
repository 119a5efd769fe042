/*
 * Supplies a ViewPager with pages that must all be MyGroupFragment instances, and with their tab
 * titles. The array typing keeps other fragment types out at compile time.
 */
package com.bratelin.android.mvp.mygroup.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bratelin.android.mvp.mygroup.ui.fragment.MyGroupFragment;

public class MyGroupFragmentPagerAdapter extends FragmentPagerAdapter {

    private MyGroupFragment[] fragments;
    private String[] titles;

    public MyGroupFragmentPagerAdapter(FragmentManager fm, MyGroupFragment[] fragments, String[] titles) {
        super(fm);
        this.fragments=fragments;
        this.titles=titles;
    }


    @Override
    public int getCount() {
        // Titles must have at least as many entries as fragments, since getPageTitle indexes it
        // with the same position.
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
