/*
 * Binds the LivePlayerActivity layout's surface, viewer-count and goods-count labels, chat input
 * and chat container to the activity's fields. It also routes clicks on the like, favourite,
 * video-list and shop icons to the activity's onViewClicked. The constructor does every lookup and
 * listener attachment in one pass. unbind reverses all of it and throws if the binding was already
 * cleared.
 */
package com.bratelin.android.mvp.live.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class LivePlayerActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it first so that a repeated call is caught by the null
   * check.
   */
  private LivePlayerActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target has
   * been released.
   */
  private View viewIvLive;

  private View viewIvCollect;

  private View viewIvVideoList;

  private View viewIvShop;

  @UiThread
  public LivePlayerActivity_ViewBinding(final LivePlayerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if its id is absent from the
    // layout, so a missing view fails at bind time.
    target.mSvContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'mSvContent'", SurfaceView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_live, "field 'ivLive' and method 'onViewClicked'");
    target.ivLive = Utils.castView(view, R.id.iv_live, "field 'ivLive'", ImageView.class);
    viewIvLive = view;
    // Every click listener here forwards to the same onViewClicked, which switches on the view id.
    // The debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_list, "field 'ivVideoList' and method 'onViewClicked'");
    target.ivVideoList = Utils.castView(view, R.id.iv_video_list, "field 'ivVideoList'", ImageView.class);
    viewIvVideoList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'tvShopNumber'", TextView.class);
    target.llListChat = Utils.findRequiredViewAsType(source, R.id.ll_list_chat, "field 'llListChat'", LinearLayout.class);
    // The shop icon has no field on the activity. This binding is its only holder, and it is
    // looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.iv_shop, "method 'onViewClicked'");
    viewIvShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw at the check above instead of touching
    // the views again.
    this.target = null;

    target.mSvContent = null;
    target.tvNumber = null;
    target.etContent = null;
    target.ivLive = null;
    target.ivCollect = null;
    target.ivVideoList = null;
    target.tvShopNumber = null;
    target.llListChat = null;

    // Detaching the listeners releases the anonymous handlers, which capture the activity, so
    // these views no longer reach it.
    viewIvLive.setOnClickListener(null);
    viewIvLive = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewIvVideoList.setOnClickListener(null);
    viewIvVideoList = null;
    viewIvShop.setOnClickListener(null);
    viewIvShop = null;
  }
}
