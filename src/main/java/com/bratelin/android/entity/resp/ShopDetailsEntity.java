/*
 * Holds a shop's profile as nine string fields behind plain accessors, with a toString that prints
 * six of them.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;

public class ShopDetailsEntity implements Serializable {

    /**
     * Every field starts null, and the setters store their arguments with no trimming or
     * validation.
     */
    private String bgImgUrl;
    private String description;
    private String memberAvatar;
    private String memberID;
    private String memberShopID;
    private String microShopSpreadImgUrl;
    private String name;
    private String note;
    private String shopName;

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public String getMemberID() {
        return memberID;
    }

    public String getMemberShopID() {
        return memberShopID;
    }

    public String getMicroShopSpreadImgUrl() {
        return microShopSpreadImgUrl;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getShopName() {
        return shopName;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public void setMemberShopID(String memberShopID) {
        this.memberShopID = memberShopID;
    }

    public void setMicroShopSpreadImgUrl(String microShopSpreadImgUrl) {
        this.microShopSpreadImgUrl = microShopSpreadImgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public String toString() {
        // Leaves out bgImgUrl, memberAvatar and microShopSpreadImgUrl. A null field prints as the
        // text null inside the quotes, e.g. memberShopID='null', so the output cannot tell a null
        // apart from a field holding the string "null".
        return "ShopDetailsEntity{" +
                "memberShopID='" + memberShopID + '\'' +
                ", memberID='" + memberID + '\'' +
                ", name='" + name + '\'' +
                ", shopName='" + shopName + '\'' +
                ", description='" + description + '\'' +
                ", note='" + note + '\'' +
                '}';
    }
}
