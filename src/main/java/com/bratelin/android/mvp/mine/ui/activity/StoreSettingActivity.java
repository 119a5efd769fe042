/*
 * A store-settings screen. Each onResume asks ShopDetailsPresenter for shop details, and
 * showShopDetails keeps the latest ShopDetailsEntity. Tapping the name row or the intro row opens
 * ChangeStroeInfoActivity with that entity and an INTENT_TYPE of 0 or 1. b() and c() show and
 * dismiss a single progress dialog that is reused. The presenter is injected through
 * StoreComponentImpl with a ShopDetailsModule built on this activity.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.ShopDetailsEntity;
import com.bratelin.android.mvp.mine.contract.ShopDetailsContract;
import com.bratelin.android.mvp.mine.component.StoreComponentImpl;
import com.bratelin.android.mvp.mine.di.module.ShopDetailsModule;
import com.bratelin.android.mvp.mine.presenter.ShopDetailsPresenter;

public class StoreSettingActivity extends com.jess.arms.base.b<ShopDetailsPresenter> implements ShopDetailsContract.ShopDetailsView {
    private MaterialDialog mLoadingDialog;
    /**
     * Null until showShopDetails first runs; a tap before then sends null as the "entity" extra.
     */
    private ShopDetailsEntity mShopDetails;

    @Override
    public int a(Bundle bundle) {
        return R.layout.activity_store_setting;
    }

    @Override
    public void a(Intent intent) {

    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        StoreComponentImpl.builder()
                .appComponent(appComponent)
                .storeModule(new ShopDetailsModule(this))
                .build().inject(this);
    }

    @Override
    public void showShopDetails(ShopDetailsEntity shopDetails) {
        this.mShopDetails = shopDetails;
    }

    @Override
    public void a(String message) {

    }

    @Override
    public void b() {
        // The dialog is built once and shown again on later calls, so its title and content text
        // stay as first set.
        if (mLoadingDialog == null) mLoadingDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .title("提示")
                .content("登录中...")
                .progress(true, 100)
                .show();
        else {
            mLoadingDialog.show();
        }
    }

    @Override
    public void b(Bundle bundle) {

    }

    @Override
    public void c() {
        // Guarded because c() can run before b() has ever built the dialog.
        if (mLoadingDialog != null)
            mLoadingDialog.dismiss();
    }

    @Override
    public void d() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume instead of once means that coming back from ChangeStroeInfoActivity
        // fetches fresh details into mShopDetails.
        mPresenter.loadShopDetails();
    }

    @OnClick({R.id.rl_btn_name, R.id.rl_btn_intro})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, ChangeStroeInfoActivity.class);
        // Set before the switch so both rows send the same entity.
        intent.putExtra("entity", mShopDetails);
        // Only the two row ids are wired to this method; any other id would leave INTENT_TYPE
        // unset.
        switch (view.getId()) {
            case R.id.rl_btn_name:
                intent.putExtra("INTENT_TYPE", 0);
                break;
            case R.id.rl_btn_intro:
                intent.putExtra("INTENT_TYPE", 1);
                break;
        }
        com.jess.arms.d.a.a(intent);
    }
}
