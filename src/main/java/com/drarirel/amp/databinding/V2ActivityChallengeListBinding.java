/*
 * Gives typed access to the challenge list screen's views: a RecyclerView and an
 * AppSwipeRefreshLayout under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up each required ID in turn and either builds the binding or throws. A returned instance
 * therefore never holds a null view.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class V2ActivityChallengeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChallenges;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefreshLayout;

  private V2ActivityChallengeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChallenges, @NonNull AppSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvChallenges = rvChallenges;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ActivityChallengeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root, so the root's own
    // layout_ attributes have no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ActivityChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent, while a non-null parent
    // still supplies matching layout params. Attaching happens by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.v2_activity_challenge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ActivityChallengeListBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the first missing view. For example,
    // if rvChallenges is found but swipeRefreshLayout is not, the message ends in
    // id/swipeRefreshLayout.
    int id;
    missingId: {
      id = R.id.rvChallenges;
      RecyclerView rvChallenges = rootView.findViewById(id);
      if (rvChallenges == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      AppSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new V2ActivityChallengeListBinding((ConstraintLayout) rootView, rvChallenges,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
