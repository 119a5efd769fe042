/*
 * Binds the order-confirmation screen's views to fields of a ConfirmOrderActivity and wires seven
 * clickable views to its one onViewClicked(View) handler. The constructor looks up each view in
 * the given source view, casts it to its field type and stores it on the target. For clickable
 * views it also keeps the view in a private field, so that unbind can detach the listener later.
 * unbind clears the target fields and the listeners, and it may run only once per binding.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;
import com.bratelin.android.widget.Switchbutton;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * cleared, and unbind uses that to detect a second call.
   */
  private ConfirmOrderActivity target;

  /**
   * These view fields hold only the clickable views, because unbind needs each one to remove its
   * listener. Display-only views get no such field.
   */
  private View viewTvConfirm;

  private View viewLlAddress;

  private View viewLlBuyWechat;

  private View viewLlBuyBalance;

  private View viewSwitchUseDollar;

  private View viewLlBuyerNote;

  private View viewLlCouponList;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // mRootView is bound by the id layout_main without a cast, so any View type is accepted.
    target.mRootView = Utils.findRequiredView(source, R.id.layout_main, "field 'mRootView'");
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOfferPrice = Utils.findRequiredViewAsType(source, R.id.tv_offer_price, "field 'tvOfferPrice'", TextView.class);
    // Each clickable view is found once as a plain View and then cast for the field, so the field
    // and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, so rapid taps reach onViewClicked once. The handler tells the seven views apart
    // by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llGoodsList = Utils.findRequiredViewAsType(source, R.id.ll_goods_list, "field 'llGoodsList'", LinearLayout.class);
    target.ivSelectWechat = Utils.findRequiredViewAsType(source, R.id.iv_select_wechat, "field 'ivSelectWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_buy_wechat, "field 'llBuyWechat' and method 'onViewClicked'");
    target.llBuyWechat = Utils.castView(view, R.id.ll_buy_wechat, "field 'llBuyWechat'", LinearLayout.class);
    viewLlBuyWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelectBanlance = Utils.findRequiredViewAsType(source, R.id.iv_select_banlance, "field 'ivSelectBanlance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_buy_balance, "field 'llBuyBalance' and method 'onViewClicked'");
    target.llBuyBalance = Utils.castView(view, R.id.ll_buy_balance, "field 'llBuyBalance'", LinearLayout.class);
    viewLlBuyBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBuyerComment = Utils.findRequiredViewAsType(source, R.id.tv_buyer_comment, "field 'tvBuyerComment'", TextView.class);
    target.tvCanuseCoupon = Utils.findRequiredViewAsType(source, R.id.tv_canuse_coupon, "field 'tvCanuseCoupon'", TextView.class);
    target.tvCanuserDollar = Utils.findRequiredViewAsType(source, R.id.tv_canuser_dollar, "field 'tvCanuserDollar'", TextView.class);
    // castView throws if the view at this id is not a Switchbutton. The switch is wired by click
    // listener, exactly like the layouts.
    view = Utils.findRequiredView(source, R.id.switch_use_dollar, "field 'switchUseDollar' and method 'onViewClicked'");
    target.switchUseDollar = Utils.castView(view, R.id.switch_use_dollar, "field 'switchUseDollar'", Switchbutton.class);
    viewSwitchUseDollar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
    target.tvMemberAddress = Utils.findRequiredViewAsType(source, R.id.tv_member_address, "field 'tvMemberAddress'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buyer_note, "field 'llBuyerNote' and method 'onViewClicked'");
    target.llBuyerNote = Utils.castView(view, R.id.ll_buyer_note, "field 'llBuyerNote'", LinearLayout.class);
    viewLlBuyerNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon_list, "field 'llCouponList' and method 'onViewClicked'");
    target.llCouponList = Utils.castView(view, R.id.ll_coupon_list, "field 'llCouponList'", LinearLayout.class);
    viewLlCouponList = view;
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
    // Copying target into a local lets the method clear this.target before nulling the fields. A
    // second call then throws IllegalStateException instead of running again.
    ConfirmOrderActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the target's fields lets the activity drop its references to the view hierarchy.
    // Code that reads them afterwards sees null.
    target.mRootView = null;
    target.tvOrderPrice = null;
    target.tvOfferPrice = null;
    target.tvConfirm = null;
    target.llBottom = null;
    target.tvMemberName = null;
    target.tvMemberPhone = null;
    target.llAddress = null;
    target.llGoodsList = null;
    target.ivSelectWechat = null;
    target.llBuyWechat = null;
    target.ivSelectBanlance = null;
    target.llBuyBalance = null;
    target.tvBuyerComment = null;
    target.tvCanuseCoupon = null;
    target.tvCanuserDollar = null;
    target.switchUseDollar = null;
    target.tvFreight = null;
    target.tvOrderTotalPrice = null;
    target.tvMemberAddress = null;
    target.tvBalance = null;
    target.llBuyerNote = null;
    target.llCouponList = null;

    // Listeners are removed so the views stop calling into the activity. Each of these fields is
    // non-null here, because the constructor either set all seven or threw.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewLlBuyWechat.setOnClickListener(null);
    viewLlBuyWechat = null;
    viewLlBuyBalance.setOnClickListener(null);
    viewLlBuyBalance = null;
    viewSwitchUseDollar.setOnClickListener(null);
    viewSwitchUseDollar = null;
    viewLlBuyerNote.setOnClickListener(null);
    viewLlBuyerNote = null;
    viewLlCouponList.setOnClickListener(null);
    viewLlCouponList = null;
  }
}
