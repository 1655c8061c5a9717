/*
 * Binds the fragment_connect_care_summary layout: a next button, a back image, a RecyclerView, a
 * tap-to-explore text and a title, under a ConstraintLayout root. Both inflate overloads inflate
 * detached, optionally attach, and then call bind. bind resolves the five ids in order and builds
 * the holder when all are found. If any is absent, it throws with the first missing one's resource
 * name. This screen has no page-indicator field.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class FragmentConnectCareSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final ImageView ivBack;

  /**
   * The list here uses the id recyclerView, not rvQuestions as on the question screens, so code
   * shared across screens cannot reach it under one name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTapToExplore;

  @NonNull
  public final TextView tvTitle;

  private FragmentConnectCareSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btNext, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTapToExplore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvTapToExplore = tvTapToExplore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectCareSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectCareSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; the manual addView that follows throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_connect_care_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectCareSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run btNext, ivBack, recyclerView, tvTapToExplore, tvTitle, and the first null stops
    // the rest.
    missingId: {
      id = R.id.btNext;
      Button btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTapToExplore;
      TextView tvTapToExplore = rootView.findViewById(id);
      if (tvTapToExplore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist; a root that is not a ConstraintLayout throws
      // ClassCastException at the cast.
      return new FragmentConnectCareSummaryBinding((ConstraintLayout) rootView, btNext, ivBack,
          recyclerView, tvTapToExplore, tvTitle);
    }
    // Names the first missing view in full, e.g. "com.drarirel.amp:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
