/*
 * Maps the fragment_program_earned_rewards layout onto typed, final view fields. inflate builds
 * the view tree from that layout and passes its root to bind. bind looks up llEmptyState,
 * llListOfItems and scvEmptyState by id, in that order. It then either returns a binding holding
 * them or throws a NullPointerException naming the first id not found. Instances exist only
 * through bind, since the constructor is private, and the root must be a FrameLayout.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class FragmentProgramEarnedRewardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llListOfItems;

  @NonNull
  public final ScrollView scvEmptyState;

  private FragmentProgramEarnedRewardsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llEmptyState, @NonNull LinearLayout llListOfItems,
      @NonNull ScrollView scvEmptyState) {
    this.rootView = rootView;
    this.llEmptyState = llEmptyState;
    this.llListOfItems = llListOfItems;
    this.scvEmptyState = scvEmptyState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramEarnedRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets parent shape the root's layout params without
    // attaching it. Attaching is left to addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_program_earned_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramEarnedRewardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llListOfItems;
      LinearLayout llListOfItems = ViewBindings.findChildViewById(rootView, id);
      if (llListOfItems == null) {
        break missingId;
      }

      id = R.id.scvEmptyState;
      ScrollView scvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (scvEmptyState == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view; the cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new FragmentProgramEarnedRewardsBinding((FrameLayout) rootView, llEmptyState,
          llListOfItems, scvEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
