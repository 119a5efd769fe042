/*
 * Wires DynamicDeailsActivity's annotated fields and its submit button to views in the given root.
 * The constructor fills the list, refresh layout and comment box fields and routes submit clicks
 * to onViewClicked; unbind clears those fields and detaches the click listener.
 */
package com.bratelin.android.mvp.dynamic.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.widget.SwipeRecyclerView;

public class DynamicDeailsActivity_ViewBinding implements Unbinder {
  private DynamicDeailsActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View submitView;

  @UiThread
  public DynamicDeailsActivity_ViewBinding(final DynamicDeailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails straight away if the layout lacks the ID or the view has the
    // wrong type.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RecyclerRefreshLayout.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_submit, "method 'onViewClicked'");
    submitView = view;
    // A debouncing listener, so rapid repeat taps do not each submit the comment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDeailsActivity target = this.target;
    // target is cleared below, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mEtComment = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
