/*
 * Builds the display strings for each coupon row in the shopping cart: value, spending threshold
 * and name. Each string is handed to the row holder under its view id.
 */
package com.bratelin.android.mvp.clound.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.b_2;
import com.chad.library.adapter.base.c_2;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.ShopCartDetailEntity;

import java.util.List;

public class ShopCartCouponAdapter extends b_2<ShopCartDetailEntity.CouponsBean, c_2> {

    public ShopCartCouponAdapter(@LayoutRes int layoutResId, @Nullable List<ShopCartDetailEntity.CouponsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(c_2 helper, ShopCartDetailEntity.CouponsBean item) {

        helper.a(R.id.tv_coupon_price, String.valueOf(item.getValue()));
        // A threshold of 0 gets the fixed no-threshold label. Otherwise the amount is wrapped, so
        // 50 gives "满50可用".
        if (item.getAmountCondition() == 0) {
            helper.a(R.id.tv_coupon_value, "无现金门槛");
        } else {
            helper.a(R.id.tv_coupon_value, "满" + item.getAmountCondition() + "可用");
        }
        helper.a(R.id.tv_coupon_name, item.getName());
    }
}
