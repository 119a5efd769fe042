/*
 * Serves a fixed array of order-group fragments to a ViewPager, and takes the page title for index
 * i from titles[i].
 */
package com.bratelin.android.mvp.order.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bratelin.android.mvp.order.ui.fragment.OrderGroupFragment;

public class OrderGroupPagerAdapter extends FragmentStatePagerAdapter {
    private OrderGroupFragment[] fragments;
    private String[] titles ;
    public OrderGroupPagerAdapter(FragmentManager fm, OrderGroupFragment[] datas, String[] titles) {
        super(fm);
        fragments = datas;
        this.titles = titles;
    }
    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {

        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles is indexed in step with fragments, so it must be at least fragments.length long
        // or this throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
