/*
 * Shows two MyInviteFragment pages in a ViewPager tied to a TabLayout, and relabels a tab with a
 * count when an event tagged UPDATE_MY_INVITE_ITEM_NUMBER arrives. b(Bundle) builds the pages and
 * pagerAdapter, and updateNumber then uses that adapter, so b(Bundle) must have run before any
 * event is delivered.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.bratelin.android.R;
import com.bratelin.android.mvp.mine.ui.adapter.InvitePagerAdapter;
import com.bratelin.android.mvp.mine.ui.fragment.MyInviteFragment;

import org.simple.eventbus.Subscriber;

public class MyInviteActivity extends com.jess.arms.base.b {

    @BindView(R.id.tl_layout)
    TabLayout mTlLayout;
    @BindView(R.id.vp_pager)
    ViewPager mVpPager;

    private String[] titles = {"我的邀请", "间接邀请"};
    private InvitePagerAdapter pagerAdapter;
    /**
     * Sized from titles, so page i gets the fragment built with i and carries the label titles[i].
     */
    MyInviteFragment[] fragments = new MyInviteFragment[titles.length];

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_my_invite;
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        for (int i = 0; i < titles.length; i++) {
            fragments[i] = MyInviteFragment.newInstance(i);
        }
        pagerAdapter = new InvitePagerAdapter(getSupportFragmentManager(), fragments, titles);
        mVpPager.setAdapter(pagerAdapter);
        mVpPager.setOffscreenPageLimit(titles.length);
        mTlLayout.setupWithViewPager(mVpPager);
    }

    @Subscriber(tag = "UPDATE_MY_INVITE_ITEM_NUMBER")
    public void updateNumber(Integer[] data){
        // data is {tab index, count}: 0 picks the first label and any other index the second, e.g.
        // {1, 4} sets titles[1] to 间接邀请(4); labels are rebuilt from fixed text, so counts never
        // pile up.
        int index = data[0];
        int count = data[1];
        String title;
        if (index == 0) {
            title = "我的邀请("+count+")";
        } else {
            title = "间接邀请("+count+")";
        }
        titles[index] = title;
        pagerAdapter.setTitles(titles);
    }
}
