/*
 * Binds the fragment_program_unredeemed_rewards layout to three final fields under a FrameLayout
 * root: llEmptyState, llListOfItems and scvEmptyState. inflate turns the layout into views and
 * forwards the root to bind. bind checks the three ids in that order and returns a populated
 * binding, or throws a NullPointerException whose message holds the resource name of the first
 * absent id. Callers cannot construct it directly because the constructor is private.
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

public final class FragmentProgramUnredeemedRewardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llListOfItems;

  @NonNull
  public final ScrollView scvEmptyState;

  private FragmentProgramUnredeemedRewardsBinding(@NonNull FrameLayout rootView,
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
  public static FragmentProgramUnredeemedRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the new root detached while parent still supplies its layout params.
    // addView attaches it afterwards, and needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_program_unredeemed_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramUnredeemedRewardsBinding bind(@NonNull View rootView) {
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

      // Example: a layout missing only scvEmptyState passes the first two checks, leaves id at
      // R.id.scvEmptyState, and the thrown message names scvEmptyState.
      id = R.id.scvEmptyState;
      ScrollView scvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (scvEmptyState == null) {
        break missingId;
      }

      return new FragmentProgramUnredeemedRewardsBinding((FrameLayout) rootView, llEmptyState,
          llListOfItems, scvEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
