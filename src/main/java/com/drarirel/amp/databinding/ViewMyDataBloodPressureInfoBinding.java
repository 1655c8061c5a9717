/*
 * Wraps an inflated blood pressure info layout whose top view is a LinearLayout, and keeps direct
 * references to its stage view and four text views so callers can update them without repeated id
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves each
 * child by id and creates the instance, and it can also wrap a tree inflated elsewhere. After
 * construction every field is final and non-null.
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
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.profile.mydatadetail.views.BloodPressureStageView;

public final class ViewMyDataBloodPressureInfoBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it receives to LinearLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BloodPressureStageView stageView;

  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSystolic;

  private ViewMyDataBloodPressureInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BloodPressureStageView stageView, @NonNull TextView tvDiastolic,
      @NonNull TextView tvEnd, @NonNull TextView tvHeader, @NonNull TextView tvSystolic) {
    this.rootView = rootView;
    this.stageView = stageView;
    this.tvDiastolic = tvDiastolic;
    this.tvEnd = tvEnd;
    this.tvHeader = tvHeader;
    this.tvSystolic = tvSystolic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyDataBloodPressureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to turn them into layout
    // params, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyDataBloodPressureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false because LayoutInflater returns the parent instead of the new
    // view when it attaches, which would hand bind the wrong view; the parent still supplies
    // layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_my_data_blood_pressure_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyDataBloodPressureInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup in this fixed order, so when both tvEnd and tvHeader are
    // absent the error names tvEnd, the earlier one.
    missingId: {
      id = R.id.stageView;
      BloodPressureStageView stageView = ViewBindings.findChildViewById(rootView, id);
      if (stageView == null) {
        break missingId;
      }

      id = R.id.tvDiastolic;
      TextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSystolic;
      TextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      return new ViewMyDataBloodPressureInfoBinding((LinearLayout) rootView, stageView, tvDiastolic,
          tvEnd, tvHeader, tvSystolic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
