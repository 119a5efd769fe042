/*
 * Carries the access id and access key of the live chat service as two read-only strings.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;

/**
 * Credentials of the live chat service.
 */
public class TisEntity implements Serializable {

    private String accessId;
    private String accessKey;

    public String getAccessId() {
        return accessId;
    }

    public String getAccessKey() {
        return accessKey;
    }
}
