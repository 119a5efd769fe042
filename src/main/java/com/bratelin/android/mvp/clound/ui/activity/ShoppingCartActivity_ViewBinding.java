/*
 * Binds the tab layout, the pager and the select-all text view of a ShoppingCartActivity, and
 * sends select-all clicks to its no-argument onViewClicked(). The clickable view is also kept in a
 * private field, so unbind can remove its listener after clearing the three target fields.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  private View viewTvAllSelect;

  @UiThread
  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    target.shopcarTablayout = Utils.findRequiredViewAsType(source, R.id.shopcar_tablayout, "field 'shopcarTablayout'", TabLayout.class);
    target.vpShopcar = Utils.findRequiredViewAsType(source, R.id.vp_shopcar, "field 'vpShopcar'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    viewTvAllSelect = view;
    // The clicked view is not passed on, because the target's handler takes no argument.
    // Debouncing still drops extra taps until its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.shopcarTablayout = null;
    target.vpShopcar = null;
    target.tvAllSelect = null;

    // viewTvAllSelect is non-null here, because the constructor either set it or threw.
    viewTvAllSelect.setOnClickListener(null);
    viewTvAllSelect = null;
  }
}
