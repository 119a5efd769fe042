/*
 * Request that pairs a region ID with a list of GoodsidQtyBean entries, each holding goods and
 * barcode IDs, a quantity and a total.
 */
package com.bratelin.android.entity.req;

import java.util.List;

public class REQ_GetPostFee {

    private String regionID;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show up here.
     */
    private List<GoodsidQtyBean> goodsidQty;

    public List<GoodsidQtyBean> getGoodsidQty() {
        return goodsidQty;
    }

    public String getRegionID() {
        return regionID;
    }

    public void setGoodsidQty(List<GoodsidQtyBean> goodsidQty) {
        this.goodsidQty = goodsidQty;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    /**
     * Its fields are spelled barcodeId and goodsId with a lower-case d, unlike the ID spelling in
     * the other request classes.
     */
    public static class GoodsidQtyBean {

        private String barcodeId;
        private String goodsId;
        private int qty;
        /**
         * total is a double stored as given, and nothing here computes it from qty.
         */
        private double total;

        public String getBarcodeId() {
            return barcodeId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public int getQty() {
            return qty;
        }

        public double getTotal() {
            return total;
        }

        public void setBarcodeId(String barcodeId) {
            this.barcodeId = barcodeId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }
}
