/*
 * Binds the view_program_header layout to typed fields so callers reach its child views without
 * their own lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up five required child views in field order and throws a NullPointerException naming the
 * first one it cannot find. The binding keeps the LinearLayout root, returned by getRoot, and
 * final references to the check-in, index, point, line and vision views, so no view is looked up
 * again after construction.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.drarirel.amp.scenes.common.DailyCheckInView;
import com.drarirel.amp.scenes.program.header.ProgramVisionView;

public final class ViewProgramHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DailyCheckInView dailyCheckInView;

  @NonNull
  public final ProgramTextView tvIndex;

  @NonNull
  public final ProgramTextView tvPoint;

  @NonNull
  public final View vLine;

  @NonNull
  public final ProgramVisionView visionTextView;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ViewProgramHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull DailyCheckInView dailyCheckInView, @NonNull ProgramTextView tvIndex,
      @NonNull ProgramTextView tvPoint, @NonNull View vLine,
      @NonNull ProgramVisionView visionTextView) {
    this.rootView = rootView;
    this.dailyCheckInView = dailyCheckInView;
    this.tvIndex = tvIndex;
    this.tvPoint = tvPoint;
    this.vLine = vLine;
    this.visionTextView = visionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgramHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgramHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can take layout params from it
    // while leaving the attaching to the next step. When attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.view_program_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgramHeaderBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error below.
    int id;
    // The checks run in field order, so if both tvIndex and vLine are absent, the error names
    // tvIndex. Only the first absent view is reported.
    missingId: {
      id = R.id.dailyCheckInView;
      DailyCheckInView dailyCheckInView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckInView == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      ProgramTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      ProgramTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.visionTextView;
      ProgramVisionView visionTextView = ViewBindings.findChildViewById(rootView, id);
      if (visionTextView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewProgramHeaderBinding((LinearLayout) rootView, dailyCheckInView, tvIndex,
          tvPoint, vLine, visionTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
