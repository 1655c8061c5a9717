package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The activity header included as a top banner. No view of it is read through this binding, so
 * only the root is held.
 */
public final class DetailActivityItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DetailActivityItemHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailActivityItemHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DetailActivityItemHeaderBinding((LinearLayout) rootView);
  }
}
