/*
 * Process-wide holder of the current UserEntity, created lazily under a class lock. Setting a user
 * marks it loaded and posts it on the EventBus under TAG_UPDATE_USER_INFO_TO_UI. Reading when no
 * user is held posts true under TAG_RELOGIN, the same tag GlobalConfig posts for code 40001.
 */
package com.bratelin.android.util;

import com.bratelin.android.entity.resp.UserEntity;

import org.simple.eventbus.EventBus;

public class UserManager {
    private static UserManager INSTANCE;

    public static UserManager getInstance() {
        if (INSTANCE == null) {
            synchronized (UserManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserManager();
                }
            }
        }
        return INSTANCE;
    }

    private UserEntity user;

    private UserManager() {
    }

    /**
     * The first setUser sets this to true, and nothing here resets it.
     */
    public boolean loaded = false;

    public void setUser(UserEntity user) {
        this.user = user;
        loaded = true;
        EventBus.getDefault().post(this.user, "TAG_UPDATE_USER_INFO_TO_UI");
    }

    public UserEntity getUser() {
        // Still returns null after posting, so callers must handle a missing user.
        if (user == null) {
            EventBus.getDefault().post(true, "TAG_RELOGIN");
        }
        return user;
    }

}
