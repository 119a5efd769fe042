/*
 * Hosts the dynamic list as two tabs, "关注" and "所有", each a DynamicListFragment built with its tab
 * index and an optional goods ID from the intent. With a goods ID present the second tab opens
 * first. The edit button, which opens PostDynamicActivity, is shown only to users with the head or
 * manager flag. An event bus subscriber shows or hides a background view.
 */
package com.bratelin.android.mvp.dynamic.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.b;
import com.bratelin.android.R;
import com.bratelin.android.mvp.dynamic.ui.adapter.DynamicPagerAdapter;
import com.bratelin.android.mvp.dynamic.ui.fragment.DynamicListFragment;
import com.bratelin.android.util.UserManager;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class DynamicListActivity extends b {

    @BindView(R.id.view_bg)
    View      mViewBg;
    @BindView(R.id.tl_layout)
    TabLayout mTlLayout;
    @BindView(R.id.vp_pager)
    ViewPager mVpPager;
    @BindView(R.id.iv_edit)
    ImageView mIvEdit;

    /**
     * Tab titles; mFragments is sized from this array, so adding a title adds a fragment slot.
     */
    private String[] mTitles = new String[] { "关注", "所有" };
    private DynamicListFragment[] mFragments = new DynamicListFragment[mTitles.length];
    private DynamicPagerAdapter mPagerAdapter;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_dynamic_list;
    }

    /**
     * Nothing is injected; this activity uses no presenter.
     */
    @Override
    public void a(com.jess.arms.a.a.a appComponent) {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        // Defaults to "" when the "goodsId" extra is missing or empty, so the fragments always get
        // a non-null value.
        String goodsId = "";
        if (!TextUtils.isEmpty(getIntent().getStringExtra("goodsId"))) {
            goodsId = getIntent().getStringExtra("goodsId");
        }
        for (int i = 0; i < mTitles.length; i++) {
            mFragments[i] = DynamicListFragment.newInstance(i, goodsId);
        }
        mPagerAdapter = new DynamicPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mVpPager.setAdapter(mPagerAdapter);
        // A limit equal to the tab count keeps both fragments alive when switching tabs.
        mVpPager.setOffscreenPageLimit(mTitles.length);
        mTlLayout.setupWithViewPager(mVpPager);
        // A goods filter opens the "所有" tab, index 1.
        if (!TextUtils.isEmpty(goodsId)) {
            mVpPager.setCurrentItem(1);
        }
        // Visible when either the head flag or the manager flag is 1, otherwise GONE.
        mIvEdit.setVisibility(UserManager.getInstance().getUser().getHeadFlag() == 1 ||
        UserManager.getInstance().getUser().getManagerFlag() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs on the main thread for events posted with this tag; true shows the background view and
     * false hides it.
     */
    @Subscriber(tag = "TAG_DYNAMIC_LIST_ACTIVITY_VIEW_BG", mode = ThreadMode.MAIN)
    public void changeViewBg(boolean isViewing) {
        if (isViewing) {
            mViewBg.setVisibility(View.VISIBLE);
        } else {
            mViewBg.setVisibility(View.GONE);
        }
    }

    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    /**
     * Opens the post-editing screen.
     */
    @OnClick(R.id.iv_edit)
    public void onViewClicked() {
        launchActivity(new Intent(this, PostDynamicActivity.class));
    }
}
