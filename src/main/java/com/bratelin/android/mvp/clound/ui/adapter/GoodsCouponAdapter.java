/*
 * Builds the display strings for each coupon row on a goods detail screen: value, spending
 * threshold, name and validity range. Each string is handed to the row holder under its view id.
 */
package com.bratelin.android.mvp.clound.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.b_2;
import com.chad.library.adapter.base.c_2;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.GoodsDetailEntity;

import java.util.List;

public class GoodsCouponAdapter extends b_2<GoodsDetailEntity.CouponListBean, c_2> {

    public GoodsCouponAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsDetailEntity.CouponListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(c_2 helper, GoodsDetailEntity.CouponListBean item) {

        helper.a(R.id.tv_coupon_price, String.valueOf(item.getValue()));
        // An amountCondition of 0 gets the fixed no-threshold label. Otherwise the amount is
        // wrapped, so 100 gives "满100可用".
        if (item.getAmountCondition() == 0) {
            helper.a(R.id.tv_coupon_value, "无现金门槛");
        } else {
            helper.a(R.id.tv_coupon_value, "满" + item.getAmountCondition() + "可用");
        }
        helper.a(R.id.tv_coupon_name, item.getName());
        // Only the first 10 characters of the begin and end times are kept and joined with " 至 ",
        // so both strings must be at least 10 long.
        helper.a(R.id.tv_coupon_time, item.getBeginTime().substring(0, 10) + " 至 " + item.getEndTime().substring(0, 10));
    }
}
