/*
 * Carries one save request made of an id, a barcode id, a goods id and a quantity. These are set
 * all at once through the four-argument constructor, or field by field after the empty one.
 */
package com.bratelin.android.entity.req;

public class REQ_Save {

    /**
     * id : 123
     * barcodeId : 12312312
     * goodsId : 4366401288532378
     * qty : 1
     */

    private String id;
    private String barcodeId;
    private String goodsId;
    private int qty;

    /**
     * Stores the arguments as given, with no check on null ids or on a zero or negative qty.
     */
    public REQ_Save(String id, String barcodeId, String goodsId, int qty) {
        this.id = id;
        this.barcodeId = barcodeId;
        this.goodsId = goodsId;
        this.qty = qty;
    }

    /**
     * Leaves every String field null and qty at 0 until the setters run.
     */
    public REQ_Save(){}

    public String getBarcodeId() {
        return barcodeId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getId() {
        return id;
    }

    public int getQty() {
        return qty;
    }

    public void setBarcodeId(String barcodeId) {
        this.barcodeId = barcodeId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
