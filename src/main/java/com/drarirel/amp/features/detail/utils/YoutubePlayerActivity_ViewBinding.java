/*
 * Binds the player view into the activity and routes clicks on mainView to exitClick. It keeps
 * mainView in a field so unbind can detach the click listener later.
 */
package com.drarirel.amp.features.detail.utils;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubePlayerActivity_ViewBinding implements Unbinder {
  private YoutubePlayerActivity target;

  private View mainView;

  @UiThread
  public YoutubePlayerActivity_ViewBinding(final YoutubePlayerActivity target, View source) {
    this.target = target;

    View view;
    target.youtubePlayer = Utils.findRequiredViewAsType(source, R.id.youtubePlayer, "field 'youtubePlayer'", YouTubePlayerView.class);
    view = Utils.findRequiredView(source, R.id.mainView, "method 'exitClick'");
    mainView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // so a quick double tap does not call exitClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.exitClick();
      }
    });
  }

  @Override
  public void unbind() {
    YoutubePlayerActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youtubePlayer = null;

    // Removing the listener stops the view from calling back into the activity after unbind.
    mainView.setOnClickListener(null);
    mainView = null;
  }
}
