/*
 * Shows the activity_guide layout and wires its presenter through the guide component. Beyond that
 * it only forwards messages and launch requests, and finishes itself when asked.
 */
package com.bratelin.android.mvp.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.bratelin.android.R;
import com.bratelin.android.mvp.common.component.DaggerGuideComponent;
import com.bratelin.android.mvp.common.contract.GuideContract;
import com.bratelin.android.mvp.common.di.ChatModule;
import com.bratelin.android.mvp.common.presenter.ShopPresenter;

/**
 * Injection happens in setupActivityComponent, using a ChatModule built with this activity as the
 * view.
 */
public class GuideActivity
        extends BaseActivity<ShopPresenter>
        implements GuideContract.View2 {
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        DaggerGuideComponent
                .builder()
                .setAppComponent(appComponent)
                .setGuideModule(new ChatModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String msg) {
        // Null messages are rejected before being passed on for display.
        Preconditions.checkNotNull(msg);
        ArmsUtils.b(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }
}
