/*
 * Gives typed access to the two child views of the point_history_row_overall_level_progress
 * layout: an AMPLevelSeekBar and a TextView. inflate builds the view tree and passes its root to
 * bind. bind looks up both children by ID, casts the root to LinearLayout and passes all three to
 * the private constructor, so any instance holds non-null final references.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPLevelSeekBar;

public final class PointHistoryRowOverallLevelProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AMPLevelSeekBar sbPoint;

  @NonNull
  public final TextView tvLevelText;

  private PointHistoryRowOverallLevelProgressBinding(@NonNull LinearLayout rootView,
      @NonNull AMPLevelSeekBar sbPoint, @NonNull TextView tvLevelText) {
    this.rootView = rootView;
    this.sbPoint = sbPoint;
    this.tvLevelText = tvLevelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryRowOverallLevelProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistoryRowOverallLevelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters at this point. Attaching is done by addView
    // below, and only when attachToParent is true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.point_history_row_overall_level_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryRowOverallLevelProgressBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // sb_point is checked before tvLevelText. If both are missing, id still holds sb_point's ID at
    // the break, and the exception reports that one.
    missingId: {
      id = R.id.sb_point;
      AMPLevelSeekBar sbPoint = rootView.findViewById(id);
      if (sbPoint == null) {
        break missingId;
      }

      id = R.id.tvLevelText;
      TextView tvLevelText = rootView.findViewById(id);
      if (tvLevelText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so binding a tree whose root is of
      // another type throws ClassCastException.
      return new PointHistoryRowOverallLevelProgressBinding((LinearLayout) rootView, sbPoint,
          tvLevelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
