package com.bratelin.android.entity.req;

/**
 * Request body moving the account to a new mobile number: the key from the old number's check
 * and the SMS code sent to the new one.
 */
public class REQ_UpdateMobile {

    private String key;
    private String newMobile;
    private String code;

    public void setCode(String code) {
        this.code = code;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
    }
}
