/*
 * Daily sales of a group: a data list with one entry per day giving that day's amount and order
 * count.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Daily sales of a group.
 */
public class GroupScoreDaysEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One day: payTime starts with the yyyy-MM-dd date.
     */
    public static class DataBean implements Serializable {

        /**
         * A string, not a date; taking its first ten characters gives the yyyy-MM-dd day key, and
         * any time part after that is ignored.
         */
        private String payTime;
        private double totalAmount;
        private int orderCount;

        public int getOrderCount() {
            return orderCount;
        }

        public String getPayTime() {
            return payTime;
        }

        public double getTotalAmount() {
            return totalAmount;
        }
    }
}
