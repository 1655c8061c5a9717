/*
 * Binds the date and time input layout, whose root must be a ConstraintLayout, to typed fields.
 * inflate creates the layout, optionally adds it to a parent, and passes the new root to bind.
 * bind looks up six child views and throws a NullPointerException naming the first one that is
 * missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class LayoutMyFoodDateTimeInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it with the cast root rather than
   * with a lookup.
   */
  @NonNull
  public final ConstraintLayout containerDateTime;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  private LayoutMyFoodDateTimeInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerDateTime, @NonNull LinearLayout dateContainer,
      @NonNull ImageView imgCalendar, @NonNull ImageView imgClock,
      @NonNull LinearLayout timeContainer, @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.containerDateTime = containerDateTime;
    this.dateContainer = dateContainer;
    this.imgCalendar = imgCalendar;
    this.imgClock = imgClock;
    this.timeContainer = timeContainer;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add getRoot to a container itself.
   */
  @NonNull
  public static LayoutMyFoodDateTimeInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyFoodDateTimeInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater uses parent only to build the root's layout params and
    // returns the new root rather than parent; attaching is done below instead.
    View root = inflater.inflate(R.layout.layout_my_food_date_time_input_view, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFoodDateTimeInputViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view exception.
      ConstraintLayout containerDateTime = (ConstraintLayout) rootView;

      id = R.id.dateContainer;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgClock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.timeContainer;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both the root and containerDateTime
      // hold the same object.
      return new LayoutMyFoodDateTimeInputViewBinding((ConstraintLayout) rootView,
          containerDateTime, dateContainer, imgCalendar, imgClock, timeContainer, tvDate, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
