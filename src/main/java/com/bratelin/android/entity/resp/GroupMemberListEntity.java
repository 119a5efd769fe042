/*
 * Members of a group as a data list. Each entry is read-only except managerFlag, which can be
 * changed in place, for example after a member is made a manager or has that role removed.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Members of a group.
 */
public class GroupMemberListEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A member. headFlag 1 marks the leader, managerFlag 1 a manager; status 0, 95 and 97
     * are not yet (or no longer) members.
     */
    public static class DataBean implements Serializable {

        /**
         * Identifies the member's membership in this group, which is the kind of id REQ_AgreeGroup
         * sends when answering a join request.
         */
        private String memberGroupMemberID;
        private String memberName;
        private String imgUrl;
        /**
         * Leader and manager marks are separate int flags, so one entry can carry both.
         */
        private int headFlag;
        private int managerFlag;
        /**
         * A raw int with no named constants; 0, 95 and 97 are the only values described here.
         */
        private int status;

        public int getHeadFlag() {
            return headFlag;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getManagerFlag() {
            return managerFlag;
        }

        public String getMemberGroupMemberID() {
            return memberGroupMemberID;
        }

        public String getMemberName() {
            return memberName;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Only setter in the class, so after a role change the displayed list can be updated
         * without reloading it.
         */
        public void setManagerFlag(int managerFlag) {
            this.managerFlag = managerFlag;
        }
    }
}
