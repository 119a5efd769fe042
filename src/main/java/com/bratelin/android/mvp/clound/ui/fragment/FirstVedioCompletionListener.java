/*
 * Forwards the end of video playback to the fragment, which posts state 1 on the event bus under
 * the TAG_VIDEO_STATE tag.
 */
package com.bratelin.android.mvp.clound.ui.fragment;

import android.media.MediaPlayer;

final class FirstVedioCompletionListener implements MediaPlayer.OnCompletionListener {
  private final FirstVedioFragment fragment;

  private FirstVedioCompletionListener(FirstVedioFragment fragment) {
    this.fragment = fragment;
  }

  public static MediaPlayer.OnCompletionListener create(FirstVedioFragment fragment) {
    return new FirstVedioCompletionListener(fragment);
  }

  @Override
  public void onCompletion(MediaPlayer player) {
    // Completion posts 1, while the prepared listener and the image branch of the fragment post 2.
    fragment.postVideoState(1);
  }
}
