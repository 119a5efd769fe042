/*
 * Shows a group's join-review lists as three tabs, one GroupReviewFragment per title, in a
 * ViewPager linked to a TabLayout. The group id is read from the launching intent's "groupId"
 * extra. Each fragment is created with its tab index and that id, so fragment order follows the
 * order of tabTitles.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.bratelin.android.R;
import com.bratelin.android.mvp.mygroup.contract.GroupExitContract;
import com.bratelin.android.mvp.mygroup.component.EnterGroupReviewComponentImpl;
import com.bratelin.android.mvp.mygroup.di.StorageBindings;
import com.bratelin.android.mvp.mygroup.presenter2.GroupInfoPresenter;
import com.bratelin.android.mvp.mygroup.ui.adapter.GroupPagerAdapter;
import com.bratelin.android.mvp.mygroup.ui.fragment.GroupReviewFragment;
import com.bratelin.android.util.UiUtils;

public class EnterGroupReviewActivity extends com.jess.arms.base.b<GroupInfoPresenter> implements GroupExitContract.View2{

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_group_review)
    ViewPager vpGroupReview;

    private GroupPagerAdapter adapter;
    /**
     * The length of this array sets both the tab count and the fragment count.
     */
    private String[] tabTitles = new String[]{"待审核", "未通过", "已退出"};
    private GroupReviewFragment[] fragments = new GroupReviewFragment[tabTitles.length];

    /**
     * Null if the intent carries no "groupId" extra; it is passed to the fragments unchanged.
     */
    private String groupId;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_enter_group_review;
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
        EnterGroupReviewComponentImpl
                .newBuilder()
                .setAppComponent(appComponent)
                .setModule(new StorageBindings(this))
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
    public void b(Bundle savedInstanceState) {
        if(getIntent()!=null){
            groupId = getIntent().getStringExtra("groupId");
        }
        // Runs in setup, so groupId must be read above before the fragments are created with it.
        for (int i=0;i<tabTitles.length;i++){
            fragments[i] = GroupReviewFragment.newInstance(i,groupId);
        }
        adapter = new GroupPagerAdapter(getSupportFragmentManager(),fragments,tabTitles);
        // A limit of 3 reaches every other page when there are three tabs, so no review fragment
        // is destroyed while swiping.
        vpGroupReview.setOffscreenPageLimit(3);
        vpGroupReview.setAdapter(adapter);
        // Links tabs to pages, so picking a tab moves the pager and swiping changes the selected
        // tab.
        tabLayout.setupWithViewPager(vpGroupReview);
        UiUtils.setTabPadding(tabLayout,15,15);
    }


}
