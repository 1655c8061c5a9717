/*
 * Binds the row_hp_coaching_appointment_subbottom layout, which has no child views to look up, so
 * the binding holds only its LinearLayout root. inflate builds the tree detached, optionally adds
 * it to parent, and passes the root to bind.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class RowHpCoachingAppointmentSubbottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowHpCoachingAppointmentSubbottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHpCoachingAppointmentSubbottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_hp_coaching_appointment_subbottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHpCoachingAppointmentSubbottomBinding bind(@NonNull View rootView) {
    // With no children to check, this null test is bind's only validation, and no missing-id
    // message is ever built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout throws ClassCastException here.
    return new RowHpCoachingAppointmentSubbottomBinding((LinearLayout) rootView);
  }
}
