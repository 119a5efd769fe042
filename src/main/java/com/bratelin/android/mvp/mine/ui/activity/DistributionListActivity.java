/*
 * Shows three ranking lists as swipeable pages under a tab bar, with one DistributionListFragment
 * per title. b(Bundle) creates the fragments, passes them with the titles to
 * DistributionPagerAdapter, and links the TabLayout to the pager.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.bratelin.android.R;
import com.bratelin.android.mvp.mine.ui.adapter.DistributionPagerAdapter;
import com.bratelin.android.mvp.mine.ui.fragment.DistributionListFragment;

/**
 * 分销排行列表
 */
public class DistributionListActivity extends com.jess.arms.base.b {


    @BindView(R.id.tl_layout)
    TabLayout mTlLayout;
    @BindView(R.id.vp_pager)
    ViewPager mVpPager;


    //fragment适配器
    private DistributionPagerAdapter adapter;
    //标题列表
    private final String[] titles = {"本周排名", "上周排名", "本月排名"};
    //fragment列表
    private DistributionListFragment[] fragments = new DistributionListFragment[titles.length];


    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_distribution_list;
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        //初始值
        fragments[0] = DistributionListFragment.newInstance(1);
        // Arguments 1, 2 and 3 follow the order of titles. Since the fragments array is sized from
        // titles, each added title needs a fragment created here, or its slot stays null.
        fragments[1] = DistributionListFragment.newInstance(2);
        fragments[2] = DistributionListFragment.newInstance(3);
        //设置分页适配器
        adapter = new DistributionPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // The adapter is set before the TabLayout is linked below, because setupWithViewPager
        // builds its tabs from the pager's adapter.
        mVpPager.setAdapter(adapter);
        // A limit of 3 is more than the two neighbours any page can have, so all three fragments
        // stay alive while the user swipes.
        mVpPager.setOffscreenPageLimit(titles.length);
        //设置排名联动TabLayout显示
        mTlLayout.setupWithViewPager(mVpPager);
        mVpPager.setCurrentItem(0);
    }

}
