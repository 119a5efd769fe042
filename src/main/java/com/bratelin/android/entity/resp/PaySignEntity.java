/*
 * Carries the parameters of a signed payment request as strings: app and partner ids, prepay id,
 * package value, nonce, timestamp, sign type and the signature itself. It is a plain holder with
 * paired getters and setters and a toString that lists every field. It neither computes nor
 * verifies paySign.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;

public class PaySignEntity implements Serializable {

    private String appId;
    private String nonceStr;
    private String packageValue;
    private String partnerID;
    private String paySign;
    private String prepayID;
    private String signType;
    /**
     * Kept as text rather than a number, so its exact digits, leading zeros included, pass through
     * unchanged.
     */
    private String timeStamp;

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerID() {
        return partnerID;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPrepayID() {
        return prepayID;
    }

    public String getSignType() {
        return signType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public void setPrepayID(String prepayID) {
        this.prepayID = prepayID;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Prints all eight fields, paySign and nonceStr included, in an order different from their
     * declaration; null fields show as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "PaySignEntity{" +
                "signType='" + signType + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", paySign='" + paySign + '\'' +
                ", appId='" + appId + '\'' +
                ", prepayID='" + prepayID + '\'' +
                ", partnerID='" + partnerID + '\'' +
                '}';
    }
}
