/*
 * Gives typed access to the views of the recommended_goal_weight_layout layout. inflate builds the
 * view tree and passes its root to bind. bind looks up two LinearLayout containers and six
 * TextViews by ID, and it reuses the root itself as mainView. The private constructor stores these
 * in final fields, which bind fills with non-null values. Because mainView is the same object as
 * the root, getRoot and mainView return the same view.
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

public final class RecommendedGoalWeightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout borderView;

  @NonNull
  public final LinearLayout llValueChange;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueChange;

  @NonNull
  public final TextView tvValueChangeUnit;

  @NonNull
  public final TextView tvValueUnit;

  private RecommendedGoalWeightLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout borderView, @NonNull LinearLayout llValueChange,
      @NonNull LinearLayout mainView, @NonNull TextView tvDesc, @NonNull TextView tvType,
      @NonNull TextView tvValue, @NonNull TextView tvValueChange,
      @NonNull TextView tvValueChangeUnit, @NonNull TextView tvValueUnit) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.llValueChange = llValueChange;
    this.mainView = mainView;
    this.tvDesc = tvDesc;
    this.tvType = tvType;
    this.tvValue = tvValue;
    this.tvValueChange = tvValueChange;
    this.tvValueChangeUnit = tvValueChangeUnit;
    this.tvValueUnit = tvValueUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedGoalWeightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedGoalWeightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false gives the root the parent's layout
    // parameters without attaching it. The addView call below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recommended_goal_weight_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedGoalWeightLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookups run in a fixed order, and id is set before each one, so a break leaves id at the
    // first view that is missing. If tvDesc and tvValueUnit are both absent, the message names
    // tvDesc.
    missingId: {
      id = R.id.borderView;
      LinearLayout borderView = rootView.findViewById(id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.llValueChange;
      LinearLayout llValueChange = rootView.findViewById(id);
      if (llValueChange == null) {
        break missingId;
      }

      // mainView is not looked up. It is the root cast to LinearLayout, so it cannot be missing
      // and id is not changed for it. A root of another type throws ClassCastException here,
      // before any of the TextView lookups run.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValueChange;
      TextView tvValueChange = rootView.findViewById(id);
      if (tvValueChange == null) {
        break missingId;
      }

      id = R.id.tvValueChangeUnit;
      TextView tvValueChangeUnit = rootView.findViewById(id);
      if (tvValueChangeUnit == null) {
        break missingId;
      }

      id = R.id.tvValueUnit;
      TextView tvValueUnit = rootView.findViewById(id);
      if (tvValueUnit == null) {
        break missingId;
      }

      // The root is cast a second time here, and the result is passed as both rootView and
      // mainView, so the two fields refer to the same view.
      return new RecommendedGoalWeightLayoutBinding((LinearLayout) rootView, borderView,
          llValueChange, mainView, tvDesc, tvType, tvValue, tvValueChange, tvValueChangeUnit,
          tvValueUnit);
    }
    // getResourceName turns the ID left in id into its package:type/entry name. For a missing
    // llValueChange, the message ends in id/llValueChange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
