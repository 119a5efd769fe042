/*
 * Binds each live video to a row with its name, play duration, watch count and cover image, and
 * registers the share icon as a child click target. Clicks on that icon reach the item-child click
 * listener the owning screen sets on this adapter, which receives the position to look the item
 * up.
 */
package com.bratelin.android.mvp.live.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.LiveVideoListEntity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class LiveListAdapter extends BaseQuickAdapter<LiveVideoListEntity.DataBean, BaseViewHolder> {
    private ImageLoader imageLoader;
    private Context context;

    public LiveListAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<LiveVideoListEntity.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.imageLoader = UiUtils.getAppComponent(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveVideoListEntity.DataBean item) {
        // Duration and watch count go through String.valueOf, so they appear as raw values with no
        // unit.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_play_duration, String.valueOf(item.getPlayDuration()))
                .setText(R.id.tv_watchCount, String.valueOf(item.getWatchCount()));
        // The cover URL is ApiConfig.baseUrl plus the item's relative path, and a failed load
        // shows loading_ad_fail.
        imageLoader.loadImage(context, ImageConfigImpl.builder()
                .imageView((ImageView) helper.getView(R.id.iv_picture))
                .errorPic(R.mipmap.loading_ad_fail)
                .url(ApiConfig.baseUrl + item.getLiveImgUrl())
                .build());
        // Registered on each bind, because without it the share icon's clicks would not reach the
        // adapter's child click listener.
        helper.addOnClickListener(R.id.iv_share);
    }
}
