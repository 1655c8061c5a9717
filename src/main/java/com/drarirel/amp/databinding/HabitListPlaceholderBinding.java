package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The placeholder shown when the habit list is empty. No view of it is read by code, so only the
 * root is held.
 */
public final class HabitListPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HabitListPlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitListPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HabitListPlaceholderBinding((LinearLayout) rootView);
  }
}
