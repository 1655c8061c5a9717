/*
 * Binds the fragment_connect_care_onboarding_video layout, whose root is a RelativeLayout holding
 * an AndExoPlayerView from com.potyvideo.library, a lets-go button and a skip text. Each inflate
 * overload builds the tree and passes its root to bind. bind then finds the player, the button and
 * the skip text in that order. It returns a holder with final references when all three exist, and
 * otherwise throws naming the first one missing.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.potyvideo.library.AndExoPlayerView;

/**
 * Its getRoot is typed as RelativeLayout, not ConstraintLayout, so callers must not assume the
 * constraint root used by the neighbouring screens.
 */
public final class FragmentConnectCareOnboardingVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AndExoPlayerView andExoPlayerView;

  @NonNull
  public final Button btLetsGo;

  @NonNull
  public final TextView tvSkip;

  private FragmentConnectCareOnboardingVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AndExoPlayerView andExoPlayerView, @NonNull Button btLetsGo,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.andExoPlayerView = andExoPlayerView;
    this.btLetsGo = btLetsGo;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectCareOnboardingVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectCareOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so root is the layout's own top view; the manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connect_care_onboarding_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectCareOnboardingVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.andExoPlayerView;
      // The player is found by id like any other View, and its class must match AndExoPlayerView
      // or the assignment throws ClassCastException.
      AndExoPlayerView andExoPlayerView = rootView.findViewById(id);
      if (andExoPlayerView == null) {
        break missingId;
      }

      id = R.id.btLetsGo;
      Button btLetsGo = rootView.findViewById(id);
      if (btLetsGo == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The outermost element must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentConnectCareOnboardingVideoBinding((RelativeLayout) rootView,
          andExoPlayerView, btLetsGo, tvSkip);
    }
    // Resolves the numeric id to a full name such as "com.drarirel.amp:id/btLetsGo" for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
