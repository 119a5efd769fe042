package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Join requests waiting for review.
 */
public class GroupReViewEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A request: who applies and who invited them (parent, may be null).
     */
    public static class DataBean implements Serializable {

        private String memberGroupMemberID;
        private String memberName;
        private String imgUrl;
        private String parent;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMemberGroupMemberID() {
            return memberGroupMemberID;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getParent() {
            return parent;
        }
    }
}
