/*
 * Serves ShopCartListFragment pages from a fixed array, with a title for each page taken from a
 * parallel array at the same index.
 */
package com.bratelin.android.mvp.clound.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bratelin.android.mvp.clound.ui.fragment.ShopCartListFragment;

public class ShopCartPagerAdapter extends FragmentPagerAdapter {
    private ShopCartListFragment fragments[];
    private String[] titles;

    /**
     * The titles array must be at least as long as the fragments array, since getCount uses only
     * the fragments' length.
     */
    public ShopCartPagerAdapter(FragmentManager fm, ShopCartListFragment[] fragments, String[] titles) {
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
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title at a position belongs to the fragment at the same position, and a missing
        // title index throws.
        return titles[position];
    }
}
