package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The placeholder shown when every habit of the day is done. No view of it is read by code, so
 * only the root is held.
 */
public final class HabitTodayPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HabitTodayPlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitTodayPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HabitTodayPlaceholderBinding((LinearLayout) rootView);
  }
}
