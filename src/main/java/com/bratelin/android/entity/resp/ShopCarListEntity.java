/*
 * Models a shopping cart snapshot: cart-wide totals and fees, a list of CouponBean entries, a list
 * of ItemsBean lines and a gifts value typed only as Object. ItemsBean adds an isSelect flag
 * beside its stored fields, giving each line a boolean that outside code can set and read back.
 * GiftBean groups gift coupons and gift goods in the same shape as the cart lines, but no field of
 * the outer class is declared with the GiftBean type. All accessors read and write fields
 * directly, with no validation or derived totals.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, as are CouponBean, ItemsBean and ItemsBean.ListDiscountInfoBean; GiftBean and its
 * nested classes are not, so serializing an instance works only while gifts holds null or some
 * serializable object, otherwise Java serialization throws NotSerializableException.
 */
public class ShopCarListEntity implements Serializable {

    /**
     * These cart-wide figures are stored as received; nothing recomputes totalAmount or totalQty
     * from items, so after setQty or setSelect on a line they stay as they were until set again.
     */
    private double discountAmount;
    /**
     * Typed as Object, so a caller must cast whatever is stored; getGifts returns it unchanged and
     * it may be null.
     */
    private Object gifts;
    private double postFee;
    private double totalAmount;
    private int totalQty;
    private double useRebate;
    /**
     * coupons and items are null until set and are handed out by reference, so changes made
     * through getItems alter this cart.
     */
    private List<CouponBean> coupons;
    private List<ItemsBean> items;

    public List<CouponBean> getCoupons() {
        return coupons;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public Object getGifts() {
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

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setGifts(Object gifts) {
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
     * Gift section shaped like the cart: a list of GiftCouponsBean and a list of GiftGoodsBean;
     * unlike CouponBean and ItemsBean it is not Serializable.
     */
    public static class GiftBean {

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
         * Has every field ItemsBean has except isSelect, and its discount list uses its own
         * ListDiscountInfoBean, so a GiftGoodsBean and an ItemsBean cannot be passed where the
         * other is expected.
         */
        public static class GiftGoodsBean {

            private String barcodeId;
            private double basePrice;
            private String colorName;
            private String colorTitle;
            private String discountContent;
            private String goodsId;
            private String id;
            private String imgUrl;
            /**
             * Accessors are isIsValid and setIsValid, so a JavaBeans introspector sees a property
             * named isValid rather than valid; ItemsBean follows the same pattern.
             */
            private boolean isValid;
            private List<ListDiscountInfoBean> listDiscountInfo;
            private String name;
            private String otherName;
            private String otherTitle;
            private double price;
            private int qty;
            private String sizeName;
            private String sizeTitle;
            /**
             * stockQty and stockStatus are independent ints; nothing here derives the status from
             * the quantity.
             */
            private int stockQty;
            private int stockStatus;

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

            public boolean isIsValid() {
                return isValid;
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

            public void setIsValid(boolean isValid) {
                this.isValid = isValid;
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
             * A different type from ItemsBean.ListDiscountInfoBean despite identical fields: a
             * List of one cannot be assigned to a List of the other, and this one is not
             * Serializable.
             */
            public static class ListDiscountInfoBean {

                private String discountID;
                private String discountInfo;
                /**
                 * Bare int code, stored and returned with no range check.
                 */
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
         * Pairs a coupon id with its name only; unlike CouponBean it carries no value, threshold
         * or member id.
         */
        public static class GiftCouponsBean {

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
     * Coupon offered on the cart; amountCondition and value are plain doubles and goodsFlag an int
     * code, and nothing here checks totalAmount against amountCondition or applies value to
     * discountAmount.
     */
    public static class CouponBean implements Serializable {

        private double amountCondition;
        private String couponID;
        private String couponMemberID;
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
     * One cart line; because its nested discount class is also Serializable, the line and so the
     * whole items list can be serialized with the cart.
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
        /**
         * Starts false on construction and is the one field with no counterpart in GiftGoodsBean;
         * its accessors are isSelect and setSelect, so bean introspection sees a property named
         * select.
         */
        private boolean isSelect;//是否选中
        private boolean isValid;
        private String name;
        private String otherName;
        private String otherTitle;
        private double price;
        /**
         * qty and stockQty are kept apart; setQty accepts any int, including zero, negatives or a
         * value above stockQty.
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

        public boolean isIsValid() {
            return isValid;
        }

        /**
         * Reads only this line's flag; it feeds no cart total here, so toggling it leaves
         * totalAmount and totalQty unchanged.
         */
        public boolean isSelect() {
            return isSelect;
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

        public void setIsValid(boolean isValid) {
            this.isValid = isValid;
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

        /**
         * The parameter is named select, not isSelect, so the bare field name on the left still
         * refers to the field and the assignment needs no this prefix.
         */
        public void setSelect(boolean select) {
            isSelect = select;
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
         * Serializable, unlike the same-named class under GiftGoodsBean, which keeps the ItemsBean
         * object graph serializable down to its discount entries.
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


}
