/*
 * Paged request whose ConditionBean carries a single filter, a member group ID; the caller builds
 * the condition and passes it to setCondition.
 */
package com.bratelin.android.entity.req;

public class REQ_GroupMemberList {

    /**
     * Null until setCondition runs, while page and pageSize stay 0 until they are set.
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

    /**
     * Its only field, memberGroupID, starts null.
     */
    public static class ConditionBean {

        private String memberGroupID;

        public String getMemberGroupID() {
            return memberGroupID;
        }

        public void setMemberGroupID(String memberGroupID) {
            this.memberGroupID = memberGroupID;
        }
    }
}
