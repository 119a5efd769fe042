/*
 * Carries one region option as display text, a string value and an int sort key, with plain
 * accessors and a toString printing all three.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;

public class RegionEntity implements Serializable {

    private String text;
    private String value;
    /**
     * Only stored and printed; nothing here orders regions by sortId, and it is 0 until set.
     */
    private int sortId;

    public int getSortId() {
        return sortId;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "RegionEntity{" +
                "text='" + text + '\'' +
                ", value='" + value + '\'' +
                ", sortId=" + sortId +
                '}';
    }
}
