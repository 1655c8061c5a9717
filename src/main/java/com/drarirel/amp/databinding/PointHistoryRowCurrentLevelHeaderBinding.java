/*
 * Gives typed access to the views of the point_history_row_current_level_header layout. inflate
 * builds the view tree and passes its root to bind, which looks up five child views by ID and
 * hands them to the private constructor, where they are stored in final fields. bind is the only
 * way to get an instance, so every field is non-null once a binding exists. The root view must be
 * a ConstraintLayout because bind casts it to that type.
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

import com.drarirel.amp.R;

public final class PointHistoryRowCurrentLevelHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconExpand;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  private PointHistoryRowCurrentLevelHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconExpand, @NonNull View lineView, @NonNull TextView tvDeadline,
      @NonNull TextView tvLevel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconExpand = iconExpand;
    this.lineView = lineView;
    this.tvDeadline = tvDeadline;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryRowCurrentLevelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistoryRowCurrentLevelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the parent supply the root's layout
    // parameters without attaching it. Attaching is done by the addView call below, so parent must
    // be non-null whenever attachToParent is true; otherwise addView is called on null and throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.point_history_row_current_level_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryRowCurrentLevelHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup stores its ID in id before it searches, so on a break id holds the first ID that
    // was not found. If tv_level and tv_title are both absent, only tv_level is reported, because
    // the lookups run in this order.
    missingId: {
      id = R.id.icon_expand;
      ImageView iconExpand = rootView.findViewById(id);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is not checked, so a root that is not a ConstraintLayout throws
      // ClassCastException here even after all five lookups succeed.
      return new PointHistoryRowCurrentLevelHeaderBinding((ConstraintLayout) rootView, iconExpand,
          lineView, tvDeadline, tvLevel, tvTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so a missing
    // tv_deadline produces a message that ends in id/tv_deadline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
