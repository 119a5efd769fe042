/*
 * Row binder for account balance entries. Each row gets the current user's avatar from
 * UserManager, cropped with CircleCrop, plus the entry's weekday, day of month and amount. It also
 * shows a type label derived from sheetType, with each value paired to its view id through chained
 * helper.a calls.
 */
package com.bratelin.android.mvp.mine.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.b_2;
import com.chad.library.adapter.base.c_2;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.AccountBalanceListEntity;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.util.UserManager;

import java.util.List;

public class AccountBalanceAdapter extends b_2<AccountBalanceListEntity.DataBean, c_2> {

    private Context context;
    private com.jess.arms.http.a.c imageLoader;

    public AccountBalanceAdapter(Context context, @LayoutRes int layoutResId,
                                 @Nullable List<AccountBalanceListEntity.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
        // Taken once from the app component reached through the given context, then reused for
        // every row.
        imageLoader = UiUtils.getAppComponent(context).e();
    }

    @Override
    protected void a(c_2 helper, AccountBalanceListEntity.DataBean item) {
        // The avatar comes from UserManager, not from item, so every row loads the same image, and
        // a null from getUser() throws during binding. The URL is ApiConfig.baseUrl followed
        // directly by the avatar path, with no separator added.
        imageLoader.a(context, com.jess.arms.http.a.a.h.k().a(ApiConfig.baseUrl + UserManager.getInstance().getUser().getAvatar())
                .a((ImageView) helper.b(R.id.iv_picture)).a(new CircleCrop()).a());
        // sheetType is turned into display text by UiUtils.getBalanceTypeName; the other three
        // values are shown as the entity returns them.
        helper.a(R.id.tv_dateOfWeek, item.getDateOfWeek())
                .a(R.id.tv_dayOfMonth, item.getDayOfMonth())
                .a(R.id.tv_accValue, item.getAccValue())
                .a(R.id.tv_sheetType, UiUtils.getBalanceTypeName(item.getSheetType()));
    }
}
