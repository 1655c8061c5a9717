/*
 * Holds typed references to the views of the activity_schedule_appointment_duration layout: a
 * title bar, a back control and three LinearLayout rows named for 15, 30 and 45 minutes. inflate
 * builds the tree from that layout and passes its root to bind. bind finds the eight child views
 * by ID and builds the instance through the private constructor, or throws naming the first ID it
 * cannot find.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramImageView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ActivityScheduleAppointmentDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ProgramImageView ivBack;

  @NonNull
  public final LinearLayout ll15Minutes;

  @NonNull
  public final LinearLayout ll30Minutes;

  @NonNull
  public final LinearLayout ll45Minutes;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ProgramTextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private ActivityScheduleAppointmentDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ProgramImageView ivBack,
      @NonNull LinearLayout ll15Minutes, @NonNull LinearLayout ll30Minutes,
      @NonNull LinearLayout ll45Minutes, @NonNull LinearLayout llBack,
      @NonNull ProgramTextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ll15Minutes = ll15Minutes;
    this.ll30Minutes = ll30Minutes;
    this.ll45Minutes = ll45Minutes;
    this.llBack = llBack;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleAppointmentDurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root is returned detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleAppointmentDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the layout
    // root instead of the parent; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_schedule_appointment_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleAppointmentDurationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: every failed lookup breaks out with id left on the view
    // being searched.
    missingId: {
      id = R.id.clTitle;
      // A view found under this ID but of another type fails the cast with ClassCastException, not
      // with the missing-view error.
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ProgramImageView ivBack = (ProgramImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll15Minutes;
      LinearLayout ll15Minutes = (LinearLayout) rootView.findViewById(id);
      if (ll15Minutes == null) {
        break missingId;
      }

      id = R.id.ll30Minutes;
      LinearLayout ll30Minutes = (LinearLayout) rootView.findViewById(id);
      if (ll30Minutes == null) {
        break missingId;
      }

      id = R.id.ll45Minutes;
      LinearLayout ll45Minutes = (LinearLayout) rootView.findViewById(id);
      if (ll45Minutes == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ProgramTextView tvCancel = (ProgramTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root cast requires a
      // ConstraintLayout at the top of the layout.
      return new ActivityScheduleAppointmentDurationBinding((ConstraintLayout) rootView, clTitle,
          ivBack, ll15Minutes, ll30Minutes, ll45Minutes, llBack, tvCancel, tvTitle);
    }
    // Example: if ll45Minutes is missing, clTitle through ll30Minutes are found, id holds
    // R.id.ll45Minutes, and getResourceName gives the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
