/*
 * Binds rows of shop goods: it loads each item's picture through the app's image loader and fills
 * in the name, browse count, sales, purchase price and sale price. The loader and the context are
 * taken once in the constructor and reused for every row.
 */
package com.bratelin.android.mvp.mine.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.b_2;
import com.chad.library.adapter.base.c_2;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.ShopGoodsPageListEntity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class GoodsAdapter extends b_2<ShopGoodsPageListEntity.DataBean, c_2> {
    private com.jess.arms.http.a.c imageLoader;
    private Context context;

    public GoodsAdapter(Context context, int layoutResId, List<ShopGoodsPageListEntity.DataBean> data) {
        super(layoutResId, data);

        this.context = context;

        imageLoader = UiUtils.getAppComponent(context).e();
    }

    @Override
    protected void a(c_2 helper, ShopGoodsPageListEntity.DataBean item) {

        // The picture address is ApiConfig.baseUrl followed directly by imgUrl, with no separator
        // added, so any slash needed between them must already be part of one of the two.
        imageLoader.a(context, com.jess.arms.http.a.a.h.k()
                .a(ApiConfig.baseUrl+item.getImgUrl())
                .a((ImageView) helper.b(R.id.iv_picture))
                .a()
        );

        // Each label is a fixed prefix followed by the raw value; for example, price 12.5 gives
        // 采购￥12.5 and salePrice 20 gives ￥20.
        helper.a(R.id.tv_name,item.getName())
                .a(R.id.tv_browse_count,"预览"+item.getBrowseCount())
                .a(R.id.tv_saleQty,"销量"+item.getSaleQty())
                .a(R.id.tv_price,"采购￥"+item.getPrice())
                .a(R.id.tv_salePrice,"￥"+item.getSalePrice());

        helper.a(R.id.btn_more);
    }
}
