/*
 * Posts state 2 through the fragment when the VideoView's player has prepared the stream, the
 * counterpart of the completion listener's 1.
 */
package com.bratelin.android.mvp.clound.ui.fragment;

import android.media.MediaPlayer;

final class FirstVedioPreparedListener implements MediaPlayer.OnPreparedListener {
  private final FirstVedioFragment fragment;

  private FirstVedioPreparedListener(FirstVedioFragment fragment) {
    this.fragment = fragment;
  }

  public static MediaPlayer.OnPreparedListener create(FirstVedioFragment fragment) {
    return new FirstVedioPreparedListener(fragment);
  }

  @Override
  public void onPrepared(MediaPlayer player) {
    fragment.postVideoState(2);
  }
}
