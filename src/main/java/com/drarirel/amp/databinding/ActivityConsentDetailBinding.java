package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * viewHeader is a nested binding, not a View. Reach the header's views through its own fields and
 * getRoot.
 */
public final class ActivityConsentDetailBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView tvContent;

  @NonNull
  public LegalHeaderLayoutBinding viewHeader;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
