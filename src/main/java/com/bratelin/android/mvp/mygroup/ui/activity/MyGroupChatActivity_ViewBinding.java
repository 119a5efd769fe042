/*
 * Binds the views of a MyGroupChatActivity from a root view and releases them again. The
 * constructor looks up each required view by id, casts it and stores it in the activity's fields.
 * Clicks on the more and shop-car icons are routed to the activity's onViewClicked. unbind must be
 * called once afterwards to null those fields and detach the two listeners.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;
import com.bratelin.android.widget.TooBarLayout;

public class MyGroupChatActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private MyGroupChatActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the shop-car field below
   * serves the same purpose.
   */
  private View groupMoreView;

  private View groupShopcarView;

  @UiThread
  public MyGroupChatActivity_ViewBinding(final MyGroupChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_group_more, "field 'ivGroupMore' and method 'onViewClicked'");
    target.ivGroupMore = Utils.castView(view, R.id.iv_group_more, "field 'ivGroupMore'", ImageView.class);
    groupMoreView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive almost at once, so a fast double
    // tap reaches onViewClicked a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_shopcar, "field 'ivGroupShopcar' and method 'onViewClicked'");
    target.ivGroupShopcar = Utils.castView(view, R.id.iv_group_shopcar, "field 'ivGroupShopcar'", ImageView.class);
    groupShopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views take no listener, so one find-and-cast call per field is enough.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TooBarLayout.class);
    target.tabGroupChat = Utils.findRequiredViewAsType(source, R.id.tab_group_chat, "field 'tabGroupChat'", TabLayout.class);
    target.vpGroupChat = Utils.findRequiredViewAsType(source, R.id.vp_group_chat, "field 'vpGroupChat'", ViewPager.class);
    target.rlGroupShaopCart = Utils.findRequiredViewAsType(source, R.id.rl_group_shopcart, "field 'rlGroupShaopCart'", RelativeLayout.class);
    target.tvShopCarNum = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_num, "field 'tvShopCarNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupChatActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGroupMore = null;
    target.ivGroupShopcar = null;
    target.toolbar = null;
    target.tabGroupChat = null;
    target.vpGroupChat = null;
    target.rlGroupShaopCart = null;
    target.tvShopCarNum = null;

    // Removing the listeners drops the anonymous classes' reference to the activity once the views
    // are released.
    groupMoreView.setOnClickListener(null);
    groupMoreView = null;
    groupShopcarView.setOnClickListener(null);
    groupShopcarView = null;
  }
}
