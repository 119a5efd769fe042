/*
 * Connects PostDynamicActivity's annotated fields and its click handler to the views in its
 * layout. The constructor looks up each required view in source and stores it on the target. For
 * the nine slot images, the link row and the submit button, it also installs a debouncing listener
 * that forwards to onViewClicked, keeping a reference to each so unbind can detach it. unbind
 * undoes all of this and may run only once.
 */
package com.bratelin.android.mvp.dynamic.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class PostDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * cleared.
   */
  private PostDynamicActivity target;

  /**
   * Kept only so unbind can remove the listeners; tvSubmitView has no matching target field
   * because submit is bound for clicks only.
   */
  private View ivBtn0View;
  private View ivBtn1View;
  private View ivBtn2View;
  private View tvLinkView;
  private View ivBtn3View;
  private View ivBtn4View;
  private View ivBtn5View;
  private View ivBtn6View;
  private View ivBtn7View;
  private View ivBtn8View;
  private View tvSubmitView;

  /**
   * Must run on the UI thread. Each lookup fails if the id is absent from source, and the
   * description string names the field and method for that failure message.
   */
  @UiThread
  public PostDynamicActivity_ViewBinding(PostDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Views with a click binding use findRequiredView and then castView, so the same View
    // reference can also receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_btn_0, "field 'mIvBtn0' and method 'onViewClicked'");
    target.mIvBtn0 = Utils.castView(view, R.id.iv_btn_0, "field 'mIvBtn0'", ImageView.class);
    ivBtn0View = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // on a slot or on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_1, "field 'mIvBtn1' and method 'onViewClicked'");
    target.mIvBtn1 = Utils.castView(view, R.id.iv_btn_1, "field 'mIvBtn1'", ImageView.class);
    ivBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_2, "field 'mIvBtn2' and method 'onViewClicked'");
    target.mIvBtn2 = Utils.castView(view, R.id.iv_btn_2, "field 'mIvBtn2'", ImageView.class);
    ivBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are fetched and cast in one step with findRequiredViewAsType.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'mTvLink' and method 'onViewClicked'");
    target.mTvLink = Utils.castView(view, R.id.tv_link, "field 'mTvLink'", TextView.class);
    tvLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRl0 = Utils.findRequiredViewAsType(source, R.id.rl_0, "field 'mRl0'", RelativeLayout.class);
    target.mRl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'mRl1'", RelativeLayout.class);
    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'mRl2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_3, "field 'mIvBtn3' and method 'onViewClicked'");
    target.mIvBtn3 = Utils.castView(view, R.id.iv_btn_3, "field 'mIvBtn3'", ImageView.class);
    ivBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'mRl3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_4, "field 'mIvBtn4' and method 'onViewClicked'");
    target.mIvBtn4 = Utils.castView(view, R.id.iv_btn_4, "field 'mIvBtn4'", ImageView.class);
    ivBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'mRl4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_5, "field 'mIvBtn5' and method 'onViewClicked'");
    target.mIvBtn5 = Utils.castView(view, R.id.iv_btn_5, "field 'mIvBtn5'", ImageView.class);
    ivBtn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRl5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'mRl5'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_6, "field 'mIvBtn6' and method 'onViewClicked'");
    target.mIvBtn6 = Utils.castView(view, R.id.iv_btn_6, "field 'mIvBtn6'", ImageView.class);
    ivBtn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRl6 = Utils.findRequiredViewAsType(source, R.id.rl_6, "field 'mRl6'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_7, "field 'mIvBtn7' and method 'onViewClicked'");
    target.mIvBtn7 = Utils.castView(view, R.id.iv_btn_7, "field 'mIvBtn7'", ImageView.class);
    ivBtn7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRl7 = Utils.findRequiredViewAsType(source, R.id.rl_7, "field 'mRl7'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_8, "field 'mIvBtn8' and method 'onViewClicked'");
    target.mIvBtn8 = Utils.castView(view, R.id.iv_btn_8, "field 'mIvBtn8'", ImageView.class);
    ivBtn8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRl8 = Utils.findRequiredViewAsType(source, R.id.rl_8, "field 'mRl8'", RelativeLayout.class);
    // Submit has no field, so only the View and its listener are kept.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then nulling it first makes a second unbind throw instead of touching the
    // views again.
    PostDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null, so nothing may touch them
    // once unbinding has run.
    target.mIvBtn0 = null;
    target.mIvBtn1 = null;
    target.mIvBtn2 = null;
    target.mEtContent = null;
    target.mTvLink = null;
    target.mRl0 = null;
    target.mRl1 = null;
    target.mRl2 = null;
    target.mIvBtn3 = null;
    target.mRl3 = null;
    target.mIvBtn4 = null;
    target.mRl4 = null;
    target.mIvBtn5 = null;
    target.mRl5 = null;
    target.mIvBtn6 = null;
    target.mRl6 = null;
    target.mIvBtn7 = null;
    target.mRl7 = null;
    target.mIvBtn8 = null;
    target.mRl8 = null;

    // Removing the listeners drops the views' references to the anonymous handlers, each of which
    // captures the target activity.
    ivBtn0View.setOnClickListener(null);
    ivBtn0View = null;
    ivBtn1View.setOnClickListener(null);
    ivBtn1View = null;
    ivBtn2View.setOnClickListener(null);
    ivBtn2View = null;
    tvLinkView.setOnClickListener(null);
    tvLinkView = null;
    ivBtn3View.setOnClickListener(null);
    ivBtn3View = null;
    ivBtn4View.setOnClickListener(null);
    ivBtn4View = null;
    ivBtn5View.setOnClickListener(null);
    ivBtn5View = null;
    ivBtn6View.setOnClickListener(null);
    ivBtn6View = null;
    ivBtn7View.setOnClickListener(null);
    ivBtn7View = null;
    ivBtn8View.setOnClickListener(null);
    ivBtn8View = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
