/*
 * Connects RefundActivity's nine bound fields to views in the given layout. Clicks on the three
 * photo views, the confirm button and the cause row go to onViewClicked(View). The constructor
 * fills the fields and stores each clickable view, so unbind can later clear the fields, detach
 * the five listeners and drop its own references. unbind may run only once.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class RefundActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind is detected.
     */
    private RefundActivity target;

    /**
     * Kept only so that unbind can remove the listener each view carries.
     */
    private View viewImgPhotoOne;
    private View viewImgPhotoTwo;
    private View viewImgPhotoThree;
    private View viewConfirmRefund;
    private View viewCause;

    @UiThread
    public RefundActivity_ViewBinding(final RefundActivity target, View source) {
        this.target = target;

        View view;
        // These four fields need only a typed lookup, because no click handler is attached to
        // them.
        target.tvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_refund_type, "field 'tvRefundType'", TextView.class);
        target.tvRefundCause = Utils.findRequiredViewAsType(source, R.id.tv_refund_cause, "field 'tvRefundCause'", TextView.class);
        target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
        target.etRefundReason = Utils.findRequiredViewAsType(source, R.id.et_refund_reason, "field 'etRefundReason'", EditText.class);
        // Clickable views are fetched untyped and then cast for the field, so the same reference
        // can both get the listener and be stored for unbind.
        view = Utils.findRequiredView(source, R.id.img_photo_one, "field 'imgPhotoOne' and method 'onViewClicked'");
        target.imgPhotoOne = Utils.castView(view, R.id.img_photo_one, "field 'imgPhotoOne'", ImageView.class);
        viewImgPhotoOne = view;
        // The debouncing base class drops a click that arrives before the previous click's reset
        // has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view itself is passed on so that onViewClicked can switch on its id;
                // the four listeners below do the same.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_photo_two, "field 'imgPhotoTwo' and method 'onViewClicked'");
        target.imgPhotoTwo = Utils.castView(view, R.id.img_photo_two, "field 'imgPhotoTwo'", ImageView.class);
        viewImgPhotoTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_photo_three, "field 'imgPhotoThree' and method 'onViewClicked'");
        target.imgPhotoThree = Utils.castView(view, R.id.img_photo_three, "field 'imgPhotoThree'", ImageView.class);
        viewImgPhotoThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_refund, "field 'tvConfirmRefund' and method 'onViewClicked'");
        target.tvConfirmRefund = Utils.castView(view, R.id.tv_confirm_refund, "field 'tvConfirmRefund'", TextView.class);
        viewConfirmRefund = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cause row is bound last; through the same handler, its click shows the cause dialog.
        view = Utils.findRequiredView(source, R.id.ll_cause, "field 'llCause' and method 'onViewClicked'");
        target.llCause = Utils.castView(view, R.id.ll_cause, "field 'llCause'", LinearLayout.class);
        viewCause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        RefundActivity target = this.target;
        // Clearing twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, including the four that have no listener.
        target.tvRefundType = null;
        target.tvRefundCause = null;
        target.tvRefundMoney = null;
        target.etRefundReason = null;
        target.imgPhotoOne = null;
        target.imgPhotoTwo = null;
        target.imgPhotoThree = null;
        target.tvConfirmRefund = null;
        target.llCause = null;

        // Each stored view drops its listener, which holds the activity, and then the reference
        // itself is dropped.
        viewImgPhotoOne.setOnClickListener(null);
        viewImgPhotoOne = null;
        viewImgPhotoTwo.setOnClickListener(null);
        viewImgPhotoTwo = null;
        viewImgPhotoThree.setOnClickListener(null);
        viewImgPhotoThree = null;
        viewConfirmRefund.setOnClickListener(null);
        viewConfirmRefund = null;
        viewCause.setOnClickListener(null);
        viewCause = null;
    }
}
