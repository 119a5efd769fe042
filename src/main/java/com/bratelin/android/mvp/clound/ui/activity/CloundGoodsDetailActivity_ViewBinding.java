/*
 * Binds CloundGoodsDetailActivity's annotated fields to views found by id in a source view, and
 * wires the eight clickable views to its onViewClicked through debouncing click listeners. The
 * constructor fills every field and installs the listeners. unbind reverses both steps: it nulls
 * the activity's fields and clears each saved listener. Build it before the activity reads its
 * view fields, and call unbind only once, because a second call throws.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;
import com.bratelin.android.widget.FlipView;
import com.bratelin.android.widget.TooBarLayout;

public class CloundGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private CloundGoodsDetailActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the activity's own
   * fields have been nulled.
   */
  private View shopcarView;
  private View couponView;
  private View callServiceView;
  private View imgResView;
  private View buyView;
  private View addShopcarView;
  private View startMediaView;
  private View fullReduceView;

  @UiThread
  public CloundGoodsDetailActivity_ViewBinding(CloundGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredView(source, R.id.layout_main, "field 'mRootView'");
    target.tvShopcarNum = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_num, "field 'tvShopcarNum'", TextView.class);
    // One lookup serves both the field, after a type-checked cast, and the click listener.
    view = Utils.findRequiredView(source, R.id.rl_shopcar, "field 'rlShopcar' and method 'onViewClicked'");
    target.rlShopcar = Utils.castView(view, R.id.rl_shopcar, "field 'rlShopcar'", RelativeLayout.class);
    shopcarView = view;
    // The debouncing listener lets rapid repeated taps reach onViewClicked once instead of several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast to their type in a single call.
    target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", ViewPager.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_sale_num, "field 'tvGoodsSaleNum'", TextView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    // The coupon row is wired the same way; its clicks end up in toggleCouponDialog through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_get_coupon, "field 'llGetCoupon' and method 'onViewClicked'");
    target.llGetCoupon = Utils.castView(view, R.id.ll_get_coupon, "field 'llGetCoupon'", LinearLayout.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call_service, "field 'llCallService' and method 'onViewClicked'");
    target.llCallService = Utils.castView(view, R.id.ll_call_service, "field 'llCallService'", LinearLayout.class);
    callServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webGoodsDetail = Utils.findRequiredViewAsType(source, R.id.web_goods_detail, "field 'webGoodsDetail'", WebView.class);
    target.toolber = Utils.findRequiredViewAsType(source, R.id.toolber, "field 'toolber'", TooBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_img_res, "field 'ivImgRes' and method 'onViewClicked'");
    target.ivImgRes = Utils.castView(view, R.id.iv_img_res, "field 'ivImgRes'", ImageView.class);
    imgResView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_shopcar, "field 'tvAddShopcar' and method 'onViewClicked'");
    target.tvAddShopcar = Utils.castView(view, R.id.tv_add_shopcar, "field 'tvAddShopcar'", TextView.class);
    addShopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The play button's listener forwards to onViewClicked, which plays page 0's video fragment
    // when there is one.
    view = Utils.findRequiredView(source, R.id.iv_start_media, "field 'ivStartMedia' and method 'onViewClicked'");
    target.ivStartMedia = Utils.castView(view, R.id.iv_start_media, "field 'ivStartMedia'", ImageView.class);
    startMediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flipText = Utils.findRequiredViewAsType(source, R.id.ftv_flip_text, "field 'flipText'", FlipView.class);
    // The full-reduce row, wired like the other clickable views; onViewClicked passes its clicks
    // to toggleFullReduceDialog.
    view = Utils.findRequiredView(source, R.id.ll_full_reduce, "field 'llFullReduce' and method 'onViewClicked'");
    target.llFullReduce = Utils.castView(view, R.id.ll_full_reduce, "field 'llFullReduce'", LinearLayout.class);
    fullReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFullreduceName = Utils.findRequiredViewAsType(source, R.id.tv_fullreduce_name, "field 'tvFullreduceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloundGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated call fails at the check
    // above.
    this.target = null;

    // Nulls every bound field, so the activity keeps no view references after unbinding.
    target.mRootView = null;
    target.tvShopcarNum = null;
    target.rlShopcar = null;
    target.bannerGoods = null;
    target.tvGoodsPrice = null;
    target.tvGoodsSaleNum = null;
    target.tvGoodsTitle = null;
    target.tvGoodsDesc = null;
    target.tvCouponName = null;
    target.llGetCoupon = null;
    target.llCallService = null;
    target.webGoodsDetail = null;
    target.toolber = null;
    target.ivImgRes = null;
    target.tvBuy = null;
    target.tvAddShopcar = null;
    target.ivStartMedia = null;
    target.flipText = null;
    target.llFullReduce = null;
    target.tvFullreduceName = null;

    // Listeners are removed through the saved views, since the activity's fields are already null
    // at this point.
    shopcarView.setOnClickListener(null);
    shopcarView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    callServiceView.setOnClickListener(null);
    callServiceView = null;
    imgResView.setOnClickListener(null);
    imgResView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    addShopcarView.setOnClickListener(null);
    addShopcarView = null;
    startMediaView.setOnClickListener(null);
    startMediaView = null;
    fullReduceView.setOnClickListener(null);
    fullReduceView = null;
  }
}
