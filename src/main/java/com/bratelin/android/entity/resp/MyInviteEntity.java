/*
 * Describes one invited member for display: avatar, name, check time, the inviting member's name
 * and a total amount.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;

/**
 * A member the user invited, directly or through parentName.
 */
public class MyInviteEntity implements Serializable {

    private String avatar;
    private String name;
    private String checkTime;
    private String parentName;
    /**
     * A double, so format it before showing it.
     */
    private double totalAmount;

    public String getAvatar() {
        return avatar;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getName() {
        return name;
    }

    public String getParentName() {
        return parentName;
    }

    public double getTotalAmount() {
        return totalAmount;
    }
}
