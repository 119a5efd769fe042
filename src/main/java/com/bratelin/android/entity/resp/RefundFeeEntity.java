/*
 * Holds the two amounts of a return as raw doubles with plain accessors; both are 0.0 until set
 * and are returned unformatted.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;

public class RefundFeeEntity implements Serializable {

    private double postFee;//退货运费
    private double refundFee;//退款金额

    public double getPostFee() {
        return postFee;
    }

    public double getRefundFee() {
        return refundFee;
    }

    public void setPostFee(double postFee) {
        this.postFee = postFee;
    }

    public void setRefundFee(double refundFee) {
        this.refundFee = refundFee;
    }
}
