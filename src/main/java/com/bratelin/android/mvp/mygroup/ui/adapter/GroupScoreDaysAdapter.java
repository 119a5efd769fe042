/*
 * Binds per-day sales records: the day taken from the pay time string, the total amount with a "￥"
 * prefix, and the order count with the "单" suffix.
 */
package com.bratelin.android.mvp.mygroup.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.GroupScoreDaysEntity;

import java.util.List;

public class GroupScoreDaysAdapter extends BaseQuickAdapter<GroupScoreDaysEntity.DataBean, BaseViewHolder> {

    public GroupScoreDaysAdapter(@LayoutRes int layoutResId, @Nullable List<GroupScoreDaysEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupScoreDaysEntity.DataBean item) {
        // Keeps the first ten characters of payTime. The string must be at least ten characters
        // long, or substring throws.
        helper.setText(R.id.tv_record_date,item.getPayTime().substring(0,10));
        helper.setText(R.id.tv_record_price,"￥"+item.getTotalAmount());
        helper.setText(R.id.tv_record_count,item.getOrderCount()+"单");
    }
}
