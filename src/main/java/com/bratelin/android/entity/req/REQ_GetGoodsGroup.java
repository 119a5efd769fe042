/*
 * Paged request whose only filter is sorting: the constructor builds a ConditionBean holding a
 * SortBean with a sort type and a descending flag, next to page and pageSize.
 */
package com.bratelin.android.entity.req;

public class REQ_GetGoodsGroup {

    private int page;
    private int pageSize;
    private ConditionBean condition;

    /**
     * For example, new REQ_GetGoodsGroup(1, 10, 3, false) gives page 1, pageSize 10, sort type 3
     * and desc false, and each call makes fresh condition and sort objects.
     */
    public REQ_GetGoodsGroup(int page, int pageSize, int sortType, boolean desc) {
        this.page = page;
        this.pageSize = pageSize;
        condition = new ConditionBean();
        // The outer class sets SortBean's private fields directly, which Java permits within one
        // top-level class.
        condition.sort = new ConditionBean.SortBean();
        condition.sort.type = sortType;
        condition.sort.desc = desc;
        condition.setSort(condition.sort);
        setCondition(condition);
    }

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
     * Carries only the sort, while page number and page size stay on the outer object.
     */
    public static class ConditionBean {

        private SortBean sort;

        public SortBean getSort() {
            return sort;
        }

        public void setSort(SortBean sort) {
            this.sort = sort;
        }

        public static class SortBean {

            private boolean desc;
            private int type;

            public int getType() {
                return type;
            }

            public boolean isDesc() {
                return desc;
            }

            public void setDesc(boolean desc) {
                this.desc = desc;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
