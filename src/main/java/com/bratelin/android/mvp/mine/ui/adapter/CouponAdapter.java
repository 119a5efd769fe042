/*
 * Binds coupon rows, with one usage status fixed for the whole adapter when it is built. Each row
 * gets its price, name, validity range, goods scope and spend condition, then a background and an
 * icon chosen by that status.
 */
package com.bratelin.android.mvp.mine.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.b_2;
import com.chad.library.adapter.base.c_2;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.MyCouponsEntity;

import java.util.List;

public class CouponAdapter extends b_2<MyCouponsEntity.DataBean, c_2> {

    /**
     * 0 uses the available background and hides the icon; 1 and 2 use the unavailable background
     * with the used icon or the out icon; any other value sets neither.
     */
    private int status;
    private int availableBackground = R.mipmap.ic_mycoupons_bg_s;
    private int unavailableBackground = R.mipmap.ic_mycoupons_bg_n;
    /**
     * These hold the views of the row bound last and are fetched again for each row.
     */
    private LinearLayout llBackground;
    private ImageView typeImage;

    public CouponAdapter(@LayoutRes int layoutResId, @Nullable List<MyCouponsEntity.DataBean> data, int status) {
        super(layoutResId, data);
        this.status = status;
    }

    @Override
    protected void a(c_2 helper, MyCouponsEntity.DataBean item) {
        llBackground = (LinearLayout) helper.b(R.id.ll_bg);
        typeImage = (ImageView) helper.b(R.id.iv_type);

        helper.a(R.id.tv_coupon_price, item.getValue()+"")
                .a(R.id.tv_coupon_name,item.getName())
                .a(R.id.tv_coupon_time, item.getBeginTime() + "至" + item.getEndTime());

        if (item.getGoodsFlag() == 0)
            helper.a(R.id.tv_goodsFlag, "全部商品");
        else
            helper.a(R.id.tv_goodsFlag,"部分商品");

        // An amountCondition of 0 means there is no minimum spend; otherwise the label is built as
        // 满condition减value, so condition 100 and value 10 give 满100减10.
        if (item.getAmountCondition() == 0)
            helper.a(R.id.tv_coupon_value, "无条件使用");
        else
            helper.a(R.id.tv_coupon_value, "满" + item.getAmountCondition() + "减" + item.getValue());

        // There is no default branch, so a status outside 0 to 2 leaves whatever background and
        // icon the row view already had.
        switch (status) {
            case 0:
                llBackground.setBackgroundResource(availableBackground);
                typeImage.setVisibility(View.GONE);
                break;
            case 1:
                llBackground.setBackgroundResource(unavailableBackground);
                typeImage.setVisibility(View.VISIBLE);
                typeImage.setImageResource(R.mipmap.ic_mycoupons_has_use);
                break;
            case 2:
                llBackground.setBackgroundResource(unavailableBackground);
                typeImage.setVisibility(View.VISIBLE);
                typeImage.setImageResource(R.mipmap.ic_mycoupons_out);
                break;
        }
    }
}
