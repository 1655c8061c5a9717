/*
 * Binds a LinearLayout-rooted layout with a FrameLayout, llContentView, and two TextViews, tvTitle
 * and tvDesc, as public fields; getRoot returns the LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentLearnMoreBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public FrameLayout llContentView;

  @NonNull
  public TextView tvDesc;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
