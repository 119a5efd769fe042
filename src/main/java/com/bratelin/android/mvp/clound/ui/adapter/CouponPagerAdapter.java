/*
 * Serves a fixed array of fragments as ViewPager pages, with one page per array slot in array
 * order.
 */
package com.bratelin.android.mvp.clound.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class CouponPagerAdapter extends FragmentPagerAdapter {
    /**
     * The caller's array is held directly, so changing its slots changes the pages served.
     */
    private Fragment fragments[];

    public CouponPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the array throws ArrayIndexOutOfBoundsException.
        return fragments[position];
    }
}
