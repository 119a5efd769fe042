/*
 * Binds each live-stream goods entry to a row showing its title, its price after a currency sign,
 * and its image. The image is loaded from ApiConfig.baseUrl plus the goods image path, using the
 * app's image loader taken from the given context, with no placeholder or error image.
 */
package com.bratelin.android.mvp.live.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.LiveVideoGoodListEntity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class LiveGoodsAdapter extends BaseQuickAdapter<LiveVideoGoodListEntity, BaseViewHolder> {
    private ImageLoader imageLoader;
    private Context context;

    public LiveGoodsAdapter(Context context, int layoutResId, @Nullable List<LiveVideoGoodListEntity> data) {
        super(layoutResId, data);
        this.context = context;
        this.imageLoader = UiUtils.getAppComponent(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveVideoGoodListEntity item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, "￥ " + item.getPrice());
        // The image is loaded on every bind, so a recycled row replaces the previous item's
        // picture.
        imageLoader.loadImage(context, ImageConfigImpl.builder()
                .imageView((ImageView) helper.getView(R.id.iv_picture))
                .url(ApiConfig.baseUrl + item.getGoodImgUrl())
                .build());
    }
}
