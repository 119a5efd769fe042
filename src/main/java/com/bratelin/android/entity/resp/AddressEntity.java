/*
 * A member's delivery address as read-only data: only getters are declared, so every value comes
 * from whatever fills the fields, such as deserialization. Each region level is kept twice, once
 * as an id and once as a display name.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;

/**
 * A member's delivery address. state, city and district hold region ids and the *Name
 * fields their display names; isDefault is 1 for the default address.
 */
public class AddressEntity implements Serializable {

    private String memberAddressID;
    private String memberID;
    private String linkMan;
    private String mobile;
    private String linkTel;
    /**
     * Region id, paired with stateName; city/cityName and district/districtName follow the same
     * id-plus-name pattern, and REQ_AddAddress takes only the id forms when an address is sent
     * back.
     */
    private String state;
    private String stateName;
    private String city;
    private String cityName;
    private String district;
    private String districtName;
    private String address;
    private String note;
    /**
     * An int flag, not a boolean, so callers compare it with 1.
     */
    private int isDefault;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictName() {
        return districtName;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public String getMemberAddressID() {
        return memberAddressID;
    }

    public String getMemberID() {
        return memberID;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNote() {
        return note;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }
}
