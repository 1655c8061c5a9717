/*
 * Binds the point history item layout: a FrameLayout root with a ConstraintLayout container, date,
 * name and point texts, and a line view. inflate creates the root detached, adds it to parent if
 * asked, and binds it. bind checks the five children in order and throws with the first missing
 * id's resource name.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ViewHistoryPointItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvDate;

  /**
   * The view with this id must be a ProgramTextView; the generic lookup's result is cast at the
   * assignment in bind and would throw otherwise.
   */
  @NonNull
  public final ProgramTextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final View vLine;

  private ViewHistoryPointItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView tvDate,
      @NonNull ProgramTextView tvName, @NonNull TextView tvPoint, @NonNull View vLine) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the layout detached while still letting the inflater
    // use parent for the root's layout params.
    View root = inflater.inflate(R.layout.view_history_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryPointItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      ProgramTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // vLine is held as a plain View, so any view type with this id satisfies the lookup.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ViewHistoryPointItemBinding((FrameLayout) rootView, clContainer, tvDate, tvName,
          tvPoint, vLine);
    }
    // getResourceName gives the full name of the id, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
