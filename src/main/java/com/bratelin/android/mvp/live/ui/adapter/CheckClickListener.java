/*
 * Click handler for one goods cell. It flips the bound bean's checked flag and updates the cell's
 * overlay and tick to match. It then posts an event with the tag
 * AddProductToLiveActivity.onEventUpdata listens for, so the selection is recounted. Instances are
 * made only through create, one per bind.
 */
package com.bratelin.android.mvp.live.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.MemberShopGoodsPageListEntity;

import org.simple.eventbus.EventBus;

final class CheckClickListener implements View.OnClickListener {
    private final MemberShopGoodsPageListEntity.DataBean bean;
    private final BaseViewHolder holder;

    private CheckClickListener(MemberShopGoodsPageListEntity.DataBean bean, BaseViewHolder holder) {
        this.bean = bean;
        this.holder = holder;
    }

    public static View.OnClickListener create(MemberShopGoodsPageListEntity.DataBean bean, BaseViewHolder holder) {
        return new CheckClickListener(bean, holder);
    }

    @Override public void onClick(View v) {
        // The bean is changed in place, and the activity later reads that same flag for both the
        // count and the submit.
        bean.setChecked(!bean.isChecked());
        holder.getView(R.id.view).setVisibility(bean.isChecked() ? View.VISIBLE : View.GONE);
        ((ImageView) holder.getView(R.id.iv_check)).setSelected(bean.isChecked());
        // The subscriber ignores the 0 payload, so only the tag matters.
        EventBus.getDefault().post(0, "TAG_ADD_PRODUCT_NUMBER_VIEW_UPDATE");

    }
}
