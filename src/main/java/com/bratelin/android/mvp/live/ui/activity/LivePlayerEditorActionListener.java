package com.bratelin.android.mvp.live.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * A callback implementation that invokes {@link LivePlayerActivity#handleEditorAction} when its
 * `onEditorAction` method is called by the system.
 */
final class LivePlayerEditorActionListener implements TextView.OnEditorActionListener {

  /**
   * Holds a strong reference to the activity for as long as the TextView keeps this listener.
   */
  private final LivePlayerActivity activity;

  private LivePlayerEditorActionListener(LivePlayerActivity activity) {
    this.activity = activity;
  }

  public static TextView.OnEditorActionListener create(LivePlayerActivity activity) {
    return new LivePlayerEditorActionListener(activity);
  }

  /**
   * Returns handleEditorAction's result unchanged. True tells the TextView the action was
   * consumed.
   */
  @Override
  public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
    return LivePlayerActivity.handleEditorAction(activity, textView, i, event);
  }
}
