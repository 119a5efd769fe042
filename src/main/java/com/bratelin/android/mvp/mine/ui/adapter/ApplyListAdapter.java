/*
 * Row binder for apply list entries, laid out like the account balance rows. Each row gets the
 * current user's avatar with CircleCrop, then the weekday, the day of month, and the entry's own
 * value and flag strings.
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
import com.bratelin.android.entity.resp.ApplyListEntity;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.util.UserManager;

import java.util.List;

public class ApplyListAdapter extends b_2<ApplyListEntity.DataBean, c_2> {

    private Context context;
    private com.jess.arms.http.a.c imageLoader;

    public ApplyListAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<ApplyListEntity.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
        imageLoader = UiUtils.getAppComponent(context).e();
    }

    @Override
    protected void a(c_2 helper, ApplyListEntity.DataBean item) {
        // The avatar is the current user's, not the item's, so every row shows the same picture,
        // and a null from getUser() throws here.
        imageLoader.a(context, com.jess.arms.http.a.a.h.k().a(ApiConfig.baseUrl + UserManager.getInstance().getUser().getAvatar())
                .a((ImageView) helper.b(R.id.iv_picture)).a(new CircleCrop()).a());
        // getValueString and getFlagString are shown as returned; no formatting or lookup happens
        // in this adapter.
        helper.a(R.id.tv_dateOfWeek, item.getDateOfWeek())
              .a(R.id.tv_dayOfMonth, item.getDayOfMonth())
              .a(R.id.tv_accValue, item.getValueString())
              .a(R.id.tv_sheetType, item.getFlagString());
    }
}
