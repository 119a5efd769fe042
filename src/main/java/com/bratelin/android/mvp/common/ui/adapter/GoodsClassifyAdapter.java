/*
 * Shows each classification entity as one row, with its name set in the tv_classfy view of the
 * layout the caller supplies; BaseQuickAdapter keeps the list and calls convert for each row.
 */
package com.bratelin.android.mvp.common.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.GoodsClassfyListEntity;

import java.util.List;

public class GoodsClassifyAdapter extends BaseQuickAdapter<GoodsClassfyListEntity, BaseViewHolder> {
    public GoodsClassifyAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsClassfyListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsClassfyListEntity item) {
        helper.setText(R.id.tv_classfy,item.getName());
    }
}
