/*
 * Binds MainActivity to its layout. The fragment container, the bottom bar and, for each of the
 * four tabs, an icon, a label and a clickable container are stored in the activity's fields. The
 * four containers also get listeners that call onViewClicked(View), which picks the tab by id.
 * They are kept in their own fields so unbind can detach them.
 */
package com.bratelin.android.mvp.common.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the bindings are already gone.
   */
  private MainActivity target;

  private View viewRlBtnHome;

  private View viewRlBtnChat;

  private View viewRlBtnCloud;

  private View viewRlBtnMine;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", RelativeLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // The container is looked up once and used both as the rlBtnHome field and as the click
    // source. The message names both uses for the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_btn_home, "field 'rlBtnHome' and method 'onViewClicked'");
    target.rlBtnHome = Utils.castView(view, R.id.rl_btn_home, "field 'rlBtnHome'", RelativeLayout.class);
    viewRlBtnHome = view;
    // Each tab listener is debounced, so quick repeat taps are dropped before they reach
    // onViewClicked and switchTab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    // Same pattern as the home tab: one lookup feeds both the field and the listener.
    view = Utils.findRequiredView(source, R.id.rl_btn_chat, "field 'rlBtnChat' and method 'onViewClicked'");
    target.rlBtnChat = Utils.castView(view, R.id.rl_btn_chat, "field 'rlBtnChat'", RelativeLayout.class);
    viewRlBtnChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCloud = Utils.findRequiredViewAsType(source, R.id.iv_cloud, "field 'ivCloud'", ImageView.class);
    target.tvCloud = Utils.findRequiredViewAsType(source, R.id.tv_cloud, "field 'tvCloud'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_btn_cloud, "field 'rlBtnCloud' and method 'onViewClicked'");
    target.rlBtnCloud = Utils.castView(view, R.id.rl_btn_cloud, "field 'rlBtnCloud'", RelativeLayout.class);
    viewRlBtnCloud = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_btn_mine, "field 'rlBtnMine' and method 'onViewClicked'");
    target.rlBtnMine = Utils.castView(view, R.id.rl_btn_mine, "field 'rlBtnMine'", RelativeLayout.class);
    viewRlBtnMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the bar that setupBottomShadow in the activity works on.
    target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.fragmentContainer = null;
    target.ivHome = null;
    target.tvHome = null;
    target.rlBtnHome = null;
    target.ivChat = null;
    target.tvChat = null;
    target.rlBtnChat = null;
    target.ivCloud = null;
    target.tvCloud = null;
    target.rlBtnCloud = null;
    target.ivMine = null;
    target.tvMine = null;
    target.rlBtnMine = null;
    target.mainBottom = null;

    // Removing the listeners stops the tab containers from calling back into the cleared activity.
    viewRlBtnHome.setOnClickListener(null);
    viewRlBtnHome = null;
    viewRlBtnChat.setOnClickListener(null);
    viewRlBtnChat = null;
    viewRlBtnCloud.setOnClickListener(null);
    viewRlBtnCloud = null;
    viewRlBtnMine.setOnClickListener(null);
    viewRlBtnMine = null;
  }
}
