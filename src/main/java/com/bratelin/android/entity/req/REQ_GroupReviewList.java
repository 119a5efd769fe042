/*
 * Paged request shaped like REQ_GroupMemberList, whose ConditionBean adds an int status to the
 * member group ID.
 */
package com.bratelin.android.entity.req;

public class REQ_GroupReviewList {

    /**
     * condition stays null and page and pageSize stay 0 until their setters run.
     */
    private ConditionBean condition;
    private int page;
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

        private String memberGroupID;
        /**
         * status defaults to 0 when setStatus is not called and takes any int, with no range
         * check.
         */
        private int status;

        public String getMemberGroupID() {
            return memberGroupID;
        }

        public int getStatus() {
            return status;
        }

        public void setMemberGroupID(String memberGroupID) {
            this.memberGroupID = memberGroupID;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
