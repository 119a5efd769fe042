/*
 * Connects HomeFragment to its inflated layout. The constructor looks up each annotated view,
 * stores it in the fragment's fields, and attaches click listeners on nine tiles that forward to
 * onViewClicked. unbind reverses both steps, clearing the fragment's fields and removing the
 * listeners, and it can run only once per binding.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.widget.FilpTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null here to detect a second call.
   */
  private HomeFragment target;

  /**
   * Each click view is kept only so that unbind can remove its listener; the fragment has no field
   * for these views.
   */
  private View viewOrder;

  private View viewMyTeam;

  private View viewMyDollars;

  private View viewTeam;

  private View viewToPromote;

  private View viewLive;

  private View viewClient;

  private View viewDynamics;

  private View viewRecharge;

  /**
   * Must run on the UI thread. Every lookup is required, so an id absent from source throws during
   * construction and no partial binding is returned.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the view is missing or has the
    // wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RecyclerRefreshLayout.class);
    target.mCbBanner = Utils.findRequiredViewAsType(source, R.id.cb_banner, "field 'mCbBanner'", ConvenientBanner.class);
    target.mIvHeadPicture = Utils.findRequiredViewAsType(source, R.id.iv_head_picture, "field 'mIvHeadPicture'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'mTvDollar'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mFtvTitle = Utils.findRequiredViewAsType(source, R.id.ftv_title, "field 'mFtvTitle'", FilpTextView.class);
    target.mLLFilp = Utils.findRequiredViewAsType(source, R.id.ll_filp_view, "field 'mLLFilp'", LinearLayout.class);
    target.mTvFlagCount1 = Utils.findRequiredViewAsType(source, R.id.tv_flag_count_1, "field 'mTvFlagCount1'", TextView.class);
    // Click targets are looked up as plain View, since only setOnClickListener is needed on them.
    view = Utils.findRequiredView(source, R.id.rl_btn_order, "method 'onViewClicked'");
    viewOrder = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so very
    // fast repeat taps do not call doClick twice; all nine tiles forward to the same
    // onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_my_team, "method 'onViewClicked'");
    viewMyTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_my_dollars, "method 'onViewClicked'");
    viewMyDollars = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_team, "method 'onViewClicked'");
    viewTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_to_promote, "method 'onViewClicked'");
    viewToPromote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_live, "method 'onViewClicked'");
    viewLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_client, "method 'onViewClicked'");
    viewClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_dynamics, "method 'onViewClicked'");
    viewDynamics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_recharge, "method 'onViewClicked'");
    viewRecharge = view;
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
    HomeFragment target = this.target;
    // A second unbind throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so a repeated call is caught by the check above.
    this.target = null;

    // After this, using these fields throws NullPointerException instead of touching views from a
    // layout that has been released.
    target.refreshLayout = null;
    target.mCbBanner = null;
    target.mIvHeadPicture = null;
    target.mTvNickname = null;
    target.mTvDollar = null;
    target.mTvMoney = null;
    target.mFtvTitle = null;
    target.mLLFilp = null;
    target.mTvFlagCount1 = null;

    // Removing each listener drops the anonymous class's captured reference to the fragment before
    // the view field itself is cleared.
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewMyTeam.setOnClickListener(null);
    viewMyTeam = null;
    viewMyDollars.setOnClickListener(null);
    viewMyDollars = null;
    viewTeam.setOnClickListener(null);
    viewTeam = null;
    viewToPromote.setOnClickListener(null);
    viewToPromote = null;
    viewLive.setOnClickListener(null);
    viewLive = null;
    viewClient.setOnClickListener(null);
    viewClient = null;
    viewDynamics.setOnClickListener(null);
    viewDynamics = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
  }
}
