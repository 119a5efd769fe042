/*
 * Holds an order as listed for a member: address parts, contacts, order number, state and return
 * codes, postage, total, and a list of ItemsBean lines. Unlike the detail entity, most money
 * getters here hand back display text. postFee, totalAmount and each line's amount, oriAmount and
 * price are stored as doubles by their setters but read only through UiUtils.formatMoney, so no
 * caller can get the raw number back. Each read formats again from the stored double, and no
 * formatted text is kept.
 */
package com.bratelin.android.entity.resp;

import com.bratelin.android.util.UiUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so changing the members breaks reading earlier
 * serialized copies; the nested ItemsBean must stay Serializable for a populated items list to be
 * written.
 */
public class OrderFromMemberIdEntity implements Serializable {

    private String address;
    private String buyerMemo;
    private String cityName;
    private String createTime;
    private String districtName;
    private int flag;
    private String flagName;
    private String id;
    private List<ItemsBean> items;
    private String linkMan;
    private String mobile;
    private String name;
    private String note;
    private String phone;
    /**
     * setPostFee takes a double while getPostFee returns a String, so the getter and setter types
     * differ and the pair is not one property of a single type.
     */
    private double postFee;
    private int refundFlag;//退货状态
    private int sellerFlag;
    private String sheet;
    private String stateName;
    private double totalAmount;

    public String getAddress() {
        return address;
    }

    public String getBuyerMemo() {
        return buyerMemo;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDistrictName() {
        return districtName;
    }

    public int getFlag() {
        return flag;
    }

    public String getFlagName() {
        return flagName;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, or null before setItems; changes made through it affect this
     * entity.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Formats on every call, so the text depends wholly on UiUtils.formatMoney; a fee that was
     * never set is formatted from 0.0.
     */
    public String getPostFee() {
        return UiUtils.formatMoney(postFee);
    }

    public int getRefundFlag() {
        return refundFlag;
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

    /**
     * Same pattern as getPostFee: the stored double, 0.0 if unset, is passed to
     * UiUtils.formatMoney and returned as text.
     */
    public String getTotalAmount() {
        return UiUtils.formatMoney(totalAmount);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuyerMemo(String buyerMemo) {
        this.buyerMemo = buyerMemo;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostFee(double postFee) {
        this.postFee = postFee;
    }

    public void setRefundFlag(int refundFlag) {
        this.refundFlag = refundFlag;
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
     * A line item whose price getters mostly return formatted text. It is a different type from
     * OrderDetailEntity.ItemsBean despite the same simple name and field names, so data moving
     * between the two needs a field-by-field copy.
     */
    public static class ItemsBean implements Serializable {

        private double amount;
        private String barcodeId;
        private String colorName;
        private String id;
        private String imgUrl;
        private String name;
        /**
         * Typed Object rather than String, so getNote may return any stored value and callers must
         * check its type before treating it as text.
         */
        private Object note;
        private String orderId;
        private double oriAmount;
        private double oriPrice;
        private String otherName;
        private double price;
        private int qty;
        private int refundFlag;//退货状态
        private String sizeName;

        public String getAmount() {
            return UiUtils.formatMoney(amount);
        }

        public String getBarcodeId() {
            return barcodeId;
        }

        public String getColorName() {
            return colorName;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public Object getNote() {
            return note;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOriAmount() {
            return UiUtils.formatMoney(oriAmount);
        }

        /**
         * oriPrice is the one money field in this nested class still returned as a raw double,
         * while amount, oriAmount and price come back formatted; comparing oriPrice with getPrice
         * therefore means parsing or reformatting one side.
         */
        public double getOriPrice() {
            return oriPrice;
        }

        public String getOtherName() {
            return otherName;
        }

        public String getPrice() {
            return UiUtils.formatMoney(price);
        }

        public int getQty() {
            return qty;
        }

        public int getRefundFlag() {
            return refundFlag;
        }

        public String getSizeName() {
            return sizeName;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBarcodeId(String barcodeId) {
            this.barcodeId = barcodeId;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOriAmount(double oriAmount) {
            this.oriAmount = oriAmount;
        }

        public void setOriPrice(double oriPrice) {
            this.oriPrice = oriPrice;
        }

        public void setOtherName(String otherName) {
            this.otherName = otherName;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public void setRefundFlag(int refundFlag) {
            this.refundFlag = refundFlag;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }
    }
}
