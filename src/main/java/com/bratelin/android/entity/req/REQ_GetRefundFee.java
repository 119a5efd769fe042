/*
 * Mutable request holding a member order ID, an item ID and a quantity, each set and read back
 * unchanged.
 */
package com.bratelin.android.entity.req;

public class REQ_GetRefundFee {

    private String itemId;
    private String memberOrderID;
    /**
     * qty starts at 0 and takes any int.
     */
    private int qty;

    public String getItemId() {
        return itemId;
    }

    public String getMemberOrderID() {
        return memberOrderID;
    }

    public int getQty() {
        return qty;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMemberOrderID(String memberOrderID) {
        this.memberOrderID = memberOrderID;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
