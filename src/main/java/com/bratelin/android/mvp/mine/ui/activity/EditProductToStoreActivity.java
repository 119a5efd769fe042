/*
 * Screen for setting the title and price of a goods item before saving it, opened in one of two
 * modes chosen by an Intent extra. b(Bundle) reads the matching goods entity from the Intent,
 * loads its picture through the injected image loader, and shows its price range, price and name.
 * It also uses the end price as the price hint. onViewClicked checks the title and parses the
 * price, then passes them with the entity's IDs to the presenter.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.SelectGoodsPageListEntity;
import com.bratelin.android.entity.resp.ShopGoodsPageListEntity;
import com.bratelin.android.mvp.mine.contract.StoreInfoContract.StoreInfoView;
import com.bratelin.android.mvp.mine.component.DaggerEditProductToStoreComponent;
import com.bratelin.android.mvp.mine.di.module.StoreInfoModule;
import com.bratelin.android.mvp.mine.presenter.SaveAddressPresenter;
import com.bratelin.android.util.UiUtils;

public class EditProductToStoreActivity extends com.jess.arms.base.b<SaveAddressPresenter> implements StoreInfoView {

    public final static String INTENT_ENTITY = "INTENT_ENTITY";
    public final static String INTENT_TYPE = "INTENT_TYPE";
    /**
     * Mode for a SelectGoodsPageListEntity.DataBean extra; it is also the default when INTENT_TYPE
     * is missing.
     */
    public final static int TYPE_SELECTED_GOODS = 0x01;
    /**
     * Mode for a ShopGoodsPageListEntity.DataBean extra, which carries its own record ID for
     * saving.
     */
    public final static int TYPE_PULL_OFF_THE_SHELF = 0x00;
    @BindView(R.id.iv_picture)
    ImageView mIvPicture;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_beginPrice)
    TextView mTvBeginPrice;
    private ShopGoodsPageListEntity.DataBean shopGoods;
    private SelectGoodsPageListEntity.DataBean selectedGoods;
    private int type;
    /**
     * Assigned in a(appComponent) after injection, so it is ready before b(Bundle) loads the
     * picture.
     */
    private com.jess.arms.http.a.c imageLoader;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_edit_product_to_store;
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        DaggerEditProductToStoreComponent
                .builder()
                .appComponent(appComponent)
                .module(new StoreInfoModule(this))
                .build()
                .inject(this);
        imageLoader = UiUtils.getAppComponent(this).e();
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void b() {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        // A value matching neither mode leaves both entities null, and saving then does nothing
        // after validation.
        type = getIntent().getIntExtra(INTENT_TYPE, TYPE_SELECTED_GOODS);
        switch (type) {
            case TYPE_PULL_OFF_THE_SHELF:
                shopGoods = (ShopGoodsPageListEntity.DataBean) getIntent().getSerializableExtra(INTENT_ENTITY);
                // The entity must have the class that matches the mode, or the cast fails. The
                // picture URL is ApiConfig.baseUrl followed by the entity's image path.
                imageLoader.a(this, com.jess.arms.http.a.a.h.k().a(mIvPicture).a(ApiConfig.baseUrl + shopGoods.getImgUrl()).a());
                mTvBeginPrice.setText("￥" + shopGoods.getBeginPrice() + " -￥" + shopGoods.getEndPrice());
                mTvPrice.setText("￥" + shopGoods.getPrice());
                mEtTitle.setText(shopGoods.getName());
                // The hint shows the end price, the upper bound of the range shown above it.
                mEtPrice.setHint("￥" + shopGoods.getEndPrice());
                break;
            case TYPE_SELECTED_GOODS:
                selectedGoods = (SelectGoodsPageListEntity.DataBean) getIntent().getSerializableExtra(INTENT_ENTITY);
                imageLoader.a(this, com.jess.arms.http.a.a.h.k().a(mIvPicture).a(ApiConfig.baseUrl + selectedGoods.getImgUrl()).a());
                mTvBeginPrice.setText("￥" + selectedGoods.getBeginPrice() + " -￥" + selectedGoods.getEndPrice());
                mTvPrice.setText("￥" + selectedGoods.getPrice());
                mEtTitle.setText(selectedGoods.getName());
                mEtPrice.setHint("￥" + selectedGoods.getEndPrice());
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

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        String title = mEtTitle.getText().toString().trim();
        String price = mEtPrice.getText().toString().trim();
        // The title is checked after trimming, so text made only of spaces counts as empty.
        if (title.length() <= 0) {
            a("请输入商品标题");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            a("请输入价格");
            return;
        }
        // Text that is not a number, such as a lone ".", asks for the price again.
        float prise;
        try {
            // For example, "12.5" parses to 12.5f and is passed on as a float.
            prise = Float.valueOf(price);
        } catch (NumberFormatException e) {
            a("请输入价格");
            return;
        }
        switch (type) {
            case TYPE_PULL_OFF_THE_SHELF:
                // Shop goods pass their existing record ID together with the goods ID.
                mPresenter.saveAddress(shopGoods.getMemberShopGoodsID(), shopGoods.getGoodsId(), mEtTitle.getText().toString(), prise);

                break;
            case TYPE_SELECTED_GOODS:
                // Selected goods pass an empty string as the first ID.
                mPresenter.saveAddress("", selectedGoods.getGoodsID(), mEtTitle.getText().toString(), prise);
                break;
        }
    }
}
