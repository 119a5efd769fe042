/*
 * Serializable paged request whose constructors take every value up front. The outer object takes
 * a ConditionBean, a page size and a page, and ConditionBean takes a name, an int type and a goods
 * ID.
 */
package com.bratelin.android.entity.req;

import java.io.Serializable;

public class REQ_Information implements Serializable{

    private ConditionBean condition;
    private int pageSize;
    private int page;

    /**
     * pageSize comes before page here, the reverse of the (page, pageSize) order in the other
     * request constructors, so REQ_Information(c, 1, 20) gives pageSize 1 and page 20.
     */
    public REQ_Information(ConditionBean condition,int pageSize,int page){
        this.condition = condition;
        this.pageSize = pageSize;
        this.page = page;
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
     * Also Serializable, because serializing REQ_Information with a non-serializable condition
     * would throw NotSerializableException.
     */
    public static class ConditionBean implements Serializable {

        private String name;
        private int type;
        private String goodsId;


        public ConditionBean(String name, int type,String goodsId) {
            this.name = name;
            this.type = type;
            this.goodsId = goodsId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
