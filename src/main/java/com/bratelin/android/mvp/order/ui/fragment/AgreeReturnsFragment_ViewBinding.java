/*
 * Binds AgreeReturnsFragment's views from a source view and wires its clicks using ButterKnife's
 * helpers. The constructor looks up each required view by id, assigns it to the fragment's field,
 * and attaches debouncing click listeners to the company and confirm views that call
 * onViewClicked. unbind reverses all of this, and may run only once.
 */
package com.bratelin.android.mvp.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class AgreeReturnsFragment_ViewBinding implements Unbinder {
  private AgreeReturnsFragment target;

  private View kuaidiCompanyView;

  private View confirmKuaidiView;

  @UiThread
  public AgreeReturnsFragment_ViewBinding(final AgreeReturnsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these ids fails at bind time.
    target.linkNamePhone = Utils.findRequiredViewAsType(source, R.id.link_name_phone, "field 'linkNamePhone'", TextView.class);
    target.linkAddress = Utils.findRequiredViewAsType(source, R.id.link_address, "field 'linkAddress'", TextView.class);
    // The raw View is kept in a field so unbind can later detach its listener.
    kuaidiCompanyView = Utils.findRequiredView(source, R.id.kuaidi_company, "field 'kuaidiCompany' and method 'onViewClicked'");
    target.kuaidiCompany = Utils.castView(kuaidiCompanyView, R.id.kuaidi_company, "field 'kuaidiCompany'", TextView.class);
    // DebouncingOnClickListener ignores clicks that arrive too soon after a handled one, which
    // limits repeated onViewClicked calls from a quick double tap.
    kuaidiCompanyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.etKuaidiId = Utils.findRequiredViewAsType(source, R.id.et_kuaidi_id, "field 'etKuaidiId'", EditText.class);
    confirmKuaidiView = Utils.findRequiredView(source, R.id.confirm_kuaidi, "field 'confirmKuaidi' and method 'onViewClicked'");
    target.confirmKuaidi = Utils.castView(confirmKuaidiView, R.id.confirm_kuaidi, "field 'confirmKuaidi'", TextView.class);
    confirmKuaidiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AgreeReturnsFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkNamePhone = null;
    target.linkAddress = null;
    target.kuaidiCompany = null;
    target.etKuaidiId = null;
    target.confirmKuaidi = null;

    // Listeners are removed before the view references are dropped, so the views no longer reach
    // the fragment through them.
    kuaidiCompanyView.setOnClickListener(null);
    kuaidiCompanyView = null;
    confirmKuaidiView.setOnClickListener(null);
    confirmKuaidiView = null;
  }
}
