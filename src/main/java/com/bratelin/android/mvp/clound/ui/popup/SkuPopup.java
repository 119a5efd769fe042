/*
 * Shows a bottom popup for choosing a product variant. The color, size and other attribute lists
 * from the goods detail become tag sections, and each tap feeds the three chosen ids into
 * updateSku, which finds the matching SKU and shows its stock and price. The chosen ids, item
 * lists, adapters, stock, barcode and quantity are package-visible so the listener classes in this
 * package can read and change them directly. The confirm listener checks the typed quantity
 * against stockQty and hands barcodeId and quantity to the AddToCartListener given through
 * setListener.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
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

import com.jess.arms.http.a.a.h;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.GoodsDetailEntity;
import com.bratelin.android.mvp.clound.model.SkuBean;
import com.bratelin.android.mvp.clound.ui.adapter.SkuTagAdapter;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.widget.TagCloudLayout;

import java.util.ArrayList;
import java.util.List;

public class SkuPopup extends PopupWindow {

    private Context context;
    private View rootView;

    private GoodsDetailEntity goodsDetail;
    /**
     * Replaced in the constructor by the detail's own SKU list; updateSku reads
     * goodsDetail.getSkus() directly rather than this field.
     */
    private List<GoodsDetailEntity.SkusBean> skus = new ArrayList<GoodsDetailEntity.SkusBean>();

    private TextView stockText;//库存
    private TextView priceText;//价格
    /**
     * Package-visible so the confirm listener can read the typed quantity.
     */
    EditText quantityEdit;//购买数量
    private TextView confirmButton;//确定按钮

    private LinearLayout skuContainer;


    /**
     * One SkuBean per attribute item, built by loadSkuItems; the adapters display these lists and
     * the click listeners flip their selected flags.
     */
    List<SkuBean> colorItems = new ArrayList<>();
    List<SkuBean> sizeItems = new ArrayList<>();
    List<SkuBean> otherItems = new ArrayList<>();

    //已选择的
    String colorId = "";
    /**
     * Like colorId, these start empty, are set from the first SKU in the constructor, and each is
     * replaced by its own section's click listener.
     */
    String sizeId = "";
    String otherId = "";
    /**
     * Set only by the constructor and updateSku, and left empty when no SKU matches the chosen
     * ids.
     */
    String barcodeId = "";//条码ID

    /**
     * Zero before the first lookup and whenever no SKU matches, which makes the confirm listener
     * refuse the purchase.
     */
    int stockQty = 0;//剩余库存
    /**
     * Written by the confirm listener from the text field just before validation.
     */
    int quantity = 0;//购买数量
    private double price;

    /**
     * Created only for sections that are shown, so an adapter stays null when its list is empty or
     * starts with the 无 item; its click listener is attached only in that same case.
     */
    SkuTagAdapter colorAdapter;
    SkuTagAdapter sizeAdapter;
    SkuTagAdapter otherAdapter;


    public SkuPopup(Context context, GoodsDetailEntity detailEntity) {
        this.context = context;
        this.goodsDetail = detailEntity;
        skus = detailEntity.getSkus();

        // Needs goodsDetail assigned above, since it reads the attribute lists from it.
        loadSkuItems();

        // Inflated without a parent; the popup becomes its container through setContentView below.
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_select_sku, null, false);

        quantityEdit = rootView.findViewById(R.id.et_goods_num);
        priceText = rootView.findViewById(R.id.tv_goods_price);
        stockText = rootView.findViewById(R.id.tv_stock_num);
        skuContainer = rootView.findViewById(R.id.ll_sku_item);
        confirmButton = rootView.findViewById(R.id.tv_confitm);

        // The first SKU supplies the initial selection, so the SKU list must not be empty here.
        colorId = detailEntity.getSkus().get(0).getColorId();
        sizeId = detailEntity.getSkus().get(0).getSizeId();
        otherId = detailEntity.getSkus().get(0).getOtherId();
        barcodeId = detailEntity.getSkus().get(0).getBarcodeId();

        // Must come after the views are found, because updateSku writes into stockText and
        // priceText; it also replaces barcodeId with the matched SKU's barcode or an empty string.
        updateSku(colorId, sizeId, otherId);

        ImageView mallImage = rootView.findViewById(R.id.iv_goods_img);

        // Falls back to the first entry of the picture list when there is no main picture, so that
        // list must then hold at least one item; both paths prefix ApiConfig.baseUrl to the stored
        // path.
        if (TextUtils.isEmpty(detailEntity.getMainPicture())) {
            UiUtils.getImageLoader(context).e().a(context, h.k().a(ApiConfig.baseUrl + detailEntity.getPictures().get(0).getUrl()).a(R.mipmap.loading).b(R.mipmap.loading_fail).a(mallImage).a());
        } else {
            UiUtils.getImageLoader(context).e().a(context, h.k().a(ApiConfig.baseUrl + detailEntity.getMainPicture()).a(R.mipmap.loading).b(R.mipmap.loading_fail).a(mallImage).a());
        }

        confirmButton.setOnClickListener(ConfirmClickListener.create(this));
        rootView.findViewById(R.id.ll_add).setOnClickListener(SkuPopupAddClickListener.create(this));
        rootView.findViewById(R.id.ll_sub).setOnClickListener(SkuPopupSubClickListener.create(this));

        //色系
        setupColorSection();
        // Sections are added to skuContainer in call order, so colors appear above sizes and sizes
        // above the other attribute.
        setupSizeSection();
        setupOtherSection();

        // Full width, height fitted to content, and focusable so the quantity field can take
        // keyboard input.
        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // A background drawable together with outside touch lets a tap outside the window dismiss
        // it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        this.setTouchable(true);

        this.setAnimationStyle(R.style.PopAnimation);
    }


    /**
     * Rebuilds the three lists from the goods attributes, clearing them first so a repeated call
     * does not duplicate items; each SkuBean takes the item's id and name.
     */
    private void loadSkuItems() {
        colorItems.clear();
        sizeItems.clear();
        otherItems.clear();

        for (int i = 0; i < goodsDetail.getGoodsArrt().getColorArrt().getItems().size(); i++) {
            SkuBean skuBean = new SkuBean(goodsDetail.getGoodsArrt().getColorArrt().getItems().get(i).getId(), goodsDetail.getGoodsArrt().getColorArrt().getItems().get(i).getName());
            colorItems.add(skuBean);
        }

        for (int i = 0; i < goodsDetail.getGoodsArrt().getSizeArrt().getItems().size(); i++) {
            SkuBean skuBean = new SkuBean(goodsDetail.getGoodsArrt().getSizeArrt().getItems().get(i).getId(), goodsDetail.getGoodsArrt().getSizeArrt().getItems().get(i).getName());
            sizeItems.add(skuBean);
        }

        for (int i = 0; i < goodsDetail.getGoodsArrt().getOtherArrt().getItems().size(); i++) {
            SkuBean skuBean = new SkuBean(goodsDetail.getGoodsArrt().getOtherArrt().getItems().get(i).getId(), goodsDetail.getGoodsArrt().getOtherArrt().getItems().get(i).getName());
            otherItems.add(skuBean);
        }
    }

    /**
     * Finds the SKU matching all three ids and shows its stock and price. The loop stops at the
     * first match. With no match, the stock is 0 and the barcode empty, with the first SKU's price.
     */
    final void updateSku(String colorId, String sizeId, String otherId) {
        // Every mismatch before a match resets the fields, and a match breaks out before any later
        // reset. With SKUs A, B and C where B matches, A resets the values, B sets its own, and C
        // is never checked.
        for (int i = 0; i < goodsDetail.getSkus().size(); i++) {
            if (goodsDetail.getSkus().get(i).getColorId().equals(colorId) && goodsDetail.getSkus().get(i).getSizeId().equals(sizeId) && goodsDetail.getSkus().get(i).getOtherId().equals(otherId)) {
                barcodeId = goodsDetail.getSkus().get(i).getBarcodeId();
                stockQty = (int) goodsDetail.getSkus().get(i).getStockQty();
                price = goodsDetail.getSkus().get(i).getPrice();
                break;
            } else {
                stockQty = 0;
                barcodeId = "";
                price = goodsDetail.getSkus().get(0).getPrice();
            }
        }

        // The stock count sits between the fixed prefix and suffix. The price goes through
        // String.valueOf, so 12.5 shows as 12.5 and 12 as 12.0.
        stockText.setText("还剩" + stockQty + "件");
        priceText.setText(String.valueOf(price));
    }

    /**
     * Adds a titled tag section for colors only when the list is non-empty and its first item is
     * not named 无; otherwise nothing is added and colorAdapter stays null.
     */
    private void setupColorSection() {
        if (colorItems.size() > 0 && !colorItems.get(0).getName().equals("无")) {
            View category_item = LayoutInflater.from(context).inflate(R.layout.layout_common_sku, null, false);
            TextView collectTitleText = category_item.findViewById(R.id.tv_sku_type);
            collectTitleText.setText(goodsDetail.getGoodsArrt().getColorArrt().getTitle());
            TagCloudLayout colorTagCloudLayout = category_item.findViewById(R.id.tag_sku);
            colorAdapter = new SkuTagAdapter(context, colorItems, R.layout.item_sku_tag);
            colorTagCloudLayout.setAdapter(colorAdapter);
            colorTagCloudLayout.setItemClickListener(ColorItemClickListener.create(this));
            skuContainer.addView(category_item);
        }
    }

    /**
     * Same rule as the color section, applied to the size list and its title.
     */
    private void setupSizeSection() {
        if (sizeItems.size() > 0 && !sizeItems.get(0).getName().equals("无")) {
            View category_item = LayoutInflater.from(context).inflate(R.layout.layout_common_sku, null, false);
            ((TextView) category_item.findViewById(R.id.tv_sku_type)).setText(goodsDetail.getGoodsArrt().getSizeArrt().getTitle());
            TagCloudLayout tagCloudLayout = category_item.findViewById(R.id.tag_sku);
            sizeAdapter = new SkuTagAdapter(context, sizeItems, R.layout.item_sku_tag);
            tagCloudLayout.setAdapter(sizeAdapter);
            tagCloudLayout.setItemClickListener(SizeItemClickListener.create(this));
            skuContainer.addView(category_item);
        }
    }

    /**
     * Same rule again for the other attribute, which ends up as the last section shown.
     */
    private void setupOtherSection() {
        if (otherItems.size() > 0 && !otherItems.get(0).getName().equals("无")) {
            View category_item = LayoutInflater.from(context).inflate(R.layout.layout_common_sku, null, false);
            ((TextView) category_item.findViewById(R.id.tv_sku_type)).setText(goodsDetail.getGoodsArrt().getOtherArrt().getTitle());
            TagCloudLayout tagCloudLayout = category_item.findViewById(R.id.tag_sku);
            otherAdapter = new SkuTagAdapter(context, otherItems, R.layout.item_sku_tag);
            tagCloudLayout.setAdapter(otherAdapter);
            tagCloudLayout.setItemClickListener(OtherItemClickListener.create(this));
            skuContainer.addView(category_item);
        }
    }


    /**
     * Must be called before a confirm can succeed, since the confirm listener calls
     * listener.addToCart directly.
     */
    public void setListener(AddToCartListener listener) {
        this.listener = listener;
    }

    AddToCartListener listener;

    /**
     * Receives the chosen SKU's barcode and a quantity that is nonzero and not above the stock.
     */
    public interface AddToCartListener {
        void addToCart(String barcodeId, int quantity);
    }


    /**
     * The package listeners use this to report validation failures in the popup's context.
     */
    public void showToast(String s) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }

    //弹出popW
    public void showAt(View view) {
        // Anchors the popup at the bottom centre of the window that holds view, with no offset.
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

}
