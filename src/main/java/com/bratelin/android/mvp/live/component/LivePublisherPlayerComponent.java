/*
 * Declares one component that injects both the publisher and player activities;
 * DaggerLivePublisherPlayerComponent implements it over a shared presenter provider.
 */
package com.bratelin.android.mvp.live.component;

import com.bratelin.android.mvp.live.ui.activity.LivePlayerActivity;
import com.bratelin.android.mvp.live.ui.activity.LivePublisherActivity;

public interface LivePublisherPlayerComponent {
  void injectPublisherActivity(LivePublisherActivity activity);
  void injectPlayerActivity(LivePlayerActivity activity);
}
