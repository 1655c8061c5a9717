/*
 * Binds the history navigation bar layout: a FrameLayout root with a ConstraintLayout container,
 * back and next images and two range texts. Callers get an instance either from inflate, which
 * inflates the layout detached, optionally adds it to a parent and then calls bind, or from bind
 * directly on an existing view. bind fetches the five children in a fixed order and throws, naming
 * the first missing id, before any object is built.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ViewHistoryNavBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvNext;

  @NonNull
  public final TextView tvItemRange;

  @NonNull
  public final TextView tvPageRange;

  /**
   * Private, so bind is the only place instances are made and each field is known to be non-null.
   */
  private ViewHistoryNavBarBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView imvBack, @NonNull ImageView imvNext,
      @NonNull TextView tvItemRange, @NonNull TextView tvPageRange) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.imvBack = imvBack;
    this.imvNext = imvNext;
    this.tvItemRange = tvItemRange;
    this.tvPageRange = tvPageRange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so addView below is the single place the root joins parent.
    View root = inflater.inflate(R.layout.view_history_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryNavBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // The order matters only for the error: with both imvBack and tvPageRange missing, the break
      // happens at imvBack and only that name is reported.
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvNext;
      ImageView imvNext = ViewBindings.findChildViewById(rootView, id);
      if (imvNext == null) {
        break missingId;
      }

      id = R.id.tvItemRange;
      TextView tvItemRange = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRange == null) {
        break missingId;
      }

      id = R.id.tvPageRange;
      TextView tvPageRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPageRange == null) {
        break missingId;
      }

      // Casts to FrameLayout, so binding a view whose type is not FrameLayout throws
      // ClassCastException.
      return new ViewHistoryNavBarBinding((FrameLayout) rootView, clContainer, imvBack, imvNext,
          tvItemRange, tvPageRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
