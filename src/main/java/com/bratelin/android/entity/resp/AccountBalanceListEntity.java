/*
 * Models one page of account-book records. The fields page, pageSize, totalCount and pageCount
 * describe the paging, and data holds this page's records as DataBean objects. Both the outer
 * class and DataBean implement Serializable, so a whole page can go through Java serialization
 * together with its list. No field is computed here; every value is returned exactly as it was
 * set.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

public class AccountBalanceListEntity implements Serializable {

    /**
     * page : 1
     * pageSize : 20
     * totalCount : 24
     * pageCount : 2
     * data : [{"createTime":"2017-08-28 23:47","memberAccountBookID":"3333","payID":"555","payType":"6","sheetType":1,"payFlag":1,"accValue":"0.1","dateOfWeek":"周一","dayOfMonth":"28"}]
     */

    private int page;
    /**
     * Nothing here links the four paging counts. With the sample values, a totalCount of 24 at
     * pageSize 20 gives a pageCount of 2, but pageCount is only what was set.
     */
    private int pageSize;
    private int totalCount;
    private int pageCount;
    /**
     * Null until setData runs; for Java serialization of this object to succeed, the list instance
     * and every element in it must be serializable.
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
     * Static so it can be created on its own, and Serializable because the outer data list holds
     * it; without that, serializing a filled page would throw NotSerializableException.
     */
    public static class DataBean  implements Serializable{
        /**
         * createTime : 2017-08-28 23:47
         * memberAccountBookID : 3333
         * payID : 555
         * payType : 6
         * sheetType : 1
         * payFlag : 1
         * accValue : 0.1
         * dateOfWeek : 周一
         * dayOfMonth : 28
         */

        private String createTime;
        private String memberAccountBookID;
        private String payID;
        /**
         * payType, sheetType and payFlag are int codes whose meanings are not defined here; any of
         * them left unset reads as 0.
         */
        private int payType;
        private int sheetType;
        private int payFlag;
        /**
         * accValue, dateOfWeek and dayOfMonth are returned exactly as set, with no parsing or
         * formatting of the amount or the day in this class.
         */
        private String accValue;
        private String dateOfWeek;
        private String dayOfMonth;

        public String getAccValue() {
            return accValue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDateOfWeek() {
            return dateOfWeek;
        }

        public String getDayOfMonth() {
            return dayOfMonth;
        }

        public String getMemberAccountBookID() {
            return memberAccountBookID;
        }

        public int getPayFlag() {
            return payFlag;
        }

        public String getPayID() {
            return payID;
        }

        public int getPayType() {
            return payType;
        }

        public int getSheetType() {
            return sheetType;
        }

        public void setAccValue(String accValue) {
            this.accValue = accValue;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDateOfWeek(String dateOfWeek) {
            this.dateOfWeek = dateOfWeek;
        }

        public void setDayOfMonth(String dayOfMonth) {
            this.dayOfMonth = dayOfMonth;
        }

        public void setMemberAccountBookID(String memberAccountBookID) {
            this.memberAccountBookID = memberAccountBookID;
        }

        public void setPayFlag(int payFlag) {
            this.payFlag = payFlag;
        }

        public void setPayID(String payID) {
            this.payID = payID;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setSheetType(int sheetType) {
            this.sheetType = sheetType;
        }
    }
}
