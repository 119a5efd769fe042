/*
 * Mutable order request built from a list of cart IDs. It also holds an address, an optional
 * coupon, a note, a payment mode and the money amounts, each set one by one and read back
 * unchanged.
 */
package com.bratelin.android.entity.req;

import java.util.List;

public class REQ_CreateOrder {

    private String addressId;
    private String couponMemberID;
    private String note;
    private int payMode;
    /**
     * The three amounts are doubles stored exactly as given, and nothing here adds them up or
     * checks totalAmount against postFee or useRebate.
     */
    private double postFee;
    private double totalAmount;
    private double useRebate;
    /**
     * This boolean is separate from the useRebate amount, and nothing keeps the two in step; its
     * accessors are named isIsUseRebate and setIsUseRebate.
     */
    private boolean isUseRebate;
    private List<String> cartIds;

    public String getAddressId() {
        return addressId;
    }

    public List<String> getCartIds() {
        return cartIds;
    }

    public String getCouponMemberID() {
        return couponMemberID;
    }

    public String getNote() {
        return note;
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

    public void setCartIds(List<String> cartIds) {
        // Stores the caller's list itself, so later changes to that list show up here.
        this.cartIds = cartIds;
    }

    public void setCouponMemberID(String couponMemberID) {
        this.couponMemberID = couponMemberID;
    }

    public void setIsUseRebate(boolean isUseRebate) {
        this.isUseRebate = isUseRebate;
    }

    public void setNote(String note) {
        this.note = note;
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

}
