/*
 * A group's monthly totals, a double amount and an int order count, read through getters only.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;

/**
 * Monthly totals of a group.
 */
public class GroupScoreMonthEntity implements Serializable {

    private double totalAmountMonth;
    private int orderCountMonth;

    public int getOrderCountMonth() {
        return orderCountMonth;
    }

    public double getTotalAmountMonth() {
        return totalAmountMonth;
    }
}
