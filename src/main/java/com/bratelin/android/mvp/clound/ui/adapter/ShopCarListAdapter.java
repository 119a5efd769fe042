/*
 * Binds each shopping cart row from an ItemsBean: title with an optional promotion tag, price,
 * quantity, image, SKU text and selection icon. Each bind gives the row's plus and minus buttons
 * fresh Add/SubQuantityClickListener instances that capture this item and its count view. Those
 * listeners read the package-private listener field and report quantity changes through
 * QuantityChangeListener with a delta of +1 or -1.
 */
package com.bratelin.android.mvp.clound.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.b_2;
import com.chad.library.adapter.base.c_2;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.ShopCarListEntity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class ShopCarListAdapter extends b_2<ShopCarListEntity.ItemsBean, c_2> {

    /**
     * Package-private so the quantity click listeners can read it. When it is null, quantity
     * changes still update the row but are not reported.
     */
    QuantityChangeListener listener;

    public ShopCarListAdapter(@LayoutRes int layoutResId, @Nullable List<ShopCarListEntity.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(c_2 helper, ShopCarListEntity.ItemsBean item) {

        TextView tvGoodsNum = helper.b(R.id.tv_goods_num);
        helper.a(R.id.tv_goods_title, item.getName());

        // The tag is hidden first and shown again below only when the item has discount info.
        helper.b(R.id.tv_goods_tag).setVisibility(View.GONE);

        ImageView goodsImg = helper.b(R.id.iv_goods_img);
        ImageView selectImg = helper.b(R.id.iv_select);

        TextView tvGoodsTitle = helper.b(R.id.tv_goods_title);
        TextView tvGoodsTag = helper.b(R.id.tv_goods_tag);
        // Only the first entry of the discount list decides the tag.
        if (null != item.getListDiscountInfo() && item.getListDiscountInfo().size() > 0) {
            //商品tag
            tvGoodsTag.setVisibility(View.VISIBLE);
            //判断促销类型，减价或者限时
            if (item.getListDiscountInfo().get(0).getDiscountType() == 2) {
                // A discountType of 2 gives "满减", and 1 gives "限时". Other types leave the tag text
                // unchanged.
                tvGoodsTag.setText("满减");
            } else if (item.getListDiscountInfo().get(0).getDiscountType() == 1) {
                tvGoodsTag.setText("限时");
            }

            // The title is prefixed with the tag text and two spaces, so type 1 with the name
            // Shirt shows "限时  Shirt".
            tvGoodsTitle.setText(tvGoodsTag.getText().toString().trim() + "  " + item.getName());

        } else {
            tvGoodsTag.setVisibility(View.GONE);
        }

        // New listeners are created on every bind so each one holds the current row's item and
        // count view, even when the row view is reused.
        helper.b(R.id.ll_add).setOnClickListener(AddQuantityClickListener.create(this, tvGoodsNum, item));
        helper.b(R.id.ll_sub).setOnClickListener(SubQuantityClickListener.create(this, tvGoodsNum, item));
        // The price gets a "￥" prefix, and the count view starts from the item's stored qty.
        helper.a(R.id.tv_goods_price, String.valueOf("￥" + item.getPrice()))
                .a(R.id.tv_goods_num, String.valueOf(item.getQty()));

        // load the goods image with loading and error placeholders
        UiUtils.with(mContext)
                .e()
                .a(mContext, com.jess.arms.http.a.a.h.k().a(ApiConfig.baseUrl + item.getImgUrl())
                        .a(R.mipmap.loading)
                        .b(R.mipmap.loading_fail)
                        .a(goodsImg)
                        .a());
        helper.a(R.id.iv_goods_delete);


        // Color, size and other names are joined in that order, each followed by a space, skipping
        // empty values and "无". For example, Red, XL and "无" give "Red XL ".
        String skuInfo = "";
        if (!TextUtils.isEmpty(item.getColorName()) && !item.getColorName().equals("无")) {
            skuInfo += item.getColorName() + " ";
        }
        if (!TextUtils.isEmpty(item.getSizeName()) && !item.getSizeName().equals("无")) {
            skuInfo += item.getSizeName() + " ";
        }
        if (!TextUtils.isEmpty(item.getOtherName()) && !item.getOtherName().equals("无")) {
            skuInfo += item.getOtherName() + " ";
        }

        helper.a(R.id.tv_sku_info, skuInfo);

        // The icon follows the item's isSelect flag on every bind, so a reused row never keeps
        // another item's state.
        if (item.isSelect()) {
            selectImg.setImageResource(R.mipmap.ic_shopcar_select);
        } else {
            selectImg.setImageResource(R.mipmap.ic_shopcart_normal);
        }
    }

    public void setListener(QuantityChangeListener listener) {
        this.listener = listener;
    }

    public interface QuantityChangeListener {
        /**
         * qty is a change, not a total: the add listener passes 1 and the subtract listener passes
         * -1.
         */
        void onQuantityChanged(String id, String barCodeId, String goodsId, int qty);
    }

}
