/*
 * Mutable request that pairs an int managerFlag with a member group member ID, each set and read
 * back unchanged.
 */
package com.bratelin.android.entity.req;

public class REQ_ManagerGroup {

    /**
     * managerFlag defaults to 0 if its setter is not called.
     */
    private int managerFlag;
    private String memberGroupMemberID;

    public int getManagerFlag() {
        return managerFlag;
    }

    public String getMemberGroupMemberID() {
        return memberGroupMemberID;
    }

    public void setManagerFlag(int managerFlag) {
        this.managerFlag = managerFlag;
    }

    public void setMemberGroupMemberID(String memberGroupMemberID) {
        this.memberGroupMemberID = memberGroupMemberID;
    }
}
