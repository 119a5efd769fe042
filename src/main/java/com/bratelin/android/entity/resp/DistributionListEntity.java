/*
 * Distributor ranking page: a data list of entries, each holding an avatar, a name and the amount
 * sold, all exposed through getters only.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Distributor ranking page.
 */
public class DistributionListEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One ranked distributor and the amount sold.
     */
    public static class DataBean implements Serializable {

        private String avatar;
        private String name;
        /**
         * Amount as a double, summed by the server rather than by this class.
         */
        private double totalAmount;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public double getTotalAmount() {
            return totalAmount;
        }
    }
}
