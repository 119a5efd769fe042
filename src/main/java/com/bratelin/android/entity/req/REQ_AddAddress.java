package com.bratelin.android.entity.req;

/**
 * Request body for saving an address. A new address sends "0" for both ids; isDefault is 1 for the
 * default address. state, city and district are region ids.
 */
public class REQ_AddAddress {

    private String memberAddressID;
    private String memberID;
    private String linkMan;
    private String mobile;
    private String linkTel;
    private String state;
    private String city;
    private String district;
    private String address;
    private int isDefault;
    private String note;

    public REQ_AddAddress(String memberAddressID, String memberID, String linkMan, String mobile, String linkTel,
                          String state, String city, String district, String address, int isDefault, String note) {
        this.memberAddressID = memberAddressID;
        this.memberID = memberID;
        this.linkMan = linkMan;
        this.mobile = mobile;
        this.linkTel = linkTel;
        this.state = state;
        this.city = city;
        this.district = district;
        this.address = address;
        this.isDefault = isDefault;
        this.note = note;
    }
}
