/*
 * Gathers the fields of a refund order request. These are the identifiers of the apply record, the
 * order and the order item, the refund type and cause codes, a quantity, a free-text reason, an
 * amount, and a list of attached pictures described by the nested PicturesBean. Every field is set
 * one at a time through setters after the implicit no-argument constructor.
 */
package com.bratelin.android.entity.req;

import java.util.List;

public class REQ_SaveRefundOrder {

    /**
     * refundOrderID : apply对象id
     * memberOrderID : 订单id
     * refundType : 1退货、2换货
     * itemId : 订单项id
     * qty : 退货数量
     * refundCause : 申请原因
     * refundReason : string
     * refundAmount : 退款金额
     * pictures : [{"pictureStockID":"图片id","url":"图片路径","orderNo":1}]
     */

    private String refundOrderID;
    private String memberOrderID;
    /**
     * Kept as an int code that is not checked against the values listed above, so any int is
     * accepted and an unset value reads as 0.
     */
    private int refundType;
    private String itemId;
    private int qty;
    /**
     * Also a bare int with no range check; refundReason below is a separate free-text string and
     * is not derived from it.
     */
    private int refundCause;
    private String refundReason;
    /**
     * Stored as a double, so an amount such as 0.1 is held as the nearest binary value rather than
     * exactly.
     */
    private double refundAmount;
    /**
     * Stays null until setPictures runs; the setter stores the caller's list by reference, so
     * later changes to that list show through getPictures.
     */
    private List<PicturesBean> pictures;



    public String getItemId() {
        return itemId;
    }

    public String getMemberOrderID() {
        return memberOrderID;
    }



    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public int getQty() {
        return qty;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public int getRefundCause() {
        return refundCause;
    }

    public String getRefundOrderID() {
        return refundOrderID;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMemberOrderID(String memberOrderID) {
        this.memberOrderID = memberOrderID;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundCause(int refundCause) {
        this.refundCause = refundCause;
    }

    public void setRefundOrderID(String refundOrderID) {
        this.refundOrderID = refundOrderID;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    /**
     * Describes one attached picture by a stock id, a url and an int orderNo; being static, it can
     * be built without a REQ_SaveRefundOrder instance.
     */
    public static class PicturesBean {
        /**
         * pictureStockID : 图片id
         * url : 图片路径
         * orderNo : 1
         */

        private String pictureStockID;
        private String url;
        private int orderNo;

        public int getOrderNo() {
            return orderNo;
        }

        public String getPictureStockID() {
            return pictureStockID;
        }

        public String getUrl() {
            return url;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }

        public void setPictureStockID(String pictureStockID) {
            this.pictureStockID = pictureStockID;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
