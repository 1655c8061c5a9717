/*
 * Wraps a layout whose root is a ConstraintLayout and exposes three descendant views:
 * tvDescription, which is an AMPWebView, and the TextViews tvLevel and tvTitle. The inflate
 * overloads inflate the layout and call bind. bind finds the three views by ID in that order and
 * throws a NullPointerException naming the first absent ID.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPWebView;

public final class V2PointHistoryCurrentLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under tv_description must be an AMPWebView, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AMPWebView tvDescription;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  private V2PointHistoryCurrentLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AMPWebView tvDescription, @NonNull TextView tvLevel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2PointHistoryCurrentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2PointHistoryCurrentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.v2_point_history_current_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2PointHistoryCurrentLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // The IDs here are snake case (tv_description, tv_level, tv_title) while the fields are
      // camel case, so renaming an ID means updating these lookups.
      id = R.id.tv_description;
      AMPWebView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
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

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new V2PointHistoryCurrentLevelBinding((ConstraintLayout) rootView, tvDescription,
          tvLevel, tvTitle);
    }
    // If tv_description and tv_level are found but tv_title is not, id is R.id.tv_title and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
