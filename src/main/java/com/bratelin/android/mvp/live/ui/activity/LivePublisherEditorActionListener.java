package com.bratelin.android.mvp.live.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * A callback implementation that invokes {@link LivePublisherActivity#handleEditorAction} when its
 * `onEditorAction` method is called by the system.
 */
final class LivePublisherEditorActionListener implements TextView.OnEditorActionListener {

  /**
   * Holds a strong reference to the activity for as long as the TextView keeps this listener.
   */
  private final LivePublisherActivity activity;

  private LivePublisherEditorActionListener(LivePublisherActivity activity) {
    this.activity = activity;
  }

  public static TextView.OnEditorActionListener create(LivePublisherActivity activity) {
    return new LivePublisherEditorActionListener(activity);
  }

  /**
   * Returns handleEditorAction's result unchanged. True tells the TextView the action was
   * consumed.
   */
  @Override
  public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
    return LivePublisherActivity.handleEditorAction(activity, textView, i, event);
  }
}
