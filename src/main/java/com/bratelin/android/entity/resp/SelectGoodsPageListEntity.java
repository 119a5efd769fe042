/*
 * Holds one page of a goods listing: paging counters plus a list of DataBean rows, each a goods
 * entry with several prices and two quantities. The paging ints are stored as given, with nothing
 * checking that page lies within pageCount or that data holds at most pageSize rows. DataBean
 * keeps its prices as doubles, but every price getter returns a display string from
 * UiUtils.formatMoney, so the raw numbers passed to the setters are never read back as numbers.
 */
package com.bratelin.android.entity.resp;

import com.bratelin.android.util.UiUtils;

import java.io.Serializable;
import java.util.List;

public class SelectGoodsPageListEntity implements Serializable {

    private int page;
    private int pageCount;
    private int pageSize;
    private int totalCount;
    /**
     * null until setData is called; a page that was never filled is told apart from an empty page
     * only by null versus an empty list.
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
     * Each price setter takes a double while the matching getter returns a String, so a price's
     * getter and setter do not share a type.
     */
    public static class DataBean implements Serializable {

        private double basePrice;
        private double beginPrice;
        private double diffPrice;
        private double endPrice;
        private String goodsID;
        private String imgUrl;
        private String name;
        private double price;
        private double salePrice;
        private int saleQty;
        private int transmitQty;


        /**
         * Formats on every call rather than caching, so a later setBasePrice shows up the next
         * time this is read; the same holds for each formatted price getter below.
         */
        public String getBasePrice() {
            return UiUtils.formatMoney(basePrice);
        }


        public String getBeginPrice() {
            return UiUtils.formatMoney(beginPrice);
        }


        public String getDiffPrice() {
            return UiUtils.formatMoney(diffPrice);
        }


        public String getEndPrice() {
            return UiUtils.formatMoney(endPrice);
        }

        public String getGoodsID() {
            return goodsID;
        }

        public String getImgUrl() {
            return imgUrl;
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


        /**
         * transmitQty and saleQty are returned as raw ints, unlike the prices, which go through
         * formatting.
         */
        public int getTransmitQty() {
            return transmitQty;
        }

        public void setBasePrice(double basePrice) {
            this.basePrice = basePrice;
        }


        public void setBeginPrice(double beginPrice) {
            this.beginPrice = beginPrice;
        }

        public void setDiffPrice(double diffPrice) {
            this.diffPrice = diffPrice;
        }


        public void setEndPrice(double endPrice) {
            this.endPrice = endPrice;
        }

        public void setGoodsID(String goodsID) {
            this.goodsID = goodsID;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }


        public void setName(String name) {
            this.name = name;
        }


        public void setPrice(double price) {
            this.price = price;
        }


        public void setSalePrice(double salePrice) {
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
