/*
 * Creates or wraps the view_appointment_selection layout and exposes three named children beside
 * the ConstraintLayout root. Each inflate overload ends in bind, which checks imvArrow, tvText and
 * tvTitle in that order before calling the constructor. A built instance therefore always has all
 * three views.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

/**
 * One selection row of the appointment screens: a title, the chosen value (or hint) and an arrow.
 */
public final class ViewAppointmentSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvArrow;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all three lookups succeed.
   */
  private ViewAppointmentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvArrow, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvArrow = imvArrow;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppointmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds the root and supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppointmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so bind receives the layout root rather than parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_appointment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppointmentSelectionBinding bind(@NonNull View rootView) {
    int id;
    // If imvArrow and tvText are found but tvTitle is not, id is still R.id.tvTitle here, and the
    // thrown message names it.
    missingId: {
      id = R.id.imvArrow;
      ImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a ConstraintLayout.
      return new ViewAppointmentSelectionBinding((ConstraintLayout) rootView,
          imvArrow, tvText, tvTitle);
    }
    // getResourceName yields the package:type/entry form of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
