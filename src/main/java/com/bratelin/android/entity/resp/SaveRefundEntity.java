package com.bratelin.android.entity.resp;

import java.io.Serializable;

/**
 * Result of saving a refund request.
 */
public class SaveRefundEntity implements Serializable {

    private String refundOrderId;

    public String getRefundOrderId() {
        return refundOrderId;
    }
}
