/*
 * Declares the injection entry point for LiveOutActivityActivity.
 */
package com.bratelin.android.mvp.live.component;

import com.bratelin.android.mvp.live.ui.activity.LiveOutActivityActivity;

public interface LiveOutActivityComponent {
  void injectLiveOutActivity(LiveOutActivityActivity liveoutActivity);
}
