/*
 * Describes one goods for its detail page: display fields, pictures, coupons, full-reduce texts,
 * recent buyers, and the option groups and SKUs used to pick a variant. GoodsArrtBean holds three
 * ArrtBean groups of ItemsBean options. Choosing one option id per group corresponds to the
 * SkusBean whose colorId, sizeId and otherId equal those ids, and that SKU gives the barcode,
 * stock and price of the variant. Every nested bean is also Serializable, which Java serialization
 * needs in order to write the whole object graph.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Goods detail: pictures, coupons, full-reduce texts, the buyer ticker and the SKU table.
 * Each SKU names one colour, size and other option id out of goodsArrt.
 */
public class GoodsDetailEntity implements Serializable {

    private String goodsId;
    private String name;
    private String note;
    private String content;
    private double price;
    /**
     * Sold and stock quantities are doubles here, while GroupGoodsListEntity keeps its saleQty as
     * an int.
     */
    private double saleQty;
    /**
     * Goods-level stock; each SkusBean carries its own stockQty for a single variant.
     */
    private double stockQty;
    private String mainPicture;
    private String couponName;
    private List<PicturesBean> pictures;
    private List<CouponListBean> couponList;
    /**
     * Plain display strings, with no amounts or thresholds split out.
     */
    private List<String> fullReduceList;
    private List<BuyerInfoBean> buyerInfo;
    /**
     * GroupGoodsListEntity reuses this same GoodsArrtBean type, so changing the option-group beans
     * changes the group shop's goods too.
     */
    private GoodsArrtBean goodsArrt;
    /**
     * Variant table read together with goodsArrt; an option combination with no matching entry
     * here has no SKU.
     */
    private List<SkusBean> skus;

    public List<BuyerInfoBean> getBuyerInfo() {
        return buyerInfo;
    }

    public String getContent() {
        return content;
    }

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public String getCouponName() {
        return couponName;
    }

    public List<String> getFullReduceList() {
        return fullReduceList;
    }

    public GoodsArrtBean getGoodsArrt() {
        return goodsArrt;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getMainPicture() {
        return mainPicture;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public double getPrice() {
        return price;
    }

    public double getSaleQty() {
        return saleQty;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public double getStockQty() {
        return stockQty;
    }

    /**
     * A picture holds only its URL.
     */
    public static class PicturesBean implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * A coupon that can be taken on this goods. amountCondition 0 means no threshold.
     */
    public static class CouponListBean implements Serializable {

        private String couponID;
        private String name;
        private double value;
        /**
         * An int threshold, while value is a double, so the threshold is a whole amount; 0 means
         * the coupon applies to any total.
         */
        private int amountCondition;
        /**
         * Validity bounds kept as server strings; this class does not parse or compare them.
         */
        private String beginTime;
        private String endTime;

        public int getAmountCondition() {
            return amountCondition;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getCouponID() {
            return couponID;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getName() {
            return name;
        }

        public double getValue() {
            return value;
        }
    }

    /**
     * A recent buyer: avatar path and the region (state) shown in the ticker.
     */
    public static class BuyerInfoBean implements Serializable {

        private String avatar;
        private String state;

        public String getAvatar() {
            return avatar;
        }

        public String getState() {
            return state;
        }
    }

    /**
     * The three option groups of the SKU popup.
     */
    public static class GoodsArrtBean implements Serializable {

        /**
         * Each group is a separate ArrtBean with its own title, so the popup can show up to three
         * titled rows.
         */
        private ArrtBean colorArrt;
        private ArrtBean sizeArrt;
        private ArrtBean otherArrt;

        public ArrtBean getColorArrt() {
            return colorArrt;
        }

        public ArrtBean getOtherArrt() {
            return otherArrt;
        }

        public ArrtBean getSizeArrt() {
            return sizeArrt;
        }
    }

    /**
     * One option group: its title and options.
     */
    public static class ArrtBean implements Serializable {

        private String title;
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * An option: id is the value that SkusBean's colorId, sizeId or otherId refers to, and name is
     * the label shown.
     */
    public static class ItemsBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One SKU: the option ids it combines, its barcode, stock and price.
     */
    public static class SkusBean implements Serializable {

        /**
         * One id per option group; a SKU is identified by this triple together, not by any single
         * id.
         */
        private String colorId;
        private String sizeId;
        private String otherId;
        /**
         * Barcode of this exact variant, as opposed to goodsId, which names the whole goods.
         */
        private String barcodeId;
        /**
         * GroupGoodsListEntity.DataBean.SkusBean extends this class and adds nothing, so these
         * fields and getters serve both shops.
         */
        private double stockQty;
        private double price;

        public String getBarcodeId() {
            return barcodeId;
        }

        public String getColorId() {
            return colorId;
        }

        public String getOtherId() {
            return otherId;
        }

        public double getPrice() {
            return price;
        }

        public String getSizeId() {
            return sizeId;
        }

        public double getStockQty() {
            return stockQty;
        }
    }
}
