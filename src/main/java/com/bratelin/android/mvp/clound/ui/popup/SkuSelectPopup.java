/*
 * Bottom popup for picking a product variant by color, size and a third attribute, plus a
 * quantity. The constructor turns the goods' attribute items into tag lists and starts from the
 * first SKU's ids. refreshSkuInfo maps the current id triple to a SKU's barcode, stock and price.
 * The tag and button listeners in this package share state with the popup through its
 * package-private fields: the selections, stockQty, purchaseCount, the quantity field and the
 * adapters. A confirmed purchase leaves through OnPurchaseListener.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.GroupGoodsListEntity;
import com.bratelin.android.mvp.clound.model.SkuBean;
import com.bratelin.android.mvp.clound.ui.adapter.SkuTagAdapter;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.widget.TagCloudLayout;

import java.util.ArrayList;
import java.util.List;

public class SkuSelectPopup extends PopupWindow {
    private View popupView;
    private Context context;

    private TextView stockText;
    private TextView priceText;
    private LinearLayout skuContainer;
    private TextView confirmText;
    /**
     * Package-private so the add, subtract and confirm listeners can read and rewrite the typed
     * quantity.
     */
    EditText goodsNumInput;

    private List<GroupGoodsListEntity.DataBean.SkusBean> skus = new ArrayList<>();
    private GroupGoodsListEntity.DataBean goods;

    /**
     * Each adapter stays null when its tag row is not built, and only that row's listener uses it.
     */
    SkuTagAdapter colorAdapter, sizeAdapter, otherAdapter;
    List<SkuBean> colorItems = new ArrayList<>();
    List<SkuBean> sizeItems = new ArrayList<>();
    List<SkuBean> otherItems = new ArrayList<>();

    /**
     * Ids of the current choice in each row. selectedBarcode becomes empty when no SKU matches the
     * triple.
     */
    String selectedColor = "", selectedSize = "", selectedOther = "", selectedBarcode = "";
    /**
     * Stock of the matched SKU, or 0 when none matches. It is the upper limit for both the add
     * button and the confirm check.
     */
    int stockQty = 0;
    private double price;
    int purchaseCount = 0;
    OnPurchaseListener purchaseListener;

    public SkuSelectPopup(Context context, GroupGoodsListEntity.DataBean goods) {
        this.context = context;
        this.goods = goods;
        this.skus = goods.getSkus();

        // Fills only the tag lists, so it can run before any view exists.
        loadSkuItems();

        popupView = LayoutInflater.from(context).inflate(R.layout.pop_select_sku, null, false);
        goodsNumInput = popupView.findViewById(R.id.et_goods_num);
        priceText = popupView.findViewById(R.id.tv_goods_price);
        stockText = popupView.findViewById(R.id.tv_stock_num);
        skuContainer = popupView.findViewById(R.id.ll_sku_item);
        confirmText = popupView.findViewById(R.id.tv_confitm);

        // The first SKU seeds the selection, so goods must have at least one SKU. This step comes
        // after the views are found because refreshSkuInfo writes to stockText and priceText.
        selectedColor = goods.getSkus().get(0).getColorId();
        selectedSize = goods.getSkus().get(0).getSizeId();
        selectedOther = goods.getSkus().get(0).getOtherId();
        selectedBarcode = goods.getSkus().get(0).getBarcodeId();
        refreshSkuInfo(selectedColor, selectedSize, selectedOther);

        ImageView imageView = popupView.findViewById(R.id.iv_goods_img);
        // The image URL is ApiConfig.baseUrl joined with the goods' image path. The chain also
        // receives the loading and loading_fail mipmaps and imageView.
        UiUtils.obtainAppComponent(context).e().a(context, com.jess.arms.http.a.a.h.k()
                .a(ApiConfig.baseUrl + goods.getImgUrl())
                .a(R.mipmap.loading).b(R.mipmap.loading_fail)
                .a(imageView).a());

        // Each listener gets this popup so it can change the shared fields.
        confirmText.setOnClickListener(PurchaseClickListener.create(this));
        popupView.findViewById(R.id.ll_add).setOnClickListener(AddClickListener.create(this));
        popupView.findViewById(R.id.ll_sub).setOnClickListener(SubClickListener.create(this));

        // Rows are added to skuContainer in color, size, other order. A row is skipped when its
        // list is empty or its first item is named "无".
        addColorTags();
        addSizeTags();
        addOtherTags();

        setContentView(popupView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A background drawable together with setOutsideTouchable(true) lets a touch outside the
        // window dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setTouchable(true);
        setAnimationStyle(R.style.PopAnimation);
    }

    /**
     * Copies each attribute item's id and name into a SkuBean. The lists are cleared first, so
     * calling this again does not duplicate entries.
     */
    private void loadSkuItems() {
        colorItems.clear();
        sizeItems.clear();
        otherItems.clear();
        for (int i = 0; i < goods.getGoodsArrt().getColorArrt().getItems().size(); i++) {
            SkuBean item = new SkuBean(goods.getGoodsArrt().getColorArrt().getItems().get(i).getId(),
                    goods.getGoodsArrt().getColorArrt().getItems().get(i).getName());
            colorItems.add(item);
        }
        for (int i = 0; i < goods.getGoodsArrt().getSizeArrt().getItems().size(); i++) {
            SkuBean item = new SkuBean(goods.getGoodsArrt().getSizeArrt().getItems().get(i).getId(),
                    goods.getGoodsArrt().getSizeArrt().getItems().get(i).getName());
            sizeItems.add(item);
        }
        for (int i = 0; i < goods.getGoodsArrt().getOtherArrt().getItems().size(); i++) {
            SkuBean item = new SkuBean(goods.getGoodsArrt().getOtherArrt().getItems().get(i).getId(),
                    goods.getGoodsArrt().getOtherArrt().getItems().get(i).getName());
            otherItems.add(item);
        }
    }

    /**
     * Scans SKUs for one whose color, size and other ids all equal the arguments, and takes its
     * barcode, stock and price. Each non-matching SKU seen before a match sets the fallback
     * values: stock 0, empty barcode and the first SKU's price. Example: SKUs (red,S,x,stock 2)
     * and (blue,M,x,stock 4) with blue,M,x pass the fallback once, then match with stock 4. With
     * red,M,x nothing matches, so stock is 0 and the price is the red one.
     */
    final void refreshSkuInfo(String colorId, String sizeId, String otherId) {
        for (int i = 0; i < goods.getSkus().size(); i++) {
            if (goods.getSkus().get(i).getColorId().equals(colorId) &&
                    goods.getSkus().get(i).getSizeId().equals(sizeId) &&
                    goods.getSkus().get(i).getOtherId().equals(otherId)) {
                this.selectedBarcode = goods.getSkus().get(i).getBarcodeId();
                this.stockQty = (int) goods.getSkus().get(i).getStockQty();
                this.price = goods.getSkus().get(i).getPrice();
                break;
            } else {
                this.stockQty = 0;
                this.selectedBarcode = "";
                this.price = goods.getSkus().get(0).getPrice();
            }
        }
        // The labels always show the result, whether it matched or fell back.
        stockText.setText("还剩" + this.stockQty + "件");
        priceText.setText(String.valueOf(this.price));
    }

    /**
     * Builds the color row from the shared SKU layout, titled with the attribute's title. Its
     * adapter is tied to colorItems, so ColorTagClickListener can change the selected flags and
     * redraw.
     */
    private void addColorTags() {
        if (colorItems.size() > 0 && !colorItems.get(0).getName().equals("无")) {
            View child = LayoutInflater.from(context).inflate(R.layout.layout_common_sku, null, false);
            TextView text = child.findViewById(R.id.tv_sku_type);
            text.setText(goods.getGoodsArrt().getColorArrt().getTitle());
            TagCloudLayout tagSku = child.findViewById(R.id.tag_sku);
            colorAdapter = new SkuTagAdapter(context, colorItems, R.layout.item_sku_tag);
            tagSku.setAdapter(colorAdapter);
            tagSku.setItemClickListener(ColorTagClickListener.create(this));
            skuContainer.addView(child);
        }
    }

    /**
     * Same structure as the color row, for sizeItems with SizeTagClickListener.
     */
    private void addSizeTags() {
        if (sizeItems.size() > 0 && !sizeItems.get(0).getName().equals("无")) {
            View child = LayoutInflater.from(context).inflate(R.layout.layout_common_sku, null, false);
            TextView text = child.findViewById(R.id.tv_sku_type);
            text.setText(goods.getGoodsArrt().getSizeArrt().getTitle());
            TagCloudLayout tagSku = child.findViewById(R.id.tag_sku);
            sizeAdapter = new SkuTagAdapter(context, sizeItems, R.layout.item_sku_tag);
            tagSku.setAdapter(sizeAdapter);
            tagSku.setItemClickListener(SizeTagClickListener.create(this));
            skuContainer.addView(child);
        }
    }

    /**
     * Same structure as the color row, for otherItems with OtherTagClickListener.
     */
    private void addOtherTags() {
        if (otherItems.size() > 0 && !otherItems.get(0).getName().equals("无")) {
            View child = LayoutInflater.from(context).inflate(R.layout.layout_common_sku, null, false);
            TextView text = child.findViewById(R.id.tv_sku_type);
            text.setText(goods.getGoodsArrt().getOtherArrt().getTitle());
            TagCloudLayout tagSku = child.findViewById(R.id.tag_sku);
            otherAdapter = new SkuTagAdapter(context, otherItems, R.layout.item_sku_tag);
            tagSku.setAdapter(otherAdapter);
            tagSku.setItemClickListener(OtherTagClickListener.create(this));
            skuContainer.addView(child);
        }
    }

    /**
     * Anchors the popup to the bottom edge of the window that holds parent, centered horizontally,
     * with no offset.
     */
    public void showAtBottom(View parent) {
        this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void setPurchaseListener(OnPurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    /**
     * 购买回调
     */
    public interface OnPurchaseListener {
        /**
         * Called only after the confirm checks pass: barcode is the matched SKU's barcode and qty
         * is between 1 and its stock.
         */
        void onPurchase(String barcode, int qty);
    }

    /**
     * Used by the confirm listener to report quantity and stock problems.
     */
    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
