/*
 * Generic, serializable response wrapper that holds a payload of type T with a status code, a
 * message and an operation time, all read through getters only.
 */
package com.bratelin.android.entity;

import java.io.Serializable;

public class BaseJson<T> implements Serializable {

    private T data;
    private String code;
    private String message;
    private String operationTime;

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getOperationTime() {
        return operationTime;
    }

    /**
     * Only the exact string "0" succeeds, so "00" or " 0" gives false, and a null code throws
     * NullPointerException.
     */
    public boolean isSuccess() {
        return code.equals("0");
    }

    @Override
    public String toString() {
        return "BaseJson{" +
                "data=" + data +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", operationTime='" + operationTime + '\'' +
                '}';
    }
}
