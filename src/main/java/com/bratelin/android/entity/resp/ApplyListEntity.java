/*
 * Models one page of apply records, with the same four paging counts as the other list entities
 * and a data list of DataBean records. DataBean stores an amount twice, as the text valueString
 * and as the double value. Its getValue does not return the stored double but a String built by
 * UiUtils.formatMoney. Both classes implement Serializable, so a page can be serialized along with
 * its records.
 */
package com.bratelin.android.entity.resp;

import com.bratelin.android.util.UiUtils;

import java.io.Serializable;
import java.util.List;

public class ApplyListEntity implements Serializable {

    /**
     * page : 1
     * pageSize : 20
     * totalCount : 1
     * pageCount : 1
     * data : [{"memberGetApplyID":"1234567","applyTime":"2017-09-01 13:18","valueString":"1.28","flagString":"申请成功","sheet":"1232501235395307536AL","flag":2,"value":1.28,"dateOfWeek":"周一","dayOfMonth":"1"}]
     */

    private int page;
    /**
     * The paging counts are independent ints; for the sample, a totalCount of 1 at pageSize 20
     * fits one page, yet pageCount is never derived here.
     */
    private int pageSize;
    private int totalCount;
    private int pageCount;
    /**
     * Null until setData runs; serializing this object needs the list instance and each DataBean
     * in it to be serializable.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Static and Serializable, so records can exist apart from a page object and be serialized
     * inside the data list.
     */
    public static class DataBean implements Serializable{
        /**
         * memberGetApplyID : 1234567
         * applyTime : 2017-09-01 13:18
         * valueString : 1.28
         * flagString : 申请成功
         * sheet : 1232501235395307536AL
         * flag : 2
         * value : 1.28
         * dateOfWeek : 周一
         * dayOfMonth : 1
         */

        private String memberGetApplyID;
        /**
         * Unlike the other fields, memberID, name and mobile are absent from the sample record
         * above; like every field here, they stay null unless their setters run.
         */
        private String memberID;
        private String applyTime;
        private String name;
        private String mobile;
        private String valueString;
        private String flagString;
        private String sheet;
        /**
         * flag is an int code while flagString holds text for it, and nothing here keeps the two
         * consistent.
         */
        private int flag;
        /**
         * Written through setValue as a double but read back only through getValue, which converts
         * it; no getter returns the raw double.
         */
        private double value;
        private String dateOfWeek;
        private String dayOfMonth;

        public String getApplyTime() {
            return applyTime;
        }

        public String getDateOfWeek() {
            return dateOfWeek;
        }

        public String getDayOfMonth() {
            return dayOfMonth;
        }

        public int getFlag() {
            return flag;
        }

        public String getFlagString() {
            return flagString;
        }

        public String getMemberGetApplyID() {
            return memberGetApplyID;
        }

        public String getMemberID() {
            return memberID;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSheet() {
            return sheet;
        }

        /**
         * Calls UiUtils.formatMoney on every read rather than caching a result, so this getter
         * returns a String while setValue takes a double. JavaBeans introspection does not treat a
         * getter and a setter of different types as one read-write property.
         */
        public String getValue() {
            return UiUtils.formatMoney(value);
        }

        public String getValueString() {
            return valueString;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDateOfWeek(String dateOfWeek) {
            this.dateOfWeek = dateOfWeek;
        }

        public void setDayOfMonth(String dayOfMonth) {
            this.dayOfMonth = dayOfMonth;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setFlagString(String flagString) {
            this.flagString = flagString;
        }

        public void setMemberGetApplyID(String memberGetApplyID) {
            this.memberGetApplyID = memberGetApplyID;
        }

        public void setMemberID(String memberID) {
            this.memberID = memberID;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setSheet(String sheet) {
            this.sheet = sheet;
        }

        /**
         * Stores the raw double; valueString is not updated, so the two amounts can differ after
         * this call.
         */
        public void setValue(double value) {
            this.value = value;
        }

        public void setValueString(String valueString) {
            this.valueString = valueString;
        }
    }
}
