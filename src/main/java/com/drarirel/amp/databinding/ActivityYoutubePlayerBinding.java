/*
 * Gives typed access to the activity_youtube_player layout, a RelativeLayout root that is also
 * exposed as mainView, plus a YouTubePlayerView. The inflate methods inflate it and call bind,
 * which throws a NullPointerException if the player view is absent and otherwise builds the
 * instance.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.google.android.youtube.player.YouTubePlayerView;

public final class ActivityYoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, the same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  private ActivityYoutubePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainView, @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's root, which bind casts to RelativeLayout;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This cast comes before the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before youtubePlayer is checked.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.youtubePlayer;
      // A YouTubePlayerView from the YouTube Android Player API; bind only finds it and does not
      // initialize it.
      YouTubePlayerView youtubePlayer = rootView.findViewById(id);
      if (youtubePlayer == null) {
        break missingId;
      }

      return new ActivityYoutubePlayerBinding((RelativeLayout) rootView, mainView, youtubePlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
