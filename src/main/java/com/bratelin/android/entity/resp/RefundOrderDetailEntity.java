/*
 * Holds the detail of one refund order as a plain mutable data object: a top-level record of
 * identifiers, int codes, amounts, contact and address text, plus two nested lists, one of picture
 * entries and one of refunded line items. Every member is a private field with a getter and setter
 * that read or write it directly, with no validation, conversion or derived values, so callers may
 * fill fields in any order. The outer class and both nested classes implement Serializable, so a
 * filled instance with its lists can go through Java serialization as long as the list
 * implementations are themselves serializable.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Until set, every String and List field is null, every int code 0 and every amount 0.0, so an
 * instance that was never filled reports null and zero rather than failing.
 */
public class RefundOrderDetailEntity implements Serializable {

    private String refundOrderID;
    private String refundSheet;
    private String sheet;
    /**
     * refundType, like agentFlag, sellerFlag, flag and cause, is a bare int; nothing in this class
     * limits its range or names its values.
     */
    private int refundType;
    private String memberName;

    public String getAddress() {
        return address;
    }

    public int getAgentFlag() {
        return agentFlag;
    }

    /**
     * Returns the stored double unchanged; unlike the price getters in
     * SelectGoodsPageListEntity.DataBean, nothing here formats it for display.
     */
    public double getAmount() {
        return amount;
    }

    public int getCause() {
        return cause;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliverySheetID() {
        return deliverySheetID;
    }

    public String getDistrictName() {
        return districtName;
    }

    public int getFlag() {
        return flag;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getNote() {
        return note;
    }

    /**
     * Hands back the stored list itself, not a copy, so adding to or clearing it changes this
     * entity; it stays null until setPictures is called.
     */
    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public String getReason() {
        return reason;
    }

    public String getRefundOrderID() {
        return refundOrderID;
    }

    /**
     * Same reference semantics as getPictures: the returned list is the one held here, or null if
     * never set.
     */
    public List<RefundOrderItemsBean> getRefundOrderItems() {
        return refundOrderItems;
    }

    public String getRefundSheet() {
        return refundSheet;
    }

    public int getRefundType() {
        return refundType;
    }

    public String getSellMemo() {
        return sellMemo;
    }

    public int getSellerFlag() {
        return sellerFlag;
    }

    public String getSheet() {
        return sheet;
    }

    public String getStateName() {
        return stateName;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentFlag(int agentFlag) {
        this.agentFlag = agentFlag;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCause(int cause) {
        this.cause = cause;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliverySheetID(String deliverySheetID) {
        this.deliverySheetID = deliverySheetID;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Keeps the caller's list reference as is, null included, so later changes the caller makes to
     * that list show through getPictures.
     */
    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefundOrderID(String refundOrderID) {
        this.refundOrderID = refundOrderID;
    }

    public void setRefundOrderItems(List<RefundOrderItemsBean> refundOrderItems) {
        this.refundOrderItems = refundOrderItems;
    }

    public void setRefundSheet(String refundSheet) {
        this.refundSheet = refundSheet;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public void setSellMemo(String sellMemo) {
        this.sellMemo = sellMemo;
    }

    public void setSellerFlag(int sellerFlag) {
        this.sellerFlag = sellerFlag;
    }

    public void setSheet(String sheet) {
        this.sheet = sheet;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * These fields come after the accessors, which Java permits; placement has no effect, since
     * every field holds its default before any method runs.
     */
    private int agentFlag;
    private int sellerFlag;
    private String note;
    /**
     * amount and totalAmount are independent values; no method keeps totalAmount tied to amount or
     * to the prices in refundOrderItems.
     */
    private double amount;
    private double totalAmount;
    private String linkMan;
    private String linkTel;
    private String stateName;
    private String cityName;
    private String districtName;
    private String address;
    private String companyCode;
    private String companyName;
    private String deliverySheetID;
    private int flag;
    private int cause;
    private String reason;
    private String sellMemo;
    private String createTime;
    private List<PicturesBean> pictures;
    private List<RefundOrderItemsBean> refundOrderItems;


    /**
     * Prints every field, identifiers first. String values are wrapped in single quotes, so a null
     * String shows as 'null', which looks the same as the literal text null. The two lists print
     * through List.toString, which calls each element's toString; PicturesBean and
     * RefundOrderItemsBean define none, so their elements appear as class name and hash code.
     */
    @Override
    public String toString() {
        return "RefundOrderDetailEntity{" +
                "refundOrderID='" + refundOrderID + '\'' +
                ", refundSheet='" + refundSheet + '\'' +
                ", sheet='" + sheet + '\'' +
                ", refundType=" + refundType +
                ", memberName='" + memberName + '\'' +
                ", agentFlag=" + agentFlag +
                ", sellerFlag=" + sellerFlag +
                ", note='" + note + '\'' +
                ", amount=" + amount +
                ", totalAmount=" + totalAmount +
                ", linkMan='" + linkMan + '\'' +
                ", linkTel='" + linkTel + '\'' +
                ", stateName='" + stateName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", districtName='" + districtName + '\'' +
                ", address='" + address + '\'' +
                ", companyCode='" + companyCode + '\'' +
                ", companyName='" + companyName + '\'' +
                ", deliverySheetID='" + deliverySheetID + '\'' +
                ", flag=" + flag +
                ", cause=" + cause +
                ", reason='" + reason + '\'' +
                ", sellMemo='" + sellMemo + '\'' +
                ", createTime='" + createTime + '\'' +
                ", pictures=" + pictures +
                ", refundOrderItems=" + refundOrderItems +
                '}';
    }

    /**
     * One picture entry of the refund: an int ordering value, a stock id and a URL string, with no
     * equals, hashCode or toString of its own.
     */
    public static class PicturesBean implements Serializable {

        /**
         * Only stored; nothing in this class sorts the pictures list by orderNo, so the list keeps
         * whatever order it was given.
         */
        private int orderNo;
        private String pictureStockID;
        private String url;

        public int getOrderNo() {
            return orderNo;
        }

        public String getPictureStockID() {
            return pictureStockID;
        }

        public String getUrl() {
            return url;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }

        public void setPictureStockID(String pictureStockID) {
            this.pictureStockID = pictureStockID;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One refunded line item; being Serializable lets refundOrderItems be serialized together with
     * the outer entity.
     */
    public static class RefundOrderItemsBean implements Serializable {

        private String color;
        private String goodsName;
        private String imgUrl;
        /**
         * The spelling memeber is shared by the field, getter and setter; renaming one without the
         * others breaks the accessor pair.
         */
        private String memeberOrderItemID;
        /**
         * price and refundPrice are stored separately; no method relates them to each other or to
         * qty.
         */
        private double price;
        private int qty;
        private String refundOrderItemID;
        private double refundPrice;
        private String size;

        public String getColor() {
            return color;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMemeberOrderItemID() {
            return memeberOrderItemID;
        }

        public double getPrice() {
            return price;
        }

        public int getQty() {
            return qty;
        }

        public String getRefundOrderItemID() {
            return refundOrderItemID;
        }

        public double getRefundPrice() {
            return refundPrice;
        }

        public String getSize() {
            return size;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMemeberOrderItemID(String memeberOrderItemID) {
            this.memeberOrderItemID = memeberOrderItemID;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public void setRefundOrderItemID(String refundOrderItemID) {
            this.refundOrderItemID = refundOrderItemID;
        }

        public void setRefundPrice(double refundPrice) {
            this.refundPrice = refundPrice;
        }

        public void setSize(String size) {
            this.size = size;
        }
    }
}
