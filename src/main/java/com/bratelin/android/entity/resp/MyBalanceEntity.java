/*
 * Carries an account balance and a profit, both read-only.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;

/**
 * Balance and profit, as decimal strings.
 */
public class MyBalanceEntity implements Serializable {

    /**
     * Kept as text, so parse it before any arithmetic or comparison.
     */
    private String account;
    private String profit;

    public String getAccount() {
        return account;
    }

    public String getProfit() {
        return profit;
    }
}
