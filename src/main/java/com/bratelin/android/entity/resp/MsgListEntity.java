/*
 * Wraps the headline list of one response; with no setter, subjects stays null until something
 * fills it by reflection.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Headlines of the home ticker.
 */
public class MsgListEntity implements Serializable {

    private List<String> subjects;

    public List<String> getSubjects() {
        return subjects;
    }
}
