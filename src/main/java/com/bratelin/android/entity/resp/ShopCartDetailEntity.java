/*
 * Models a shopping-cart detail as a tree of serializable beans. The top object holds cart-wide
 * amounts and counts, a coupon list, an item list and a gifts holder, which in turn lists gift
 * goods and gift coupons. Each goods-like bean carries its own list of discount-info beans.
 * Nothing here computes or checks anything: every getter returns the stored value or reference and
 * every setter overwrites it, so all totals are whatever the producer set. Each nested class also
 * implements Serializable, so the whole graph can go through Java serialization as long as the
 * list objects themselves are serializable.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared in any class in this tree, so Java serialization derives one
 * from each class's shape; adding, removing or retyping a field makes instances serialized earlier
 * fail to deserialize.
 */
public class ShopCartDetailEntity implements Serializable {

    /**
     * Amounts are plain doubles stored exactly as set, with no rounding or scaling applied
     * anywhere in this class.
     */
    private double discountAmount;
    private GiftsBean gifts;
    private double postFee;
    /**
     * totalAmount is stored as given and never recomputed from items, postFee, discountAmount or
     * useRebate, so changing any of those leaves it unchanged unless it is set too.
     */
    private double totalAmount;
    /**
     * totalQty is independent of items.size() and of each item's qty; for example, two items with
     * qty 3 and 1 still report whatever totalQty was last set, not 4.
     */
    private int totalQty;
    private double useRebate;
    /**
     * The two lists and gifts stay null until their setters run, so callers must null-check before
     * iterating.
     */
    private List<CouponsBean> coupons;
    private List<ItemsBean> items;

