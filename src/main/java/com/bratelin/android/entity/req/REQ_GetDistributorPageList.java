/*
 * Paged search request with a large filter. Its ConditionBean holds text filters (keywords, sheet,
 * mobile, name, goods name, link man, state, city, district), two int flags and an OrderTimeBean
 * with begin and end strings. The long constructor builds the condition and its time range in one
 * call. The no-arg constructor leaves everything empty, so a caller can fill it through setters
 * instead.
 */
package com.bratelin.android.entity.req;

public class REQ_GetDistributorPageList {

    /**
     * Leaves condition null and page and pageSize at 0 until the setters run.
     */
    public REQ_GetDistributorPageList() {
    }

    private ConditionBean condition;
    private int page;
    private int pageSize;


    /**
     * Eleven of the parameters are Strings in a row, so swapping two arguments still compiles and
     * silently fills the wrong filter. The order is keyWords, sheet, mobile, name, goodName,
     * begin, end, linkMan, state, city, district, followed by the int flags flag and agentFlag.
     */
    public REQ_GetDistributorPageList(int page, int pageSize, String keyWords, String sheet, String mobile
            , String name, String goodName, String begin, String end, String linkMan, String state, String city, String district, int flag, int agentFlag) {
        condition = new ConditionBean();
        // begin and end go into a new OrderTimeBean, not onto the condition itself. They are
        // stored as given, with no parsing and no check that begin comes before end.
        condition.orderTime = new ConditionBean.OrderTimeBean();
        condition.orderTime.begin = begin;
        condition.orderTime.end = end;
        condition.keyWords = keyWords;
        condition.setOrderTime(condition.orderTime);
        condition.sheet = sheet;
        condition.mobile = mobile;
        condition.name = name;
        condition.goodName = goodName;
        condition.city = city;
        condition.district = district;
        condition.linkMan = linkMan;
        condition.state = state;
        condition.flag = flag;
        condition.agentFlag = agentFlag;
        this.page = page;
        this.pageSize = pageSize;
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
     * Filter bean with one field per search criterion; any field that is never set stays null, or
     * 0 for the ints.
     */
    public static class ConditionBean {

        private String city;
        private String district;
        private int flag;
        private String goodName;
        private String keyWords;
        private String linkMan;
        private String mobile;
        private String name;
        private OrderTimeBean orderTime;
        private String sheet;
        /**
         * state is a String, while flag and agentFlag are ints that stay 0 unless the constructor
         * or their setters assign them.
         */
        private String state;

        private int agentFlag;

        public int getAgentFlag() {
            return agentFlag;
        }

        public void setAgentFlag(int agentFlag) {
            this.agentFlag = agentFlag;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public int getFlag() {
            return flag;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public OrderTimeBean getOrderTime() {
            return orderTime;
        }

        public String getSheet() {
            return sheet;
        }

        public String getState() {
            return state;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderTime(OrderTimeBean orderTime) {
            this.orderTime = orderTime;
        }

        public void setSheet(String sheet) {
            this.sheet = sheet;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Holds only the two time-range strings; a ConditionBean made with its default constructor
         * has orderTime null until setOrderTime is called.
         */
        public static class OrderTimeBean {

            private String begin;
            private String end;

            public String getBegin() {
                return begin;
            }

            public String getEnd() {
                return end;
            }

            public void setBegin(String begin) {
                this.begin = begin;
            }

            public void setEnd(String end) {
                this.end = end;
            }
        }
    }
}
