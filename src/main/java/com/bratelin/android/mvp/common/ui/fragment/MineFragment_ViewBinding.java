/*
 * Binds MineFragment's layout with Butterknife. The constructor looks up views by id in the source
 * view, stores eleven of them in the fragment's fields, and attaches a debouncing click listener
 * to seventeen views that all call target.onViewClicked. unbind reverses this: it clears the same
 * fields, detaches every listener, and drops its own references. It must be called at most once
 * after construction.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already cleared.
   */
  private MineFragment target;

  /**
   * The seventeen clickable views are kept here only so that unbind can remove their listeners.
   * Several of them, such as the setting button, are never stored on the fragment.
   */
  private View headPictureView;
  private View shopView;
  private View settingView;
  private View qrView;
  private View payView;
  private View sendCargoView;
  private View getCargoView;
  private View allOrderView;
  private View volumeView;
  private View balanceView;
  private View dollarsView;
  private View rankingView;
  private View myInviteView;
  private View rechargeView;
  private View addressView;
  private View helpView;
  private View logoutView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description string names the
    // field and method that appear in that error message.
    view = Utils.findRequiredView(source, R.id.iv_head_picture, "field 'mIvHeadPicture' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView, and reports the field named in
    // the string if it is not.
    target.mIvHeadPicture = Utils.castView(view, R.id.iv_head_picture, "field 'mIvHeadPicture'", ImageView.class);
    headPictureView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick. The
    // anonymous class also captures target, which is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seventeen listeners call this same method, so onViewClicked has to tell the buttons
        // apart by v, most likely by its id.
        target.onViewClicked(v);
      }
    });
    // Display-only views are bound straight to the fragment with a type check, get no listener,
    // and need no saved reference here.
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'mTvShop' and method 'onViewClicked'");
    target.mTvShop = Utils.castView(view, R.id.tv_shop, "field 'mTvShop'", TextView.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_volume is only a text view; clicks on the volume row come from ll_btn_volume, which is
    // bound separately further down.
    target.mTvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'mTvVolume'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvDollars = Utils.findRequiredViewAsType(source, R.id.tv_dollars, "field 'mTvDollars'", TextView.class);
    target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
    // The four flag counters are assigned one by one. Each lookup throws if its id is absent, so
    // the layout must define all four.
    target.tvFlagCount1 = Utils.findRequiredViewAsType(source, R.id.tv_flag_count_1, "field 'tvFlagCount1'", TextView.class);
    target.tvFlagCount2 = Utils.findRequiredViewAsType(source, R.id.tv_flag_count_2, "field 'tvFlagCount2'", TextView.class);
    target.tvFlagCount3 = Utils.findRequiredViewAsType(source, R.id.tv_flag_count_3, "field 'tvFlagCount3'", TextView.class);
    target.tvFlagCount4 = Utils.findRequiredViewAsType(source, R.id.tv_flag_count_4, "field 'tvFlagCount4'", TextView.class);
    // The setting and QR icons, and every row button below, are bound for clicks only, so the
    // fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr, "method 'onViewClicked'");
    qrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_pay, "method 'onViewClicked'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_send_cargo, "method 'onViewClicked'");
    sendCargoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_get_cargo, "method 'onViewClicked'");
    getCargoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_all_order, "method 'onViewClicked'");
    allOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_volume, "method 'onViewClicked'");
    volumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_balance, "method 'onViewClicked'");
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_dollars, "method 'onViewClicked'");
    dollarsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_ranking, "method 'onViewClicked'");
    rankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_my_invite, "method 'onViewClicked'");
    myInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_recharge, "method 'onViewClicked'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_address, "method 'onViewClicked'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_help, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The logout button is the last listener attached. A missing id at any earlier step throws
    // before this line runs, which leaves the binding only partly set up.
    view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears everything the constructor set up so that the fragment's fields and the views'
   * listeners stop referring to each other.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the teardown, so even if a later step throws, a
    // repeated call still reports the bindings as cleared.
    this.target = null;

    // The same eleven fields that the constructor assigned are set back to null, so the fragment
    // holds no views after unbinding.
    target.mIvHeadPicture = null;
    target.mTvNickname = null;
    target.mTvShop = null;
    target.mTvVolume = null;
    target.mTvBalance = null;
    target.mTvDollars = null;
    target.mTvRanking = null;
    target.tvFlagCount1 = null;
    target.tvFlagCount2 = null;
    target.tvFlagCount3 = null;
    target.tvFlagCount4 = null;

    // Removing each listener breaks the view-to-fragment reference that the anonymous listener
    // holds. Nulling the saved view then releases this binder's own reference to it.
    headPictureView.setOnClickListener(null);
    headPictureView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    qrView.setOnClickListener(null);
    qrView = null;
    payView.setOnClickListener(null);
    payView = null;
    sendCargoView.setOnClickListener(null);
    sendCargoView = null;
    getCargoView.setOnClickListener(null);
    getCargoView = null;
    allOrderView.setOnClickListener(null);
    allOrderView = null;
    volumeView.setOnClickListener(null);
    volumeView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    dollarsView.setOnClickListener(null);
    dollarsView = null;
    rankingView.setOnClickListener(null);
    rankingView = null;
    myInviteView.setOnClickListener(null);
    myInviteView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
