/*
 * Pager adapter that serves a fixed array of DistributionListFragment pages together with a
 * parallel array of titles; the page count is the fragment array's length.
 */
package com.bratelin.android.mvp.mine.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bratelin.android.mvp.mine.ui.fragment.DistributionListFragment;

public class DistributionPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * fragments[i] pairs with titles[i]; titles must be at least as long as fragments, or
     * getPageTitle throws for the extra pages.
     */
    private DistributionListFragment[] fragments;
    private String[] titles;

    public DistributionPagerAdapter(FragmentManager fm, DistributionListFragment[] fragments, String[] titles) {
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
        // Returns the stored instance rather than creating one; FragmentStatePagerAdapter calls
        // this when it needs a page it does not currently hold.
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
