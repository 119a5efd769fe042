/*
 * Pairs a string flag with an int counts value, set and read through plain accessors, and
 * implements Serializable.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;

public class FlagCountEntity implements Serializable {
    /**
     * flag : 3
     * counts : 1
     */

    private String flag;
    /**
     * Starts at 0 until setCounts runs, and no check stops a negative count.
     */
    private int counts;

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getCounts() {
        return counts;
    }

    public String getFlag() {
        return flag;
    }
}
