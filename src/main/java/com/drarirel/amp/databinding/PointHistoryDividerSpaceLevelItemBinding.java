/*
 * Wraps a point_history_divider_space_level_item tree: a RelativeLayout root and a single child
 * found by ID. Both inflate overloads end in bind.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class PointHistoryDividerSpaceLevelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerTopView;

  private PointHistoryDividerSpaceLevelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerTopView) {
    this.rootView = rootView;
    this.dividerTopView = dividerTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryDividerSpaceLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistoryDividerSpaceLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches separately below, so the parent only shapes layout params. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.point_history_divider_space_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryDividerSpaceLevelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is divider_top_view, stored in the dividerTopView field. It is typed as plain View,
      // so any view class with this ID passes the lookup.
      id = R.id.divider_top_view;
      View dividerTopView = rootView.findViewById(id);
      if (dividerTopView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. If the child is missing, the exception
      // names the ID instead.
      return new PointHistoryDividerSpaceLevelItemBinding((RelativeLayout) rootView, dividerTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
