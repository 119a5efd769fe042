/*
 * Mutable holder for the values of a new group: name, description, image URL, member and group
 * IDs, and three int flags. Each value is set through its own setter and read back unchanged, with
 * no checks.
 */
package com.bratelin.android.entity.req;

public class REQ_CreateGroup {

    /**
     * The int flags start at 0 and the strings at null until their setters run, so any setter a
     * caller skips leaves that default in place.
     */
    private int checkFlag;
    private String description;
    private int forbidChatFlag;
    private String imgUrl;
    private String memberGroupID;
    private String memberID;
    private String name;
    /**
     * Any int is accepted here, and no range is enforced on any of the three flags.
     */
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

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMemberGroupID() {
        return memberGroupID;
    }

    public String getMemberID() {
        return memberID;
    }

    public String getName() {
        return name;
    }

    public int getOpenAmountFlag() {
        return openAmountFlag;
    }

    public void setCheckFlag(int checkFlag) {
        this.checkFlag = checkFlag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setForbidChatFlag(int forbidChatFlag) {
        this.forbidChatFlag = forbidChatFlag;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMemberGroupID(String memberGroupID) {
        this.memberGroupID = memberGroupID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenAmountFlag(int openAmountFlag) {
        this.openAmountFlag = openAmountFlag;
    }
}
