/*
 * Sales ranking of a group's members: a data list of entries, each with an avatar, a name, an
 * order count and an amount.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Sales ranking of a group's members.
 */
public class GroupSaleScoreEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One member: orders and the amount.
     */
    public static class DataBean implements Serializable {

        private String avatar;
        private String name;
        /**
         * Number of orders, as an int.
         */
        private int orderCount;
        /**
         * Amount sold as a double, separate from the order count.
         */
        private double totalAmount;

        public String getAvatar() {
            return avatar;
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
