/*
 * Binds the v2_wellmetric_no_data_placeholder_layout layout to its FrameLayout root and five
 * views: a BlurView, two ProgramPrimaryButton buttons, a LinearLayout and a RecyclerView. Both
 * inflate overloads build the tree and delegate to bind. bind looks each view up by id in field
 * order and builds the holder only when all are found. It throws a NullPointerException that names
 * the first id it could not find.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

import eightbitlab.com.blurview.BlurView;

public final class V2WellmetricNoDataPlaceholderLayoutBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after the FrameLayout cast there, and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ProgramPrimaryButton btnAlternativeOptions;

  @NonNull
  public final ProgramPrimaryButton btnSchedule;

  @NonNull
  public final LinearLayout llViewScheduler;

  @NonNull
  public final RecyclerView rvWellMetricsFakeData;

  /**
   * Private, so every instance comes from bind with all five views checked as non-null.
   */
  private V2WellmetricNoDataPlaceholderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BlurView blurView, @NonNull ProgramPrimaryButton btnAlternativeOptions,
      @NonNull ProgramPrimaryButton btnSchedule, @NonNull LinearLayout llViewScheduler,
      @NonNull RecyclerView rvWellMetricsFakeData) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnAlternativeOptions = btnAlternativeOptions;
    this.btnSchedule = btnSchedule;
    this.llViewScheduler = llViewScheduler;
    this.rvWellMetricsFakeData = rvWellMetricsFakeData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2WellmetricNoDataPlaceholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2WellmetricNoDataPlaceholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create the root's LayoutParams without attaching it. The
    // conditional addView does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.v2_wellmetric_no_data_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2WellmetricNoDataPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.blurView;
      // The generic findViewById casts to BlurView on assignment. A view with this id of another
      // class fails with ClassCastException.
      BlurView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btnAlternativeOptions;
      // btnAlternativeOptions and btnSchedule share the ProgramPrimaryButton type but are told
      // apart only by their ids.
      ProgramPrimaryButton btnAlternativeOptions = rootView.findViewById(id);
      if (btnAlternativeOptions == null) {
        break missingId;
      }

      id = R.id.btnSchedule;
      ProgramPrimaryButton btnSchedule = rootView.findViewById(id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.llViewScheduler;
      LinearLayout llViewScheduler = rootView.findViewById(id);
      if (llViewScheduler == null) {
        break missingId;
      }

      id = R.id.rvWellMetricsFakeData;
      RecyclerView rvWellMetricsFakeData = rootView.findViewById(id);
      if (rvWellMetricsFakeData == null) {
        break missingId;
      }

      // The cast requires rootView to be the FrameLayout at the layout's top. Passing a child view
      // such as llViewScheduler throws ClassCastException.
      return new V2WellmetricNoDataPlaceholderLayoutBinding((FrameLayout) rootView, blurView,
          btnAlternativeOptions, btnSchedule, llViewScheduler, rvWellMetricsFakeData);
    }
    // If rvWellMetricsFakeData alone is missing, all four earlier lookups succeed, id ends at
    // R.id.rvWellMetricsFakeData, and that entry name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
