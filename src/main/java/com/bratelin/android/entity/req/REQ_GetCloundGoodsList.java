/*
 * Paged query whose constructor builds the whole request at once. Page and page size sit on the
 * outer object, while a ConditionBean holds a department ID, a name and a SortBean with a sort
 * type and a direction. Setters can replace any part afterwards.
 */
package com.bratelin.android.entity.req;

public class REQ_GetCloundGoodsList {

    private int page;
    private int pageSize;
    private ConditionBean condition;

    /**
     * For example, new REQ_GetCloundGoodsList(1, 20, "d1", "shoe", 2, true) gives page 1, pageSize
     * 20, deptID "d1", name "shoe", sort type 2 and desc true.
     */
    public REQ_GetCloundGoodsList(int page, int pageSize, String deptID, String name, int sortType, boolean desc) {
        this.page = page;
        this.pageSize = pageSize;
        // The outer class writes the nested beans' private fields directly, which Java allows
        // inside one top-level class, so no setters are needed in these steps.
        condition = new ConditionBean();
        condition.sort = new ConditionBean.SortBean();
        condition.sort.desc = desc;
        condition.sort.type = sortType;
        condition.deptID = deptID;
        condition.name = name;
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
     * Each instance made by the outer constructor gets its own ConditionBean and SortBean, which
     * are not shared with other requests.
     */
    public static class ConditionBean {

        private String deptID;
        private String name;
        private SortBean sort;

        public String getDeptID() {
            return deptID;
        }

        public String getName() {
            return name;
        }

        public SortBean getSort() {
            return sort;
        }

        public void setDeptID(String deptID) {
            this.deptID = deptID;
        }

        public void setName(String name) {
            this.name = name;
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
