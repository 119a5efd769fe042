/*
 * Wraps one page of coupons; each DataBean exposes a coupon's name, face value, spending
 * threshold, goods scope and validity window through getters only, with no setters to change them.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the member's coupons.
 */
public class MyCouponsEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A coupon. amountCondition 0 means no threshold; goodsFlag 0 means any goods.
     */
    public static class DataBean implements Serializable {

        private String name;
        /**
         * Face value is a double while amountCondition is an int, so compare them with care.
         */
        private double value;
        private int amountCondition;
        private int goodsFlag;
        /**
         * Begin and end times stay raw strings; nothing here parses them or checks that one comes
         * before the other.
         */
        private String beginTime;
        private String endTime;

        public int getAmountCondition() {
            return amountCondition;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getGoodsFlag() {
            return goodsFlag;
        }

        public String getName() {
            return name;
        }

        public double getValue() {
            return value;
        }
    }
}
