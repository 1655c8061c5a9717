/*
 * Maps the fragment_program_potential_rewards layout, a FrameLayout root holding the llListOfItems
 * container, onto a binding. inflate creates the tree and calls bind, which either wraps the root
 * and that one child or throws a NullPointerException naming the missing id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class FragmentProgramPotentialRewardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llListOfItems;

  private FragmentProgramPotentialRewardsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llListOfItems) {
    this.rootView = rootView;
    this.llListOfItems = llListOfItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramPotentialRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_program_potential_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramPotentialRewardsBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block. A single null check leads straight to the
    // error, whose message carries the resource name of R.id.llListOfItems.
    int id = R.id.llListOfItems;
    LinearLayout llListOfItems = ViewBindings.findChildViewById(rootView, id);
    if (llListOfItems == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if the root is not a FrameLayout.
    return new FragmentProgramPotentialRewardsBinding((FrameLayout) rootView, llListOfItems);
  }
}
