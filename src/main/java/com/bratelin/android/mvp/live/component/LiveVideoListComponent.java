/*
 * Injection entry point for LiveVideoListActivity, implemented by DaggerLiveVideoListComponent.
 */
package com.bratelin.android.mvp.live.component;

import com.bratelin.android.mvp.live.ui.activity.LiveVideoListActivity;

public interface LiveVideoListComponent {
  void injectVideoListActivity(LiveVideoListActivity activity);
}
