package com.bratelin.android.entity;

import java.io.Serializable;

/**
 * OAuth2 token answer. error is set instead of the token when sign-in fails.
 */
public class Token implements Serializable {

    private String access_token;
    private String token_type;
    private String error;

    public String getAccess_token() {
        return access_token;
    }

    public String getError() {
        return error;
    }

    public String getToken_type() {
        return token_type;
    }
}
