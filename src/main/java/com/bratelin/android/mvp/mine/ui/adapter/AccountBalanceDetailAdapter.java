/*
 * Row binder for the same balance entries, without any image. It shows only the type label from
 * UiUtils.getBalanceTypeName, the creation time and the amount, each paired to its view id through
 * chained helper.a calls.
 */
package com.bratelin.android.mvp.mine.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.b_2;
import com.chad.library.adapter.base.c_2;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.AccountBalanceListEntity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class AccountBalanceDetailAdapter extends b_2<AccountBalanceListEntity.DataBean, c_2> {

    public AccountBalanceDetailAdapter(@LayoutRes int layoutResId, @Nullable List<AccountBalanceListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(c_2 helper, AccountBalanceListEntity.DataBean item) {
        // Only sheetType is converted; createTime and accValue pass through exactly as the entity
        // returns them.
        helper.a(R.id.tv_sheetType, UiUtils.getBalanceTypeName(item.getSheetType()))
              .a(R.id.tv_time, item.getCreateTime())
              .a(R.id.tv_accValue, item.getAccValue());
    }
}
