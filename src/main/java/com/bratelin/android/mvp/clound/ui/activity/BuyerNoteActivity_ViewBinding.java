/*
 * Binds BuyerNoteActivity's note input and commit button from the given root view, and routes
 * commit clicks to onViewClicked. The constructor writes the found views straight into the
 * activity's fields. unbind reverses this and may run only once.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class BuyerNoteActivity_ViewBinding implements Unbinder {
    private BuyerNoteActivity target;

    private View commitView;

    @UiThread
    public BuyerNoteActivity_ViewBinding(final BuyerNoteActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing from the layout, so the binding fails
        // early rather than leaving a null field.
        target.etBuyerNote = Utils.findRequiredViewAsType(source, R.id.et_buyer_note, "field 'etBuyerNote'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        // The commit view is kept so unbind can detach its click listener.
        commitView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before the main thread runs
        // again, so a double tap commits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyerNoteActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etBuyerNote = null;
        target.tvCommit = null;

        commitView.setOnClickListener(null);
        commitView = null;
    }
}
