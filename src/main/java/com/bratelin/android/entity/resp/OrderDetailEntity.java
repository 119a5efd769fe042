/*
 * Describes one order in full: buyer address parts and contacts, order number, state codes,
 * amounts as doubles, payment and delivery times, and a list of ItemsBean line items, each with
 * its own price, quantity, colour and size and return state. Both classes are pure holders whose
 * getters return fields unchanged, so no amount is recomputed or rounded here. Fields are filled
 * one setter at a time and read by getter. No constructor or validation ties them together, so a
 * partly filled instance is a legal state.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets an order be written with Java object serialization; the items
 * list is only written if its runtime list type and every ItemsBean in it are serializable, which
 * is why the nested class implements it too. No serialVersionUID is declared, so the runtime
 * derives one from the class shape, and any added, removed or renamed member makes older
 * serialized copies fail to read back with InvalidClassException.
 */
public class OrderDetailEntity implements Serializable {

    private String address;
    private String buyerMemo;
    private String cityName;
    private String confirmTime;
    private String createTime;
    private String deliverId;
    private String deliveryCompanyName;
    /**
     * This int code and the others below default to 0 when never set, so a 0 read back cannot be
     * told apart from a value that was never supplied.
     */
    private int deliveryFlag;//发货状态
    private String deliverySheetId;
    /**
     * Stored separately from deliveryFlag; the class keeps both codes side by side and never
     * derives one from the other.
     */
    private int deliveryStatus;
    /**
     * Money values are plain doubles returned exactly as stored, so binary rounding carries
     * through to any caller that does arithmetic on them, for example 0.1 + 0.2 giving
     * 0.30000000000000004.
     */
    private double discount;
    private String districtName;
    /**
     * Nothing here maps this code to flagName or stateName, so the code and the two text fields
     * can disagree if they are set independently.
     */
    private int flag;//订单状态
    private String flagName;
    private String id;
    private double itemAmount;
    /**
     * getItems returns this same list reference rather than a copy, so a caller that adds or
     * removes items changes this order; it stays null until setItems is called, so loops over it
     * must check first.
     */
    private List<ItemsBean> items;
    private String lastDeliverInfo;
    private String lastDeliverTime;
    private String linkMan;
    private String mobile;
    private String name;
    private String note;
    private int payMode;
    private String payTime;
    private String phone;
    private double postFee;//邮费
    private int refundFlag;//退货状态
    /**
     * Getters placed between field declarations behave the same as anywhere else in the class
     * body.
     */
    public int getRefundFlag() {
        return refundFlag;
    }

    public int getDeliveryFlag() {
        return deliveryFlag;
    }

    /**
     * Kept apart from refundFlag; the class stores both return codes without relating them.
     */
    private int sellerFlag;//订单退货状态
    private String sendTime;
    /**
     * Separate from id; neither setter touches the other field, so the two strings can hold
     * unrelated values.
     */
    private String sheet;//订单编号
    private String stateName;
    private double totalAmount;
    /**
     * Stored as given rather than summed from items, so it can differ from the total of the
     * ItemsBean qty values.
     */
    private int totalQty;

    public String getAddress() {
        return address;
    }

    public String getBuyerMemo() {
        return buyerMemo;
    }

    public String getCityName() {
        return cityName;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliverId() {
        return deliverId;
    }

    public String getDeliveryCompanyName() {
        return deliveryCompanyName;
    }

    public String getDeliverySheetId() {
        return deliverySheetId;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public double getDiscount() {
        return discount;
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

    public double getItemAmount() {
        return itemAmount;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getLastDeliverInfo() {
        return lastDeliverInfo;
    }

    public String getLastDeliverTime() {
        return lastDeliverTime;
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

    public int getPayMode() {
        return payMode;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPhone() {
        return phone;
    }

    public double getPostFee() {
        return postFee;
    }

    public int getSellerFlag() {
        return sellerFlag;
    }

    public String getSendTime() {
        return sendTime;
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

    public int getTotalQty() {
        return totalQty;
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

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliverId(String deliverId) {
        this.deliverId = deliverId;
    }

    public void setDeliveryCompanyName(String deliveryCompanyName) {
        this.deliveryCompanyName = deliveryCompanyName;
    }

    public void setDeliverySheetId(String deliverySheetId) {
        this.deliverySheetId = deliverySheetId;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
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

    public void setItemAmount(double itemAmount) {
        this.itemAmount = itemAmount;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setLastDeliverInfo(String lastDeliverInfo) {
        this.lastDeliverInfo = lastDeliverInfo;
    }

    public void setLastDeliverTime(String lastDeliverTime) {
        this.lastDeliverTime = lastDeliverTime;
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

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostFee(double postFee) {
        this.postFee = postFee;
    }

    public void setSellerFlag(int sellerFlag) {
        this.sellerFlag = sellerFlag;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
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

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }

    public void setRefundFlag(int refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setDeliveryFlag(int deliveryFlag) {
        this.deliveryFlag = deliveryFlag;
    }

    /**
     * One order line whose price fields are raw doubles like the outer class. It is unrelated to
     * the nested ItemsBean in OrderFromMemberIdEntity, whose getters return formatted text; the
     * two types share a simple name but neither can be assigned to the other.
     */
    public static class ItemsBean implements Serializable {
        private double amount;
        private String barcodeId;
        private String colorName;
        private String id;
        private String imgUrl;
        private String name;
        private String note;
        private String orderId;
        /**
         * oriAmount and oriPrice are stored alongside amount and price with no computation between
         * them, so the class never checks that amount equals price times qty.
         */
        private double oriAmount;
        private double oriPrice;
        private String otherName;
        private double price;
        private int qty;
        /**
         * Per-line code, independent of the order-level refundFlag; nothing here keeps the two
         * consistent, so one line can carry a nonzero code while the order code is 0.
         */
        private int refundFlag;//退货状态
        private String sizeName;

        public double getAmount() {
            return amount;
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

        public String getNote() {
            return note;
        }

        public String getOrderId() {
            return orderId;
        }

        public double getOriAmount() {
            return oriAmount;
        }

        public double getOriPrice() {
            return oriPrice;
        }

        public String getOtherName() {
            return otherName;
        }

        public double getPrice() {
            return price;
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

        public void setNote(String note) {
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

        /**
         * Builds a one-line dump of all fifteen fields in its own order. Concatenation turns a
         * null String into the text null, so id='null' prints the same for a null id and for the
         * literal string null. Doubles use Java's default form, so a price of 12.5 shows as 12.5
         * and 12 shows as 12.0.
         */
        @Override
        public String toString() {
            return "ItemsBean{" +
                    "id='" + id + '\'' +
                    ", orderId='" + orderId + '\'' +
                    ", barcodeId='" + barcodeId + '\'' +
                    ", name='" + name + '\'' +
                    ", colorName='" + colorName + '\'' +
                    ", sizeName='" + sizeName + '\'' +
                    ", otherName='" + otherName + '\'' +
                    ", qty=" + qty +
                    ", price=" + price +
                    ", refundFlag=" + refundFlag +
                    ", note='" + note + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", oriAmount=" + oriAmount +
                    ", amount=" + amount +
                    ", oriPrice=" + oriPrice +
                    '}';
        }
    }


}
