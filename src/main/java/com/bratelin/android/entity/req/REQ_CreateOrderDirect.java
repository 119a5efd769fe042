/*
 * Mutable order request for one item instead of a list of cart IDs. It carries the address,
 * coupon, note, payment mode and amounts that REQ_CreateOrder also holds, plus a single goods ID,
 * barcode ID and quantity, and makeGroupGroupID and otherID.
 */
package com.bratelin.android.entity.req;

public class REQ_CreateOrderDirect {

    private String addressId;
    /**
     * barcodeID and goodsID are independent strings, and nothing here checks that they are set or
     * that they match.
     */
    private String barcodeID;
    private String couponMemberID;
    private String goodsID;
    private String makeGroupGroupID;
    private String note;
    private String otherID;
    private int payMode;
    private double postFee;
    /**
     * qty starts at 0 if setQty is never called, and zero or negative values are stored as given.
     */
    private int qty;
    /**
     * Amounts are doubles held unchanged with no rounding, so a value computed as 0.1 + 0.2 is
     * stored as 0.30000000000000004.
     */
    private double totalAmount;
    private double useRebate;
    /**
     * This flag is tied to the useRebate amount only by name: the two are set separately, through
     * setIsUseRebate and setUseRebate.
     */
    private boolean isUseRebate;

    public String getAddressId() {
        return addressId;
    }

    public String getBarcodeID() {
        return barcodeID;
    }

    public String getCouponMemberID() {
        return couponMemberID;
    }

    public String getGoodsID() {
        return goodsID;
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

    public int getQty() {
        return qty;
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

    public void setBarcodeID(String barcodeID) {
        this.barcodeID = barcodeID;
    }

    public void setCouponMemberID(String couponMemberID) {
        this.couponMemberID = couponMemberID;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public void setIsUseRebate(boolean isUseRebate) {
        this.isUseRebate = isUseRebate;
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

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUseRebate(double useRebate) {
        this.useRebate = useRebate;
    }
}
