/*
 * Binds sales score rows into a CircleImageView avatar, a name, the total amount with a "￥" prefix
 * and the order count with the "单" suffix. The image path is ApiConfig.baseUrl plus the item's
 * relative avatar path.
 */
package com.bratelin.android.mvp.mygroup.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.a.a.h;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.GroupSaleScoreEntity;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.widget.CircleImageView;

import java.util.List;

public class GroupSaleScoreAdapter extends BaseQuickAdapter<GroupSaleScoreEntity.DataBean, BaseViewHolder> {

    public GroupSaleScoreAdapter(@LayoutRes int layoutResId, @Nullable List<GroupSaleScoreEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupSaleScoreEntity.DataBean item) {
        CircleImageView avatar = helper.getView(R.id.iv_record_avatar);

        UiUtils.getImageLoader(mContext).e().a(mContext, h.k().b(R.mipmap.loading_fail).a(R.mipmap.loading).a(ApiConfig.baseUrl+item.getAvatar()).a(avatar).a());
        // For orderCount 7 and totalAmount 300 the row shows "7单" and "￥300". The goods score list
        // uses "件" instead.
        helper.setText(R.id.iv_record_name, item.getName()).setText(R.id.tv_record_price, "￥" + item.getTotalAmount()).setText(R.id.tv_record_count, item.getOrderCount() + "单");
    }
}
