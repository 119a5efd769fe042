/*
 * Binds goods rows: title, price, an optional discount tag, a no-stock marker and an image loaded
 * through the app component. A tap on iv_add_shopcar opens CloundGoodsDetailActivity with that
 * item's goods id. Each visibility is set in both branches because BaseQuickAdapter reuses row
 * views, and a reused row would otherwise keep the previous item's state.
 */
package com.bratelin.android.mvp.common.ui.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.a.a.h;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.CloundShopGoodsListEntity;
import com.bratelin.android.mvp.clound.ui.activity.CloundGoodsDetailActivity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<CloundShopGoodsListEntity.DataBean, BaseViewHolder> {
    public GoodsListAdapter(@LayoutRes int layoutResId, @Nullable List<CloundShopGoodsListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CloundShopGoodsListEntity.DataBean bean) {
        helper.getView(R.id.iv_add_shopcar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CloundGoodsDetailActivity.class);
                // The goods id travels under the key "goodsId".
                intent.putExtra("goodsId", bean.getGoodsId());
                mContext.startActivity(intent);
            }
        });
        helper.setText(R.id.tv_goods_title, bean.getName())
                .setText(R.id.tv_goods_price, String.valueOf(bean.getPrice()));
        TextView textView = helper.getView(R.id.tv_goods_tag);

        // The tag is hidden when the discount flag is 0 or the discount text is empty, so a flag
        // of 1 with empty text still hides it.
        if (bean.getDiscountFlag() == 0 || TextUtils.isEmpty(bean.getDiscountInfo())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(bean.getDiscountInfo());
        }
        // A stock of 0 or below counts as none, so a value of -1 also shows the marker.
        if (bean.getStockQty() <=  0) {//没有库存时显示无货
            helper.getView(R.id.iv_no_goods).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_no_goods).setVisibility(View.GONE);
        }
        ImageView imageView = (ImageView) helper.getView(R.id.iv_goods_img);
        // The image URL is ApiConfig.baseUrl joined to imgUrl by plain string concatenation, with
        // no separator added; loading and loading_fail are the mipmaps given for the image.
        UiUtils.getAppComponent(mContext).e().a(mContext,h.k()
                .a(ApiConfig.baseUrl+bean.getImgUrl())
                .a(R.mipmap.loading)
                .b(R.mipmap.loading_fail)
        .a(imageView)
        .a());
    }


}
