/*
 * Binds one account entry per row, pairing its creation time, account value and point with the
 * tv_time, tv_price and tv_point ids of the given layout.
 */
package com.bratelin.android.mvp.mine.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.b_2;
import com.chad.library.adapter.base.c_2;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.MyDollarEntity;

import java.util.List;

public class DollarAdapter extends b_2<MyDollarEntity.DataBean, c_2> {

    public DollarAdapter( @LayoutRes int layoutResId,  @Nullable List<MyDollarEntity.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Each value is passed on exactly as the entity returns it, with no formatting.
     */
    @Override
    protected void a(c_2 helper, MyDollarEntity.DataBean item) {
        helper.a(R.id.tv_time,item.getCreateTime())
                .a(R.id.tv_price,item.getAccValue())
                .a(R.id.tv_point,item.getPoint());
    }
}
