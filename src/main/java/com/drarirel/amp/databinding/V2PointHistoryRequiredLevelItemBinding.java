/*
 * Binds the v2_point_history_required_level_item layout to its ConstraintLayout root and three
 * child views: one ImageView and two TextViews. bind checks the views in order and builds the
 * holder only when all are found. Each inflate overload routes through bind, so inflating a layout
 * that lacks a view fails immediately rather than leaving a null field.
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

public final class V2PointHistoryRequiredLevelItemBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after the ConstraintLayout cast there, and handed out by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  private V2PointHistoryRequiredLevelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull TextView tvName, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2PointHistoryRequiredLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2PointHistoryRequiredLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView runs. The inflater itself never attaches, so the
    // view is not added twice.
    View root = inflater.inflate(R.layout.v2_point_history_required_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2PointHistoryRequiredLevelItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_checked;
      // The ImageView is searched for first, so if it is absent it is the id reported, whatever
      // else is missing.
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, which holds only when bind is given
      // the layout's root.
      return new V2PointHistoryRequiredLevelItemBinding((ConstraintLayout) rootView, ivChecked,
          tvName, tvPoint);
    }
    // getResourceName gives a readable entry name, such as the one for tv_point when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
