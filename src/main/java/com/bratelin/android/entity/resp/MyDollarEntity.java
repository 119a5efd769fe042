package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * One page of point records.
 */
public class MyDollarEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A record: when, the amount and the points, as text.
     */
    public static class DataBean implements Serializable {

        private String createTime;
        private String accValue;
        private String point;

        public String getAccValue() {
            return accValue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPoint() {
            return point;
        }
    }
}
