/*
 * Wraps the fragment_connect_care_animation layout, a ConstraintLayout holding one
 * AndExoPlayerView. inflate builds the view tree and hands its root to bind, which returns a
 * binding only if that video view is found and otherwise throws naming its id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.potyvideo.library.AndExoPlayerView;

public final class FragmentConnectCareAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the AndExoPlayerView from the com.potyvideo library, so the layout must declare that
   * class under this id.
   */
  @NonNull
  public final AndExoPlayerView videoView;

  private FragmentConnectCareAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndExoPlayerView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectCareAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectCareAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the view is added below and the
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_connect_care_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectCareAnimationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.videoView;
      AndExoPlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentConnectCareAnimationBinding((ConstraintLayout) rootView, videoView);
    }
    // With only one lookup, id here is always R.id.videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
