/*
 * Gives typed access to the cometchat_time_schedule_row layout: a root LinearLayout and one
 * TextView under it. inflate builds the view tree, optionally adds it to a parent, and defers to
 * bind. bind throws rather than return a holder whose TextView field is null.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatTimeScheduleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView timeSlot;

  private CometchatTimeScheduleRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout, @NonNull TextView timeSlot) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.timeSlot = timeSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatTimeScheduleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatTimeScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cometchat_time_schedule_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatTimeScheduleRowBinding bind(@NonNull View rootView) {
    // The root itself is the parent layout; only the time slot child is required.
    LinearLayout parentLayout = (LinearLayout) rootView;

    // If rootView is not a LinearLayout, the cast above has already thrown a ClassCastException
    // before any id lookup runs.
    int id;
    missingId: {
      id = R.id.time_slot;
      TextView timeSlot = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot == null) {
        break missingId;
      }

      // rootView and parentLayout are the same object, so getRoot() and parentLayout are
      // interchangeable; a padding change made through one is seen through the other.
      return new CometchatTimeScheduleRowBinding((LinearLayout) rootView, parentLayout, timeSlot);
    }
    // Only reached when time_slot was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
