/*
 * Wires StoreSettingActivity's rl_btn_name and rl_btn_intro rows to onViewClicked. Each row gets
 * its own DebouncingOnClickListener, which passes the clicked view so the activity can switch on
 * its id. unbind detaches both listeners, and only once.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class StoreSettingActivity_ViewBinding implements Unbinder {
    private StoreSettingActivity target;

    /**
     * Held only for unbind; this binding sets no view fields on the activity.
     */
    private View nameButtonView;
    private View introButtonView;

    @UiThread
    public StoreSettingActivity_ViewBinding(final StoreSettingActivity target, View source) {
        this.target = target;

        nameButtonView = Utils.findRequiredView(source, R.id.rl_btn_name, "method 'onViewClicked'");
        nameButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        introButtonView = Utils.findRequiredView(source, R.id.rl_btn_intro, "method 'onViewClicked'");
        introButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreSettingActivity target = this.target;
        // Clearing target before anything else makes a repeat unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        nameButtonView.setOnClickListener(null);
        nameButtonView = null;
        // Both listeners hold the activity, so each is removed before its view reference is
        // dropped.
        introButtonView.setOnClickListener(null);
        introButtonView = null;
    }
}
