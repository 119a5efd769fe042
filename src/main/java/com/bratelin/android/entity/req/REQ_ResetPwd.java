/*
 * Holds the three values of a password reset request, a key and a password entered twice, set
 * together by the constructor and changeable later through setters.
 */
package com.bratelin.android.entity.req;

public class REQ_ResetPwd{

    private String key;
    private String pwd;
    private String pwdAgain;

    /**
     * Stores the arguments exactly as given, with no checks, so nulls, empty strings and unequal
     * pwd and pwdAgain values are all kept.
     */
    public REQ_ResetPwd(String key, String pwd, String pwdAgain) {
        this.key = key;
        this.pwd = pwd;
        this.pwdAgain = pwdAgain;
    }

    public String getKey() {
        return key;
    }

    public String getPwd() {
        return pwd;
    }

    public String getPwdAgain() {
        return pwdAgain;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setPwdAgain(String pwdAgain) {
        this.pwdAgain = pwdAgain;
    }
}
