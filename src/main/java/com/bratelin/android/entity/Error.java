package com.bratelin.android.entity;

import java.io.Serializable;

/**
 * Error body the server sends in place of the envelope, e.g. {"error": "invalid_grant"}.
 */
public class Error implements Serializable {

    private String error;

    public String getError() {
        return error;
    }
}
