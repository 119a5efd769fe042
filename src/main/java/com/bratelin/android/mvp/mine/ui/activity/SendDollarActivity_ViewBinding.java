/*
 * Binds SendDollarActivity's three view fields by id from source, and sends tv_sure clicks through
 * a DebouncingOnClickListener to onViewClicked. unbind clears the fields and the listener, and it
 * can run only once.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class SendDollarActivity_ViewBinding implements Unbinder {
    private SendDollarActivity target;

    /**
     * Kept only so unbind can later remove the click listener from tv_sure.
     */
    private View sureView;

    @UiThread
    public SendDollarActivity_ViewBinding(final SendDollarActivity target, View source) {
        this.target = target;

        target.mTvLilv = Utils.findRequiredViewAsType(source, R.id.tv_lilv, "field 'mTvLilv'", TextView.class);
        target.mTvAccValue = Utils.findRequiredViewAsType(source, R.id.tv_accValue, "field 'mTvAccValue'", TextView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        // tv_sure has no field in the activity, only a click method, so it is looked up as a plain
        // View.
        sureView = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        sureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SendDollarActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of touching views that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLilv = null;
        target.mTvAccValue = null;
        target.mEtContent = null;

        // The listener holds the activity, so it is removed before the view reference is dropped.
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
