/*
 * Binds a dropdown layout whose FrameLayout root holds a TextInputLayout and an
 * AutoCompleteTextView. inflate builds the layout detached, optionally adds it to parent, and
 * passes the new root to bind. bind looks up both children and fails with the resource name of the
 * first one missing.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutHealthGoalDropdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final TextInputLayout inputLayout;

  private LayoutHealthGoalDropdownBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthGoalDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the layout; a non-null parent only supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.layout_health_goal_dropdown, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable annotation, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast at the end throws ClassCastException. That cast
   * runs only after both children are found, so a missing child is reported first.
   */
  @NonNull
  public static LayoutHealthGoalDropdownBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id keeps the last id tried. So if autoCompleteTextView is found but inputLayout is not, the
    // message names inputLayout.
    missingId: {
      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      return new LayoutHealthGoalDropdownBinding((FrameLayout) rootView, autoCompleteTextView,
          inputLayout);
    }
    // getResourceName gives the full package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
