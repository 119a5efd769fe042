/*
 * Represents one page of shop goods: the paging counters sit on the outer object and each goods
 * row is a DataBean. DataBean stores its prices as floats, but every price getter returns a String
 * produced by UiUtils.formatMoney, so the raw numbers can be written but never read back.
 * Counters, ids, names and image links come back exactly as stored.
 */
package com.bratelin.android.entity.resp;

import com.bratelin.android.util.UiUtils;

import java.io.Serializable;
import java.util.List;

public class ShopGoodsPageListEntity implements Serializable {

    /**
     * The four counters are independent: none is derived from another or checked against data's
     * size. For example, pageSize 20 with data holding 7 rows is stored as is.
     */
    private int page;
    private int pageCount;
    private int pageSize;
    private int totalCount;
    /**
     * Null until set; getData returns this stored reference, not a copy.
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

    public static class DataBean implements Serializable {

        /**
         * All prices are floats, so they keep only float precision before any formatting.
         */
        private float basePrice;
        private float beginPrice;
        private int browseCount;
        private float diffPrice;
        private float endPrice;
        private String goodsId;
        private String imgUrl;
        private String memberShopGoodsID;
        private String name;
        private float price;
        private float salePrice;
        private int saleQty;
        private int transmitQty;

        // Price getters return the amount already formatted for display.
        public String getBasePrice() {
            // Formats afresh on each call. Because the return type is String while setBasePrice
            // takes a float, JavaBeans introspection finds no matching read/write pair, and a
            // value cannot be copied from one DataBean to another through getter and setter.
            return UiUtils.formatMoney(basePrice);
        }

        public String getBeginPrice() {
            return UiUtils.formatMoney(beginPrice);
        }

        /**
         * The count fields, unlike the prices, are returned raw.
         */
        public int getBrowseCount() {
            return browseCount;
        }

        public String getDiffPrice() {
            return UiUtils.formatMoney(diffPrice);
        }

        public String getEndPrice() {
            return UiUtils.formatMoney(endPrice);
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMemberShopGoodsID() {
            return memberShopGoodsID;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return UiUtils.formatMoney(price);
        }

        public String getSalePrice() {
            return UiUtils.formatMoney(salePrice);
        }

        public int getSaleQty() {
            return saleQty;
        }

        public int getTransmitQty() {
            return transmitQty;
        }

        public void setBasePrice(float basePrice) {
            this.basePrice = basePrice;
        }

        public void setBeginPrice(float beginPrice) {
            this.beginPrice = beginPrice;
        }

        public void setBrowseCount(int browseCount) {
            this.browseCount = browseCount;
        }

        public void setDiffPrice(float diffPrice) {
            this.diffPrice = diffPrice;
        }

        public void setEndPrice(float endPrice) {
            this.endPrice = endPrice;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMemberShopGoodsID(String memberShopGoodsID) {
            this.memberShopGoodsID = memberShopGoodsID;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Stores the raw float; the only way to read it back is the formatted String from
         * getPrice.
         */
        public void setPrice(float price) {
            this.price = price;
        }

        public void setSalePrice(float salePrice) {
            this.salePrice = salePrice;
        }

        public void setSaleQty(int saleQty) {
            this.saleQty = saleQty;
        }

        public void setTransmitQty(int transmitQty) {
            this.transmitQty = transmitQty;
        }
    }
}
