/*
 * Binds WithdrawalActivity's views. tv_detail and btn_sure are each looked up once, cast into
 * mTvDetail and mBtnSure, kept for unbind and given a DebouncingOnClickListener that calls
 * onViewClicked with the clicked view. et_money is bound to mEtMoney. unbind clears the three
 * fields and both listeners, and it throws if called a second time.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
    private WithdrawalActivity target;

    /**
     * These two hold the clickable views so unbind can detach their listeners without a second
     * lookup.
     */
    private View detailView;
    private View sureView;

    @UiThread
    public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, because this one lookup serves both
        // uses.
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
        // castView checks the type of the view already found, so a single lookup feeds both the
        // field and the listener.
        target.mTvDetail = Utils.castView(view, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
        detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // view is reused for the second button; detailView still holds the first one for unbind.
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
        target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // et_money has no click method, so the one-step typed lookup is enough.
        target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns a second unbind into an IllegalStateException.
        this.target = null;

        target.mTvDetail = null;
        target.mBtnSure = null;
        target.mEtMoney = null;

        // Listeners are removed before the views are dropped, since each listener holds the
        // activity.
        detailView.setOnClickListener(null);
        detailView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
