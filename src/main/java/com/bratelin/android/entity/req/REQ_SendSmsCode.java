package com.bratelin.android.entity.req;

/**
 * Request body asking for an SMS code to a mobile number; type tells what the code is for.
 */
public class REQ_SendSmsCode {

    private String mobile;
    private int type;

    public REQ_SendSmsCode(String mobile, int type) {
        this.mobile = mobile;
        this.type = type;
    }
}
