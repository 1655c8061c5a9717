/*
 * Binds the row_hp_coaching_appointment_empty layout, exposing its LinearLayout root and one
 * required TextView. inflate builds the tree detached, optionally adds it to parent, and calls
 * bind. bind either returns the binding or throws a NullPointerException naming the missing id.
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

public final class RowHpCoachingAppointmentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlurb;

  private RowHpCoachingAppointmentEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBlurb) {
    this.rootView = rootView;
    this.tvBlurb = tvBlurb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHpCoachingAppointmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.row_hp_coaching_appointment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHpCoachingAppointmentEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.tvBlurb;
      TextView tvBlurb = ViewBindings.findChildViewById(rootView, id);
      if (tvBlurb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new RowHpCoachingAppointmentEmptyBinding((LinearLayout) rootView, tvBlurb);
    }
    // Reached only when tvBlurb is absent, so id always equals R.id.tvBlurb at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
