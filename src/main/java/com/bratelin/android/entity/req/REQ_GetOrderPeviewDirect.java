/*
 * Serializable request for a single item, holding address, barcode, goods and other IDs and a
 * quantity. These are the same item fields REQ_CreateOrderDirect carries, here without payment or
 * amount fields.
 */
package com.bratelin.android.entity.req;

import java.io.Serializable;

public class REQ_GetOrderPeviewDirect implements Serializable {

    private String addressId;
    private String barcodeID;
    private String goodsID;
    private String otherID;
    /**
     * qty defaults to 0 and accepts any int.
     */
    private int qty;

    public String getAddressId() {
        return addressId;
    }

    public String getBarcodeID() {
        return barcodeID;
    }

    public String getGoodsID() {
        return goodsID;
    }

    public String getOtherID() {
        return otherID;
    }

    public int getQty() {
        return qty;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setBarcodeID(String barcodeID) {
        this.barcodeID = barcodeID;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public void setOtherID(String otherID) {
        this.otherID = otherID;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
