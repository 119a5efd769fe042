/*
 * Defines the refund application contract. The model fetches a fee for a REQ_GetRefundFee, saves a
 * REQ_SaveRefundOrder and uploads a File, each as an Observable of BaseJson. The view shows the
 * fee, receives each upload result together with an int type, and shows error text.
 */
package com.bratelin.android.mvp.order.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetRefundFee;
import com.bratelin.android.entity.req.REQ_SaveRefundOrder;
import com.bratelin.android.entity.resp.RefundFeeEntity;
import com.bratelin.android.entity.resp.SaveRefundEntity;
import com.bratelin.android.entity.resp.UploadEntity;

import io.reactivex.Observable;

import java.io.File;

/**
 * 申请退款
 */

public interface RefundContract {
    interface View2 extends com.jess.arms.c.e {
        void showRefundFee(RefundFeeEntity data);

        void onUploadSuccess(UploadEntity data, int type);

        void showError(String msg);
    }

    //Model层定义接口
    interface Model extends com.jess.arms.c.c {
        Observable<BaseJson<RefundFeeEntity>> fetchRefundFee(REQ_GetRefundFee request);
        Observable<BaseJson<SaveRefundEntity>> saveRefundOrder(REQ_SaveRefundOrder request);
        Observable<BaseJson<UploadEntity>> uploadImage(File file);
    }
}
