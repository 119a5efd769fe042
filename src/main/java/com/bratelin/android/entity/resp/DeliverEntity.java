/*
 * Holds one entry of an int sortId and two strings, value and text, with a getter and setter for
 * each, and implements Serializable.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;

public class DeliverEntity implements Serializable {

    /**
     * sortId : 0
     * value : SF
     * text : 顺风快递
     */

    private int sortId;
    /**
     * value and text are stored independently, and nothing here ties a given value to a particular
     * text.
     */
    private String value;
    private String text;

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
}
