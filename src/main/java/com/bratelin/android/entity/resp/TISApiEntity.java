/*
 * Carries a flat record of seven strings, a long and an int, each behind a plain getter and setter
 * pair with no validation or conversion.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;

public class TISApiEntity<T> implements Serializable {

    /**
     * Every setter stores its argument as is, so null strings are kept and returned unchanged.
     */
    private String body;
    private String cmd;
    private String extra;
    private String from;
    private String image;
    private String name;
    /**
     * Held as a long, so values beyond the int range fit; no unit or epoch is fixed by this class.
     */
    private long time;
    private String to;
    private int v;

    public String getBody() {
        return body;
    }

    public String getCmd() {
        return cmd;
    }

    public String getExtra() {
        return extra;
    }

    public String getFrom() {
        return from;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public String getTo() {
        return to;
    }

    public int getV() {
        return v;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setV(int v) {
        this.v = v;
    }

}
