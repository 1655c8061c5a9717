/*
 * Binds the row_hp_coaching_appointment_subheader layout, exposing its LinearLayout root, a back
 * ImageView and two text views as typed fields. inflate creates the tree detached, optionally adds
 * it to parent, and then calls bind. bind looks the children up in order inside a labeled block. A
 * null result breaks out with id set, and that id's resource name is placed in a
 * NullPointerException.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class RowHpCoachingAppointmentSubheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ProgramTextView tvViewAll;

  private RowHpCoachingAppointmentSubheaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvBack, @NonNull TextView tvText, @NonNull ProgramTextView tvViewAll) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.tvText = tvText;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHpCoachingAppointmentSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false applies its layout params only. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.row_hp_coaching_appointment_subheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHpCoachingAppointmentSubheaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // The order is imvBack, tvText, tvViewAll. The first absent view is the only one reported; for
    // example, with imvBack and tvViewAll both missing, the message names imvBack.
    missingId: {
      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      ProgramTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Reached once all three views are found. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new RowHpCoachingAppointmentSubheaderBinding((LinearLayout) rootView, imvBack, tvText,
          tvViewAll);
    }
    // Only a break reaches this line, with id set to the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
