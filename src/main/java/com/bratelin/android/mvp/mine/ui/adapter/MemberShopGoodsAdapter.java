/*
 * Row binder for member shop goods. It shows the title and passes an empty string for the price
 * view. It hides the info and earnings views, then loads the item's image from ApiConfig.baseUrl
 * plus its url path.
 */
package com.bratelin.android.mvp.mine.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.b_2;
import com.chad.library.adapter.base.c_2;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.MemberShopGoodsPageListEntity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class MemberShopGoodsAdapter extends b_2<MemberShopGoodsPageListEntity.DataBean, c_2> {

    private Context context;
    private com.jess.arms.http.a.c imageLoader;

    public MemberShopGoodsAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<MemberShopGoodsPageListEntity.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
        imageLoader = UiUtils.getAppComponent(context).e();
    }

    @Override
    protected void a(c_2 helper, MemberShopGoodsPageListEntity.DataBean item) {
        // tv_price receives an empty string and keeps its visibility, whereas the two views below
        // are set to GONE.
        helper.a(R.id.tv_name, item.getTitle())
                .a(R.id.tv_price, "")
                .a(R.id.iv_add);
        // GONE is set on every bind and nothing in this adapter sets these views back to VISIBLE,
        // so they stay hidden on every row.
        helper.b(R.id.tv_info).setVisibility(View.GONE);
        helper.b(R.id.tv_get_money).setVisibility(View.GONE);
        // Unlike the avatar rows, no CircleCrop transform is added; getUrl() is appended directly
        // to ApiConfig.baseUrl.
        imageLoader.a(context, com.jess.arms.http.a.a.h.k().a(ApiConfig.baseUrl + item.getUrl()).a((ImageView) helper.b(R.id.iv_picture)).a());
    }
}
