/*
 * Holds three string fields, deliveryID, deliveryNo and refundOrderID, for a delivery save
 * request, each read and written through its own getter and setter.
 */
package com.bratelin.android.entity.req;

/**
 * Has only the implicit no-argument constructor, so every field starts null until its setter is
 * called.
 */
public class REQ_SaveDeliveryInfo {

    /**
     * deliveryID : string
     * deliveryNo : string
     * refundOrderID : string
     */

    private String deliveryID;
    private String deliveryNo;
    private String refundOrderID;

    public String getDeliveryID() {
        return deliveryID;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getRefundOrderID() {
        return refundOrderID;
    }

    public void setDeliveryID(String deliveryID) {
        this.deliveryID = deliveryID;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public void setRefundOrderID(String refundOrderID) {
        this.refundOrderID = refundOrderID;
    }
}
