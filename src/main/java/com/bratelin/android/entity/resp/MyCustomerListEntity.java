/*
 * Holds one customer of the member's shop as read-only data: ids, name, mobile, avatar, a note,
 * how many addresses they have and how much they spent.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;

/**
 * A customer of the member's shop.
 */
public class MyCustomerListEntity implements Serializable {

    /**
     * memberID and memberShopMemberID are separate values; don't use one where the other is
     * expected.
     */
    private String memberID;
    private String memberShopMemberID;
    private String name;
    private String mobile;
    private String avatar;
    private String note;
    private int addressCount;
    /**
     * Spending total as a double; callers reach it only through getConsumeAmonut.
     */
    private double consumeAmonut;

    public int getAddressCount() {
        return addressCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getConsumeAmonut() {
        return consumeAmonut;
    }

    public String getMemberID() {
        return memberID;
    }

    public String getMemberShopMemberID() {
        return memberShopMemberID;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }
}
