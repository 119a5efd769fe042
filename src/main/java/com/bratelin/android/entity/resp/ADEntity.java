/*
 * Holds one entry of an int orderNo and two strings, url and imgUrl, with a plain getter and
 * setter for each.
 */
package com.bratelin.android.entity.resp;

public class ADEntity {

    /**
     * orderNo : 1
     * url : string
     * imgUrl : string
     */

    private int orderNo;
    private String url;
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getUrl() {
        return url;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Builds a debug text with both strings wrapped in single quotes; a null string prints as
     * 'null' inside the quotes, which reads the same as the literal text null.
     */
    @Override
    public String toString() {
        return "ADEntity{" +
                "orderNo=" + orderNo +
                ", url='" + url + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
