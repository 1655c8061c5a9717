/*
 * Holds the views of a custom week-day tab: a day label, and a day-number label inside a
 * FrameLayout container, all under a LinearLayout root. Only the inflate overload taking a parent
 * and an attach flag is offered, so callers must pass parent, which may be null, explicitly. That
 * overload inflates unattached, optionally adds the result to the parent, and passes it to bind.
 * bind checks dayNoContainer, tvDay and tvDayNo in that order and throws with the first missing
 * one's resource name.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class MyFoodWeekDayTabCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dayNoContainer;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayNo;

  private MyFoodWeekDayTabCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dayNoContainer, @NonNull TextView tvDay, @NonNull TextView tvDayNo) {
    this.rootView = rootView;
    this.dayNoContainer = dayNoContainer;
    this.tvDay = tvDay;
    this.tvDayNo = tvDayNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFoodWeekDayTabCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_food_week_day_tab_custom_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFoodWeekDayTabCustomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dayNoContainer;
      FrameLayout dayNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayNoContainer == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayNo;
      TextView tvDayNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MyFoodWeekDayTabCustomViewBinding((LinearLayout) rootView, dayNoContainer, tvDay,
          tvDayNo);
    }
    // Only a break reaches here, so id is the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
