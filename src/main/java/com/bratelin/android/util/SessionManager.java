package com.bratelin.android.util;

import android.content.Context;

import com.bratelin.android.entity.Token;

public class SessionManager {
    private static SessionManager INSTANCE;

    public static SessionManager getInstance() {
        if (INSTANCE == null) {
            synchronized (SessionManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SessionManager();
                }
            }
        }
        return INSTANCE;
    }

    private Token token;

    private SessionManager() {
    }

    private void saveToken(Token token) {
        com.jess.arms.d.f.a(token);
        this.token = token;
    }

    public void saveLogin(Context context, String userNmae, String password, Token token) {
        com.jess.arms.d.c.a(context, "xymn_user_name", userNmae);
        // The password is not kept: the token stands for the sign-in, and a password kept by an
        // earlier sign-in is dropped.
        com.jess.arms.utils.DataHelper.removeSF(context, "xymn_password");
        com.jess.arms.d.c.a(context, "xymn_token", token);

        saveToken(token);
    }

}
