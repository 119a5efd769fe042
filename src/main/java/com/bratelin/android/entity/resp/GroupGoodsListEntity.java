package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the group shop's goods.
 */
public class GroupGoodsListEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A group-shop goods with its option groups and SKUs.
     */
    public static class DataBean implements Serializable {

        private String goodsId;
        private String name;
        private String imgUrl;
        private double price;
        private int saleQty;
        private int transmitQty;
        private GoodsDetailEntity.GoodsArrtBean goodsArrt;
        private List<SkusBean> skus;

        public GoodsDetailEntity.GoodsArrtBean getGoodsArrt() {
            return goodsArrt;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public int getSaleQty() {
            return saleQty;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public int getTransmitQty() {
            return transmitQty;
        }

        /**
         * One SKU of the group's goods, read as the goods detail's SKU.
         */
        public static class SkusBean extends GoodsDetailEntity.SkusBean {
        }
    }
}
