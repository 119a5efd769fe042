/*
 * Goods ranking of a group: a data list of goods entries, each with a picture, name, order count
 * and amount.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Goods ranking of a group.
 */
public class GroupGoodsScoreEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One goods: units ordered and the amount.
     */
    public static class DataBean implements Serializable {

        /**
         * Spelled imgURL, unlike the imgUrl fields of the other entities, so the key differs in
         * case.
         */
        private String imgURL;
        private String name;
        /**
         * Orders are an int count and the amount is a double total.
         */
        private int orderCount;
        private double totalAmount;

        public String getImgURL() {
            return imgURL;
        }

        public String getName() {
            return name;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public double getTotalAmount() {
            return totalAmount;
        }
    }
}
