/*
 * One page of cloud-shop goods: a data list of goods cards, where the wrapper and each card expose
 * only getters.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * One page of cloud-shop goods.
 */
public class CloundShopGoodsListEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A goods card: discountInfo is shown only when discountFlag is non-zero.
     */
    public static class DataBean implements Serializable {

        private String goodsId;
        private String name;
        private double price;
        /**
         * Because this is an int, any non-zero value enables discountInfo, so test for non-zero
         * rather than for 1.
         */
        private int discountFlag;
        private String discountInfo;
        /**
         * Stock is a double, like price, so the type allows fractional quantities.
         */
        private double stockQty;
        private String imgUrl;

        public int getDiscountFlag() {
            return discountFlag;
        }

        public String getDiscountInfo() {
            return discountInfo;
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

        public double getStockQty() {
            return stockQty;
        }
    }
}
