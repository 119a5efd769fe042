/*
 * Paged request whose ConditionBean narrows by goods ID, member group ID, month and year. Nothing
 * is built for the caller: condition stays null until setCondition receives a filled
 * ConditionBean.
 */
package com.bratelin.android.entity.req;

public class REQ_GetGroupScore {

    private ConditionBean condition;
    private int page;
    /**
     * page and pageSize stay 0 until they are set.
     */
    private int pageSize;

    public ConditionBean getCondition() {
        return condition;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCondition(ConditionBean condition) {
        this.condition = condition;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public static class ConditionBean {

        private String goodsID;
        private String memberGroupID;
        /**
         * month and year are plain ints with no range check, so 13 or 0 is stored as given, and
         * both start at 0.
         */
        private int month;
        private int year;

        public String getGoodsID() {
            return goodsID;
        }

        public String getMemberGroupID() {
            return memberGroupID;
        }

        public int getMonth() {
            return month;
        }

        public int getYear() {
            return year;
        }

        public void setGoodsID(String goodsID) {
            this.goodsID = goodsID;
        }

        public void setMemberGroupID(String memberGroupID) {
            this.memberGroupID = memberGroupID;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
}
