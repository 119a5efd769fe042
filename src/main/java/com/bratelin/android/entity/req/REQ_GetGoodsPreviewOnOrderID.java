/*
 * Mutable request holding an address ID and a member order ID, each set and read back unchanged,
 * with both null until their setters run.
 */
package com.bratelin.android.entity.req;

public class REQ_GetGoodsPreviewOnOrderID {

    private String addressId;
    private String memberOrderID;

    public String getAddressId() {
        return addressId;
    }

    public String getMemberOrderID() {
        return memberOrderID;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setMemberOrderID(String memberOrderID) {
        this.memberOrderID = memberOrderID;
    }
}
