/*
 * Edits one shop field, chosen by the INTENT_TYPE extra: 0 edits the shop name, and 1 edits the
 * description with a live length counter. b(Bundle) reads the ShopDetailsEntity extra, shows the
 * matching editor and fills it. The save click sends the trimmed text, with the same type number,
 * to ShopDetailsPresenter.saveShopInfo. d() closes the screen, while b(), c() and showShopDetails
 * have empty bodies.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelin.android.R;
import com.bratelin.android.entity.resp.ShopDetailsEntity;
import com.bratelin.android.mvp.mine.contract.ShopDetailsContract;
import com.bratelin.android.mvp.mine.component.StoreComponentImpl;
import com.bratelin.android.mvp.mine.di.module.ShopDetailsModule;
import com.bratelin.android.mvp.mine.presenter.ShopDetailsPresenter;
import com.bratelin.android.widget.TooBarLayout;

public class ChangeStroeInfoActivity extends com.jess.arms.base.b<ShopDetailsPresenter> implements ShopDetailsContract.ShopDetailsView{


    @BindView(R.id.et_store_name)
    EditText mEtStoreName;
    @BindView(R.id.et_store_intro)
    EditText mEtStoreIntro;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.rl_intro)
    RelativeLayout mRlIntro;
    @BindView(R.id.tbl_title)
    TooBarLayout mTblTitle;

    /**
     * This is optional: when the entity extra is absent, the editors start without stored text.
     */
    private ShopDetailsEntity shopEntity;
    /**
     * The type defaults to 0 when the extra is missing, so the name editor is the fallback. Values
     * other than 0 and 1 show neither editor, and a save click then sends nothing.
     */
    private int intentType;


    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_change_stroe_info;
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        StoreComponentImpl.builder()
                .appComponent(appComponent)
                .storeModule(new ShopDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.a(this, message);
    }

    @Override
    public void b() {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        //获取传递的对象
        shopEntity = (ShopDetailsEntity) getIntent().getSerializableExtra("entity");
        intentType = getIntent().getIntExtra("INTENT_TYPE", 0);
        //显示指定页
        switch (intentType) {
            case 0://修改小店名称
                mEtStoreName.setVisibility(View.VISIBLE);
                mTblTitle.setTvTitleText("小店名称");
                if (shopEntity != null) {
                    mEtStoreName.setText(shopEntity.getShopName());
                }
                break;
            case 1://修改小店简介
                mRlIntro.setVisibility(View.VISIBLE);
                mTblTitle.setTvTitleText("小店简介");
                if (shopEntity != null) {
                    mEtStoreIntro.setText(shopEntity.getDescription());
                    // The counter is set only for a non-empty description. Otherwise it keeps its
                    // layout text until the first edit fires the watcher. For example, a
                    // 120-character description shows 120/300字.
                    if (!TextUtils.isEmpty(shopEntity.getDescription())) {
                        mTvCount.setText(shopEntity.getDescription().length() + "/300字");
                    }
                }
                // The watcher is added after setText, so loading the stored description does not
                // fire it.
                mEtStoreIntro.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                     // The whole field is recounted on each change, so pastes and deletions keep
                     // the counter in step with the text.
                     int length = mEtStoreIntro.getText().toString().length();
                        mTvCount.setText(length + "/300字");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                break;
        }
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        finish();
    }

    @Override
    public void showShopDetails(ShopDetailsEntity entity) {

    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        switch (intentType) {
            case 0:
                // The name is sent even when empty, because only the description has a length
                // check.
                String editName = mEtStoreName.getText().toString().trim();
                mPresenter.saveShopInfo(editName, 0);
                break;
            case 1://修改小店简介
                String editContent = mEtStoreIntro.getText().toString().trim();
                // The limit applies to the trimmed text, so 300 characters followed by spaces
                // still passes.
                if (editContent.length() > 300) {
                    a("请输入小于300字符简介");
                    return;
                }
                mPresenter.saveShopInfo(editContent, 1);
                break;
        }
    }
}
