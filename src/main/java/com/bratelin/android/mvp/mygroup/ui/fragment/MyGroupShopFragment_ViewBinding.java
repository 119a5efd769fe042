/*
 * Binds MyGroupShopFragment's views from an inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's field, and wires the two sort tabs to
 * onViewClicked through debouncing click listeners. unbind reverses this by nulling the fragment
 * fields and detaching the click listeners, and it can run only once per binding.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;

public class MyGroupShopFragment_ViewBinding implements Unbinder {
  private MyGroupShopFragment target;

  /**
   * Keeps the two clickable tab views so unbind can remove their listeners after the fragment
   * fields are cleared.
   */
  private View sortNewView;
  private View sortHotView;

  @UiThread
  public MyGroupShopFragment_ViewBinding(final MyGroupShopFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_shop_infleter_new, "field 'tvShopInfleterNew' and method 'onViewClicked'");
    target.tvShopInfleterNew = Utils.castView(view, R.id.tv_shop_infleter_new, "field 'tvShopInfleterNew'", TextView.class);
    sortNewView = view;
    // ButterKnife's debouncing listener collapses rapid repeat taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_infleter_hot, "field 'tvShopInfleterHot' and method 'onViewClicked'");
    target.tvShopInfleterHot = Utils.castView(view, R.id.tv_shop_infleter_hot, "field 'tvShopInfleterHot'", TextView.class);
    sortHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.rvShopList = Utils.findRequiredViewAsType(source, R.id.rv_shop_list, "field 'rvShopList'", RecyclerView.class);
    target.refreshShopList = Utils.findRequiredViewAsType(source, R.id.refresh_shop_list, "field 'refreshShopList'", RecyclerRefreshLayout.class);
    target.mRootView = Utils.findRequiredView(source, R.id.layout_main, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupShopFragment target = this.target;
    // Nulling target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopInfleterNew = null;
    target.tvShopInfleterHot = null;
    target.rvShopList = null;
    target.refreshShopList = null;
    target.mRootView = null;

    // Detaches the listeners so the views stop referring to the anonymous listeners that hold the
    // fragment.
    sortNewView.setOnClickListener(null);
    sortNewView = null;
    sortHotView.setOnClickListener(null);
    sortHotView = null;
  }
}
