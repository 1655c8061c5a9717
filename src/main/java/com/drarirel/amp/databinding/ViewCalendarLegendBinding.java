package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The legend shown under the calendars. No view of it is read by code, so only the root is held.
 */
public final class ViewCalendarLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewCalendarLegendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarLegendBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewCalendarLegendBinding((LinearLayout) rootView);
  }
}
