/*
 * Mutable order request for several items at once. The goods ID, barcode ID and quantity that
 * REQ_CreateOrderDirect holds for a single item move here into a list of ListGoodsBean entries.
 * The address, coupon, makeGroupGroupID, otherID, note, payment mode and amounts stay on the outer
 * object. A caller fills each entry, collects the entries in a list and passes that list to
 * setListGoods.
 */
package com.bratelin.android.entity.req;

import java.util.List;

public class REQ_CreateOrderFromMultipleGoods {

    private String addressId;
    private String couponMemberID;
    private String makeGroupGroupID;
    private String note;
    private String otherID;
    private int payMode;
    private double postFee;
    /**
     * Amounts are plain doubles, and nothing here sums the entries' quantities or checks
     * totalAmount against them.
     */
    private double totalAmount;
    private double useRebate;
    /**
     * Read through isIsUseRebate and written through setIsUseRebate, independently of the
     * useRebate amount.
     */
    private boolean isUseRebate;
    private List<ListGoodsBean> listGoods;

    public String getAddressId() {
        return addressId;
    }

    public String getCouponMemberID() {
        return couponMemberID;
    }

    public List<ListGoodsBean> getListGoods() {
        return listGoods;
    }

    public String getMakeGroupGroupID() {
        return makeGroupGroupID;
    }

    public String getNote() {
        return note;
    }

    public String getOtherID() {
        return otherID;
    }

    public int getPayMode() {
        return payMode;
    }

    public double getPostFee() {
        return postFee;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getUseRebate() {
        return useRebate;
    }

    public boolean isIsUseRebate() {
        return isUseRebate;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCouponMemberID(String couponMemberID) {
        this.couponMemberID = couponMemberID;
    }

    public void setIsUseRebate(boolean isUseRebate) {
        this.isUseRebate = isUseRebate;
    }

    /**
     * Keeps a reference to the caller's list, so entries added or removed later are seen here, and
     * a null list stays null.
     */
    public void setListGoods(List<ListGoodsBean> listGoods) {
        this.listGoods = listGoods;
    }

    public void setMakeGroupGroupID(String makeGroupGroupID) {
        this.makeGroupGroupID = makeGroupGroupID;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOtherID(String otherID) {
        this.otherID = otherID;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public void setPostFee(double postFee) {
        this.postFee = postFee;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUseRebate(double useRebate) {
        this.useRebate = useRebate;
    }

    /**
     * One entry per item: a goods ID, a barcode ID and a quantity, with qty 0 and both IDs null
     * until they are set.
     */
    public static class ListGoodsBean {

        private String barcodeID;
        private String goodsID;
        private int qty;

        public String getBarcodeID() {
            return barcodeID;
        }

        public String getGoodsID() {
            return goodsID;
        }

        public int getQty() {
            return qty;
        }

        public void setBarcodeID(String barcodeID) {
            this.barcodeID = barcodeID;
        }

        public void setGoodsID(String goodsID) {
            this.goodsID = goodsID;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }
    }
}
