/*
 * Connects LivePublisherActivity's annotated fields to views found under a given root, and routes
 * taps on seven image buttons to its onViewClicked through ButterKnife's debouncing listener. The
 * constructor does every lookup at once and must run before the activity touches those fields.
 * unbind undoes the binding: it nulls every bound field and detaches the click listeners from the
 * views kept for that purpose. It can be called only once.
 */
package com.bratelin.android.mvp.live.ui.activity;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class LivePublisherActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null here is how a second unbind is detected.
   */
  private LivePublisherActivity target;
  /**
   * The clickable views are kept so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View loginOutView;
  private View shopView;
  private View noLangueView;
  private View beautyView;
  private View cutView;
  private View langueView;
  private View shareView;
  /**
   * Each required lookup fails with the quoted description if the id is absent from source or the
   * view has the wrong type. A layout missing any of these ids therefore breaks binding at
   * construction.
   */
  @UiThread
  public LivePublisherActivity_ViewBinding(LivePublisherActivity target, View source) {
    this.target = target;
    target.mCameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'mCameraPreview'", GLSurfaceView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_login_out, "field 'mIvLoginOut' and method 'onViewClicked'");
    target.mIvLoginOut = Utils.castView(view, R.id.iv_login_out, "field 'mIvLoginOut'", ImageView.class);
    loginOutView = view;
    // Each button gets its own DebouncingOnClickListener that forwards the clicked view, so
    // onViewClicked tells the buttons apart by id, and quick repeated taps are filtered before
    // they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop, "field 'mIvShop' and method 'onViewClicked'");
    target.mIvShop = Utils.castView(view, R.id.iv_shop, "field 'mIvShop'", ImageView.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_no_langue, "field 'mIvNoLangue' and method 'onViewClicked'");
    target.mIvNoLangue = Utils.castView(view, R.id.iv_no_langue, "field 'mIvNoLangue'", ImageView.class);
    noLangueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_beauty, "field 'mIvBeauty' and method 'onViewClicked'");
    target.mIvBeauty = Utils.castView(view, R.id.iv_beauty, "field 'mIvBeauty'", ImageView.class);
    beautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cut, "field 'mIvCut' and method 'onViewClicked'");
    target.mIvCut = Utils.castView(view, R.id.iv_cut, "field 'mIvCut'", ImageView.class);
    cutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_langue, "field 'mIvLangue' and method 'onViewClicked'");
    target.mIvLangue = Utils.castView(view, R.id.iv_langue, "field 'mIvLangue'", ImageView.class);
    langueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only displayed or read and get no listeners.
    target.tvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'tvShopNumber'", TextView.class);
    target.llListChat = Utils.findRequiredViewAsType(source, R.id.ll_list_chat, "field 'llListChat'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.mEvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mEvCount'", TextView.class);
    target.mLlLineCome = Utils.findRequiredViewAsType(source, R.id.ll_line_come, "field 'mLlLineCome'", LinearLayout.class);
    target.mIvCome = Utils.findRequiredViewAsType(source, R.id.iv_come, "field 'mIvCome'", ImageView.class);
    target.mLlLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'mLlLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePublisherActivity target = this.target;
    // Guards against a second call; target is nulled before anything else is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference stops the activity from holding the bound views once unbound.
    target.mCameraPreview = null;
    target.mIvLoginOut = null;
    target.mIvShop = null;
    target.mIvNoLangue = null;
    target.mIvBeauty = null;
    target.mIvCut = null;
    target.mIvLangue = null;
    target.mIvShare = null;
    target.tvShopNumber = null;
    target.llListChat = null;
    target.etContent = null;
    target.mEvCount = null;
    target.mLlLineCome = null;
    target.mIvCome = null;
    target.mLlLine = null;

    // The listeners are also removed from the kept views, because each anonymous listener captures
    // target.
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    noLangueView.setOnClickListener(null);
    noLangueView = null;
    beautyView.setOnClickListener(null);
    beautyView = null;
    cutView.setOnClickListener(null);
    cutView = null;
    langueView.setOnClickListener(null);
    langueView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
