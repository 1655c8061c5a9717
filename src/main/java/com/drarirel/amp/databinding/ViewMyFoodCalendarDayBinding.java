/*
 * Exposes a calendar day view's root LinearLayout through getRoot, with public fields for the day
 * text and its background RelativeLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewMyFoodCalendarDayBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView calendarDayText;

  @NonNull
  public RelativeLayout rlBackground;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
