/*
 * Renders each order of one customer as a card. The card header shows the time, status text, item
 * count and amounts. Below it, one inflated row per ordered item is added to the card's ll_content
 * container. Item images load through the app's image loader, which is fetched once in the
 * constructor.
 */
package com.bratelin.android.mvp.client.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.OrderFromMemberIdEntity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class ClientOrderAdapter extends BaseQuickAdapter<OrderFromMemberIdEntity,BaseViewHolder>{
    private Context context;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    /**
     * Reassigned on every bind to the container of the card being bound.
     */
    private LinearLayout contentLayout;

    public ClientOrderAdapter(Context context,@LayoutRes int layoutResId,@Nullable List<OrderFromMemberIdEntity> data){
        super(layoutResId,data);
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = UiUtils.obtainAppComponent(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderFromMemberIdEntity item) {
        contentLayout = (LinearLayout) helper.getView(R.id.ll_content);
        helper.setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_flag, UiUtils.getOrderStatusText(item.getFlag()))
                .setText(R.id.tv_number,"共"+(item.getItems() == null ? 0 : item.getItems().size())+"件商品")
                .setText(R.id.tv_totalAmount,"￥"+item.getTotalAmount())
                .setText(R.id.tv_postFee,"(含运费:￥"+item.getPostFee()+")")
        ;

        if (item.getItems() != null){
            // A recycled card still holds the previous order's rows, so the container is emptied
            // before this order's rows are added.
            contentLayout.removeAllViews();
            for (OrderFromMemberIdEntity.ItemsBean itemBean : item.getItems()){
                // A fresh row is inflated for each item, with no parent, and rows are appended in
                // list order.
                RelativeLayout contentView = (RelativeLayout) inflater.inflate(R.layout.layout_item_client_details,null);

                ImageView ivPicture = (ImageView) contentView.findViewById(R.id.iv_picture);
                TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
                TextView tvPrice = (TextView) contentView.findViewById(R.id.tv_price);
                TextView tvNumber = (TextView) contentView.findViewById(R.id.tv_number);

                // The item image URL is the base URL joined with the item's path, and no
                // placeholder or error image is set.
                imageLoader.loadImage(context, GlideImageConfig.builder().imageView(ivPicture).url(ApiConfig.baseUrl + itemBean.getImgUrl()).build());
                tvContent.setText(itemBean.getName());
                tvPrice.setText("￥"+itemBean.getPrice());
                tvNumber.setText("x"+itemBean.getQty());

                contentLayout.addView(contentView);
            }
        }
    }
}