    /**
     * Returns the stored list itself, not a copy; adding to or removing from it changes this
     * entity directly.
     */
    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public GiftsBean getGifts() {
        return gifts;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public double getPostFee() {
        return postFee;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getTotalQty() {
        return totalQty;
    }

    public double getUseRebate() {
        return useRebate;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up
     * through getCoupons.
     */
    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setGifts(GiftsBean gifts) {
        this.gifts = gifts;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setPostFee(double postFee) {
        this.postFee = postFee;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }

    public void setUseRebate(double useRebate) {
        this.useRebate = useRebate;
    }


    /**
     * One coupon entry; amountCondition and value are stored verbatim, and nothing in this class
     * compares a cart total against amountCondition.
     */
    public static class CouponsBean implements Serializable {

        private double amountCondition;
        private String couponID;
        private String couponMemberID;
        /**
         * Any int is accepted; no set of allowed values is enforced here.
         */
        private int goodsFlag;
        private String name;
        private double value;

        public double getAmountCondition() {
            return amountCondition;
        }

        public String getCouponID() {
            return couponID;
        }

        public String getCouponMemberID() {
            return couponMemberID;
        }

        public int getGoodsFlag() {
            return goodsFlag;
        }

        public String getName() {
            return name;
        }

        public double getValue() {
            return value;
        }

        public void setAmountCondition(double amountCondition) {
            this.amountCondition = amountCondition;
        }

        public void setCouponID(String couponID) {
            this.couponID = couponID;
        }

        public void setCouponMemberID(String couponMemberID) {
            this.couponMemberID = couponMemberID;
        }

        public void setGoodsFlag(int goodsFlag) {
            this.goodsFlag = goodsFlag;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

    /**
     * Either gift list may be null independently of the other, and a GiftsBean holding two null
     * lists is still distinct from a null gifts field on the parent.
     */
    public static class GiftsBean implements Serializable {
        private List<GiftCouponsBean> giftCoupons;
        private List<GiftGoodsBean> giftGoods;

        public List<GiftCouponsBean> getGiftCoupons() {
            return giftCoupons;
        }

        public List<GiftGoodsBean> getGiftGoods() {
            return giftGoods;
        }

        public void setGiftCoupons(List<GiftCouponsBean> giftCoupons) {
            this.giftCoupons = giftCoupons;
        }

        public void setGiftGoods(List<GiftGoodsBean> giftGoods) {
            this.giftGoods = giftGoods;
        }

        /**
         * Has the same fields as ItemsBean, but its discount list uses ListDiscountInfoBean
         * instead of ListDiscountInfoBeanX. The two classes share no supertype besides
         * Serializable, so a gift cannot be passed where an item is expected, and discount lists
         * must be copied element by element to move between them.
         */
        public static class GiftGoodsBean implements Serializable {

            private String barcodeId;
            private double basePrice;
            private String colorName;
            private String colorTitle;
            private String discountContent;
            private String goodsId;
            private String id;
            private String imgUrl;
            /**
             * Exposed through isIsValid and setIsValid, which JavaBeans introspection reads as a
             * property named isValid.
             */
            private boolean isValid;
            private String name;
            private String otherName;
            private String otherTitle;
            private double price;
            /**
             * qty and stockQty are separate ints with nothing linking them; a qty larger than
             * stockQty is stored as is.
             */
            private int qty;
            private String sizeName;
            private String sizeTitle;
            private int stockQty;
            private int stockStatus;
            private List<ListDiscountInfoBean> listDiscountInfo;

            public String getBarcodeId() {
                return barcodeId;
            }

            public double getBasePrice() {
                return basePrice;
            }

            public String getColorName() {
                return colorName;
            }

            public String getColorTitle() {
                return colorTitle;
            }

            public String getDiscountContent() {
                return discountContent;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getId() {
                return id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public boolean isIsValid() {
                return isValid;
            }

            public List<ListDiscountInfoBean> getListDiscountInfo() {
                return listDiscountInfo;
            }

            public String getName() {
                return name;
            }

            public String getOtherName() {
                return otherName;
            }

            public String getOtherTitle() {
                return otherTitle;
            }

            public double getPrice() {
                return price;
            }

            public int getQty() {
                return qty;
            }

            public String getSizeName() {
                return sizeName;
            }

            public String getSizeTitle() {
                return sizeTitle;
            }

            public int getStockQty() {
                return stockQty;
            }

            public int getStockStatus() {
                return stockStatus;
            }

            public void setBarcodeId(String barcodeId) {
                this.barcodeId = barcodeId;
            }

            public void setBasePrice(double basePrice) {
                this.basePrice = basePrice;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public void setColorTitle(String colorTitle) {
                this.colorTitle = colorTitle;
            }

            public void setDiscountContent(String discountContent) {
                this.discountContent = discountContent;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setIsValid(boolean valid) {
                isValid = valid;
            }

            public void setListDiscountInfo(List<ListDiscountInfoBean> listDiscountInfo) {
                this.listDiscountInfo = listDiscountInfo;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOtherName(String otherName) {
                this.otherName = otherName;
            }

            public void setOtherTitle(String otherTitle) {
                this.otherTitle = otherTitle;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setQty(int qty) {
                this.qty = qty;
            }

            public void setSizeName(String sizeName) {
                this.sizeName = sizeName;
            }

            public void setSizeTitle(String sizeTitle) {
                this.sizeTitle = sizeTitle;
            }

            public void setStockQty(int stockQty) {
                this.stockQty = stockQty;
            }

            public void setStockStatus(int stockStatus) {
                this.stockStatus = stockStatus;
            }

            /**
             * Structurally identical to ItemsBean.ListDiscountInfoBeanX but a distinct type, so
             * neither is assignable to the other.
             */
            public static class ListDiscountInfoBean implements Serializable {

                private String discountID;
                private String discountInfo;
                private int discountType;

                public String getDiscountID() {
                    return discountID;
                }

                public String getDiscountInfo() {
                    return discountInfo;
                }

                public int getDiscountType() {
                    return discountType;
                }

                public void setDiscountID(String discountID) {
                    this.discountID = discountID;
                }

                public void setDiscountInfo(String discountInfo) {
                    this.discountInfo = discountInfo;
                }

                public void setDiscountType(int discountType) {
                    this.discountType = discountType;
                }
            }
        }

        /**
         * Carries only an id and a display name; it is unrelated to CouponsBean, which also
         * carries amounts.
         */
        public static class GiftCouponsBean implements Serializable {

            private String couponID;
            private String couponName;

            public String getCouponID() {
                return couponID;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponID(String couponID) {
                this.couponID = couponID;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }
        }
    }

    /**
     * One cart line. price and basePrice are separate doubles; nothing here derives one from the
     * other or multiplies by qty, so any line total must be computed by the caller.
     */
    public static class ItemsBean implements Serializable {

        private String barcodeId;
        private double basePrice;
        private String colorName;
        private String colorTitle;
        private String discountContent;
        private String goodsId;
        private String id;
        private String imgUrl;
        private boolean isValid;
        private String name;
        private String otherName;
        private String otherTitle;
        private double price;
        private int qty;
        private String sizeName;
        private String sizeTitle;
        private int stockQty;
        private int stockStatus;
        /**
         * May be null or empty; its element type is ListDiscountInfoBeanX, not the gift-side
         * ListDiscountInfoBean.
         */
        private List<ListDiscountInfoBeanX> listDiscountInfo;

        public String getBarcodeId() {
            return barcodeId;
        }

        public double getBasePrice() {
            return basePrice;
        }

        public String getColorName() {
            return colorName;
        }

        public String getColorTitle() {
            return colorTitle;
        }

        public String getDiscountContent() {
            return discountContent;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public boolean isIsValid() {
            return isValid;
        }

        public List<ListDiscountInfoBeanX> getListDiscountInfo() {
            return listDiscountInfo;
        }

        public String getName() {
            return name;
        }

        public String getOtherName() {
            return otherName;
        }

        public String getOtherTitle() {
            return otherTitle;
        }

        public double getPrice() {
            return price;
        }

        public int getQty() {
            return qty;
        }

        public String getSizeName() {
            return sizeName;
        }

        public String getSizeTitle() {
            return sizeTitle;
        }

        public int getStockQty() {
            return stockQty;
        }

        public int getStockStatus() {
            return stockStatus;
        }

        public void setBarcodeId(String barcodeId) {
            this.barcodeId = barcodeId;
        }

        public void setBasePrice(double basePrice) {
            this.basePrice = basePrice;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public void setColorTitle(String colorTitle) {
            this.colorTitle = colorTitle;
        }

        public void setDiscountContent(String discountContent) {
            this.discountContent = discountContent;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsValid(boolean valid) {
            isValid = valid;
        }

        public void setListDiscountInfo(List<ListDiscountInfoBeanX> listDiscountInfo) {
            this.listDiscountInfo = listDiscountInfo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOtherName(String otherName) {
            this.otherName = otherName;
        }

        public void setOtherTitle(String otherTitle) {
            this.otherTitle = otherTitle;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }

        public void setSizeTitle(String sizeTitle) {
            this.sizeTitle = sizeTitle;
        }

        public void setStockQty(int stockQty) {
            this.stockQty = stockQty;
        }

        public void setStockStatus(int stockStatus) {
            this.stockStatus = stockStatus;
        }

        /**
         * discountType is stored as any int, with no allowed set enforced here.
         */
        public static class ListDiscountInfoBeanX implements Serializable {

            private String discountID;
            private String discountInfo;
            private int discountType;

            public String getDiscountID() {
                return discountID;
            }

            public String getDiscountInfo() {
                return discountInfo;
            }

            public int getDiscountType() {
                return discountType;
            }

            public void setDiscountID(String discountID) {
                this.discountID = discountID;
            }

            public void setDiscountInfo(String discountInfo) {
                this.discountInfo = discountInfo;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
            }
        }
    }
}
