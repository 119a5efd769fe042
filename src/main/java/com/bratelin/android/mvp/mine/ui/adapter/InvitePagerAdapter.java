/*
 * Serves a fixed array of MyInviteFragment pages, with titles taken from a parallel array that can
 * be replaced later. The page count comes from fragments alone, so titles needs at least as many
 * entries or getPageTitle throws.
 */
package com.bratelin.android.mvp.mine.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bratelin.android.mvp.mine.ui.fragment.MyInviteFragment;

public class InvitePagerAdapter extends FragmentStatePagerAdapter {
    private MyInviteFragment[] fragments;
    private String[] titles;

    public InvitePagerAdapter(FragmentManager fm, MyInviteFragment[] fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * A null array keeps the old titles, but the pager is still notified of a change.
     */
    public void setTitles(String[] titles) {
        if (titles != null) {
            this.titles = titles;
        }
        notifyDataSetChanged();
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
        return titles[position];
    }
}
