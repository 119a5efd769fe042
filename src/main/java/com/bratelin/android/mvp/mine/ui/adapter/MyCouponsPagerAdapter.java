/*
 * Pager adapter over a fixed array of MyCouponsFragment pages with matching titles, built the same
 * way as DistributionPagerAdapter.
 */
package com.bratelin.android.mvp.mine.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bratelin.android.mvp.mine.ui.fragment.MyCouponsFragment;

public class MyCouponsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Its length sets getCount; titles must cover every index, otherwise getPageTitle throws
     * ArrayIndexOutOfBoundsException.
     */
    private MyCouponsFragment[] fragments;
    private String[] titles;

    public MyCouponsPagerAdapter(FragmentManager fm, MyCouponsFragment[] fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the fragment already stored at position; a position outside the array throws.
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
