package com.bratelin.android.entity.resp;

import java.io.Serializable;

/**
 * The extra JSON of a live chat message: isFirst marks a viewer's arrival.
 */
public class LiveExtraEntity implements Serializable {

    private boolean isFirst;
    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public static class UserInfoBean implements Serializable {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
