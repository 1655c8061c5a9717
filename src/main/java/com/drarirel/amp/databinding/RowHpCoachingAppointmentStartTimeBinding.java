/*
 * Binds the row_hp_coaching_appointment_start_time layout, exposing its LinearLayout root, an
 * inner LinearLayout and two text views as typed fields. inflate builds the tree detached,
 * optionally adds it to parent, and calls bind. bind checks each required child in order. The
 * first missing one ends the labeled block with its id kept, and that id produces the
 * NullPointerException message.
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
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class RowHpCoachingAppointmentStartTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBorder;

  @NonNull
  public final TextView tvBlurb;

  @NonNull
  public final ProgramTextView tvText;

  private RowHpCoachingAppointmentStartTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBorder, @NonNull TextView tvBlurb, @NonNull ProgramTextView tvText) {
    this.rootView = rootView;
    this.llBorder = llBorder;
    this.tvBlurb = tvBlurb;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHpCoachingAppointmentStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent only provides layout params. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_hp_coaching_appointment_start_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHpCoachingAppointmentStartTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // The order is llBorder, tvBlurb, tvText. With tvBlurb and tvText both missing, the message
    // names tvBlurb.
    missingId: {
      id = R.id.llBorder;
      LinearLayout llBorder = ViewBindings.findChildViewById(rootView, id);
      if (llBorder == null) {
        break missingId;
      }

      id = R.id.tvBlurb;
      TextView tvBlurb = ViewBindings.findChildViewById(rootView, id);
      if (tvBlurb == null) {
        break missingId;
      }

      id = R.id.tvText;
      ProgramTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // after the lookups succeed.
      return new RowHpCoachingAppointmentStartTimeBinding((LinearLayout) rootView, llBorder,
          tvBlurb, tvText);
    }
    // Reached only through a break, with id holding the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
