package com.bratelin.android.entity.resp;

import java.io.Serializable;

/**
 * A group the member belongs to. headFlag is 1 when the member leads it; qty is the member count
 * and imGroupID the chat room id.
 */
public class GroupEntity implements Serializable {

    private String memberGroupID;
    private String name;
    private String imgUrl;
    private String imGroupID;
    private String groupMemberName;
    private int headFlag;
    private int qty;

    public String getGroupMemberName() {
        return groupMemberName;
    }

    public int getHeadFlag() {
        return headFlag;
    }

    public String getImGroupID() {
        return imGroupID;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMemberGroupID() {
        return memberGroupID;
    }

    public String getName() {
        return name;
    }

    public int getQty() {
        return qty;
    }
}
