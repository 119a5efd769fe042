/*
 * ButterKnife binding for PopularizeActivity. The constructor finds the three annotated views
 * inside the source view, stores them in the activity's fields, and gives each of the seven
 * clickable ids a listener that forwards to onViewClicked. It keeps its own reference to every
 * clickable view so that unbind() can detach the listeners and clear the activity's fields.
 * unbind() can succeed only once, because it clears target, which it checks on entry.
 */
package com.bratelin.android.mvp.popularize.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class PopularizeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value means the bindings are already
   * gone.
   */
  private PopularizeActivity target;

  /**
   * This and the other view fields are kept only so unbind() can remove their listeners.
   */
  private View viewPicture;

  private View viewDownload;

  private View viewWechat;

  private View viewFriend;

  private View viewQq;

  private View viewSina;

  private View viewShare;

  @UiThread
  public PopularizeActivity_ViewBinding(final PopularizeActivity target, View source) {
    this.target = target;

    View view;
    // iv_picture is both a field and a click source, so it is looked up once, cast to ImageView
    // and reused for the listener. The description string goes into the error ButterKnife raises
    // if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_picture, "field 'mIvPicture' and method 'onViewClicked'");
    target.mIvPicture = Utils.castView(view, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
    viewPicture = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // handled and re-enabled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_qr and ll_bitmap have no click handler, so they are found and cast in a single typed
    // lookup.
    target.mIvQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'mIvQr'", ImageView.class);
    target.mLlBitmap = Utils.findRequiredViewAsType(source, R.id.ll_bitmap, "field 'mLlBitmap'", LinearLayout.class);
    // iv_share, btn_qq and btn_sina get a listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onViewClicked'");
    viewDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechat, "method 'onViewClicked'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_friend, "method 'onViewClicked'");
    viewFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq, "method 'onViewClicked'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sina, "method 'onViewClicked'");
    viewSina = view;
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
    PopularizeActivity target = this.target;
    // A second unbind() throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so any code that touches them after
    // unbind() gets null.
    target.mIvPicture = null;
    target.mIvQr = null;
    target.mLlBitmap = null;

    // Removing each listener drops the anonymous listener's reference to the activity from the
    // view.
    viewPicture.setOnClickListener(null);
    viewPicture = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewFriend.setOnClickListener(null);
    viewFriend = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewSina.setOnClickListener(null);
    viewSina = null;
  }
}
