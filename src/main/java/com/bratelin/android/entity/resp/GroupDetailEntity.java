/*
 * A group's editable settings: the flags and texts have setters, so a settings screen can change
 * them on the object itself. The ids and the image have no setters and stay as received.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;

/**
 * A group's settings. The flags are 1 for on and 0 for off: checkFlag asks joins to be
 * reviewed, forbidChatFlag mutes the chat, openAmountFlag shows the group's sales.
 */
public class GroupDetailEntity implements Serializable {

    /**
     * Has no setter, so the group's identity cannot be changed on this object even while its other
     * settings are edited.
     */
    private String memberGroupID;
    private String name;
    private String description;
    private String imgUrl;
    /**
     * Flags are ints holding 0 or 1; flipping one in the UI means calling its setter with the
     * other value.
     */
    private int checkFlag;
    private int forbidChatFlag;
    private int openAmountFlag;

    public int getCheckFlag() {
        return checkFlag;
    }

    public String getDescription() {
        return description;
    }

    public int getForbidChatFlag() {
        return forbidChatFlag;
    }

    /**
     * The image has a getter but no setter, so it cannot be changed through this object.
     */
    public String getImgUrl() {
        return imgUrl;
    }

    public String getMemberGroupID() {
        return memberGroupID;
    }

    public String getName() {
        return name;
    }

    public int getOpenAmountFlag() {
        return openAmountFlag;
    }

    /**
     * Writes only the local object; nothing in this class sends the change anywhere.
     */
    public void setCheckFlag(int checkFlag) {
        this.checkFlag = checkFlag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setForbidChatFlag(int forbidChatFlag) {
        this.forbidChatFlag = forbidChatFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenAmountFlag(int openAmountFlag) {
        this.openAmountFlag = openAmountFlag;
    }
}
