/*
 * Lists the user's groups under two tabs, each a MyGroupFragment created with its tab index, in a
 * ViewPager linked to a TabLayout. It also offers an add button that leads to CreateGroupActivity.
 * After the pager is set up, a deferred call is posted to the tab layout and the presenter's
 * checkJoinStatus is requested. showRefreshState controls whether the add button is visible, while
 * showGroupInfo and the loading callbacks do nothing here.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelin.android.R;
import com.bratelin.android.entity.resp.GroupEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupInfoContract;
import com.bratelin.android.mvp.mygroup.component.MyGroupComponent;
import com.bratelin.android.mvp.mygroup.di.GroupDetailModule;
import com.bratelin.android.mvp.mygroup.presenter2.MyGroupPresenter;
import com.bratelin.android.mvp.mygroup.ui.adapter.MyGroupFragmentPagerAdapter;
import com.bratelin.android.mvp.mygroup.ui.fragment.MyGroupFragment;
import com.bratelin.android.util.UiUtils;

public class MyGroupActivity extends com.jess.arms.base.b<MyGroupPresenter> implements GroupInfoContract.View2 {

    @BindView(R.id.iv_group_add)
    ImageView ivGroupAdd;
    @BindView(R.id.tl_group)
    TabLayout tlGroup;
    @BindView(R.id.vp_group)
    ViewPager vpGroup;
    private MyGroupFragmentPagerAdapter adapter;

    private String[] tabTitles = new String[]{"已加入", "申请中"};
    /**
     * Sized from tabTitles, so adding a title adds a fragment slot.
     */
    private MyGroupFragment[] fragments = new MyGroupFragment[tabTitles.length];
    private int currentTab = -1;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_my_group;
    }

    @Override
    public void b() {

    }

    @Override
    public void a(@NonNull Intent message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.a(message);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        MyGroupComponent
                .newBuilder()
                .setAppComponent(appComponent)
                .setModule(new GroupDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void c() {

    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void d() {
        finish();
    }

    @Override
    public void showRefreshState(boolean showState) {
        if (showState) {
            ivGroupAdd.setVisibility(View.VISIBLE);
        } else {
            ivGroupAdd.setVisibility(View.GONE);
        }
    }


    @Override
    public void b(Bundle savedInstanceState) {

        // Each fragment gets only its index, 0 or 1, to tell the two lists apart.
        for (int i = 0; i < tabTitles.length; i++) {
            fragments[i] = MyGroupFragment.newInstance(i);
        }
        adapter = new MyGroupFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        // A limit of 2 already covers the only other page, so both fragments stay alive.
        vpGroup.setOffscreenPageLimit(2);
        vpGroup.setAdapter(adapter);
        tlGroup.setupWithViewPager(vpGroup);

        // Posting queues the call to run later on the UI thread rather than inline while the tabs
        // are still being set up.
        tlGroup.post(MyGroupActivityDeferredCall.create(this));
        mPresenter.checkJoinStatus();
    }

    void exit1() {
        // Gives the group tab layout 50 padding on each side.
        UiUtils.setTabPadding(tlGroup, 50, 50);
    }

    @Override
    public void showGroupInfo(GroupEntity groupEntity) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.iv_group_add)
    public void onViewClicked() {
        // Hands an intent for CreateGroupActivity to a(Intent).
        a(new Intent(this,CreateGroupActivity.class));
    }


    @Override
    public void hideLoading() {

    }

}
