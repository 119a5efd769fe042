/*
 * Grid adapter for selectable goods. Each cell is forced to a square a quarter of the screen wide
 * and shows the goods image. A checked overlay and tick follow the bean's checked flag, and each
 * cell gets a click listener that flips that flag. The adapter is built on the list the caller
 * passes, so changes to that list show after notifyDataSetChanged.
 */
package com.bratelin.android.mvp.live.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.MemberShopGoodsPageListEntity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class AddProductAdapter extends BaseQuickAdapter<MemberShopGoodsPageListEntity.DataBean, BaseViewHolder> {
    private ImageLoader imageLoader;
    private Context context;
    private int itemSize;

    public AddProductAdapter(Context context, @LayoutRes int layoutResId,
                             @Nullable List<MemberShopGoodsPageListEntity.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.imageLoader = UiUtils.getAppComponent(context).imageLoader();
        // Side of each square cell in pixels. Integer division means a 1080-pixel-wide screen
        // gives 270, and so does a 1081-pixel one.
        this.itemSize = UiUtils.getScreenWidth(context) / 4;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberShopGoodsPageListEntity.DataBean item) {
        // Width and height are set on every bind, so each cell is square whatever size the item
        // layout declares.
        RelativeLayout rlBox = helper.getView(R.id.rl_box);
        ViewGroup.LayoutParams layoutParams = rlBox.getLayoutParams();
        layoutParams.width = itemSize;
        layoutParams.height = itemSize;
        rlBox.setLayoutParams(layoutParams);
        // The overlay and tick are reset from the flag on each bind, so a recycled cell never
        // keeps the previous item's state.
        helper.getView(R.id.view).setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
        ((ImageView) helper.getView(R.id.iv_check)).setSelected(item.isChecked());
        // A new listener per bind captures this item and holder, so clicks on a recycled cell act
        // on the item now bound to it.
        rlBox.setOnClickListener(CheckClickListener.create(item, helper));

        // The image URL is ApiConfig.baseUrl plus the item's relative path, and a failed load
        // shows loading_ad_fail.
        imageLoader.loadImage(context, ImageConfigImpl.builder()
                .imageView((ImageView) helper.getView(R.id.iv_picture))
                .errorPic(R.mipmap.loading_ad_fail)
                .url(ApiConfig.baseUrl + item.getImgUrl())
                .build());
    }
}
