package com.bratelin.android.entity.req;

/**
 * Request body trading a mobile number and its SMS code for the key that REQ_ResetPwd and
 * REQ_UpdateMobile carry.
 */
public class REQ_GetResetPwdKey {

    private String mobile;
    private String code;

    public REQ_GetResetPwdKey(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
    }
}
