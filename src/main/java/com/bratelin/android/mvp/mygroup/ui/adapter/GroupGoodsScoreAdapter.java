/*
 * Binds rows of a goods score list: an avatar image fetched from ApiConfig.baseUrl plus the item's
 * relative image path, the name, the order count with the "件" suffix, and the total amount with a
 * "￥" prefix. There is no click handling.
 */
package com.bratelin.android.mvp.mygroup.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.a.a.h;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.GroupGoodsScoreEntity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class GroupGoodsScoreAdapter extends BaseQuickAdapter<GroupGoodsScoreEntity.DataBean, BaseViewHolder> {

    public GroupGoodsScoreAdapter(@LayoutRes int layoutResId, @Nullable List<GroupGoodsScoreEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupGoodsScoreEntity.DataBean item) {
        ImageView avatar = helper.getView(R.id.iv_record_avatar);
        UiUtils.getImageLoader(mContext).e().a(mContext, h.k().a(ApiConfig.baseUrl+item.getImgURL()).b(R.mipmap.loading_fail).a(R.mipmap.loading).a(avatar).a());
        // For orderCount 4 and totalAmount 120 the row shows "4件" and "￥120".
        // GroupSaleScoreAdapter uses "单" for the same field.
        helper.setText(R.id.iv_record_name, item.getName()).setText(R.id.tv_record_count, item.getOrderCount() + "件").setText(R.id.tv_record_price, "￥" + item.getTotalAmount());
    }
}
