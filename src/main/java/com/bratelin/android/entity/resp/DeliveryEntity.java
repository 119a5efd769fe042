package com.bratelin.android.entity.resp;

import java.io.Serializable;

/**
 * One step of a delivery trace: what happened and when.
 */
public class DeliveryEntity implements Serializable {

    private String status;
    private String time;

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }
}
