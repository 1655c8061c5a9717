/*
 * Wraps the empty view-holder row layout, whose root is a ConstraintLayout with no child fields,
 * so bind only checks for null and casts the root.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cometchat.chatuikit.R;

public final class CometchatEmptyViewHolderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CometchatEmptyViewHolderRowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatEmptyViewHolderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatEmptyViewHolderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, and the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cometchat_empty_view_holder_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatEmptyViewHolderRowBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missingId block, so a null root throws with the
    // message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new CometchatEmptyViewHolderRowBinding((ConstraintLayout) rootView);
  }
}
