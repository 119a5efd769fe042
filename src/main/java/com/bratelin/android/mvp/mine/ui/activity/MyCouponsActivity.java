/*
 * Coupon screen with three tabs, each backed by a MyCouponsFragment, one per entry in tabTitles.
 * The fragments are shown in a ViewPager linked to a TabLayout, and the "INTENT_TYPE" extra
 * selects the tab shown first.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.bratelin.android.R;
import com.bratelin.android.mvp.mine.ui.adapter.MyCouponsPagerAdapter;
import com.bratelin.android.mvp.mine.ui.fragment.MyCouponsFragment;

public class MyCouponsActivity extends BaseActivity {
    @BindView(R.id.tl_layout)
    TabLayout mTlLayout;
    @BindView(R.id.vp_pager)
    ViewPager mVpPager;
    private MyCouponsPagerAdapter adapter;
    private final String[] tabTitles = {"未使用", "已使用", "已过期"};
    /**
     * Sized from tabTitles, so each title gets its own page slot.
     */
    private MyCouponsFragment[] fragments = new MyCouponsFragment[tabTitles.length];
    private int initialType = 0;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_coupons;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initialType = getIntent().getIntExtra("INTENT_TYPE", 0);
        for (int i = 0; i < tabTitles.length; i++) {
            // Each fragment receives its tab index, from 0 to 2.
            fragments[i] = MyCouponsFragment.newInstance(i);
        }
        adapter = new MyCouponsPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mVpPager.setAdapter(adapter);
        // A limit equal to the tab count keeps all three pages alive while switching tabs.
        mVpPager.setOffscreenPageLimit(tabTitles.length);
        mTlLayout.setupWithViewPager(mVpPager);
        // The default of 0 selects the first tab. ViewPager clamps an out-of-range value to the
        // nearest valid page.
        mVpPager.setCurrentItem(initialType);
    }
}
