/*
 * Holds the shipment tracking state of one order: carrier code and name, waybill number, a
 * delivery status code, confirm, receive and sign status and times, and the track kept as a single
 * string. It is a plain value holder with a getter and setter per field and no logic. Nothing
 * checks values or links one field to another, so every String field starts null and the two int
 * fields start at 0 until set.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;

public class OrderDeliveryTrackEntity implements Serializable {

    private String companyCode;
    private String companyName;
    private String confirmTime;
    private int deliveryStatus;//物流状态
    private int flag;
    /**
     * Typed String despite its name, so the whole track is stored and returned as one text value;
     * this class never splits it into entries.
     */
    private String list;//轨迹List
    private String outSID;//运单号

    /**
     * These accessors sit above the receiveStatus field declaration; Java resolves fields
     * regardless of where they are declared, so moving the field changes nothing.
     */
    public String getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(String receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    private String receiveStatus;
    private String receiveTime;
    private String signStatus;
    private String signTime;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public int getFlag() {
        return flag;
    }

    public String getList() {
        return list;
    }

    public String getOutSID() {
        return outSID;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setList(String list) {
        this.list = list;
    }

    public void setOutSID(String outSID) {
        this.outSID = outSID;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }
}
