/*
 * Holds typed references to a layout rooted in a HorizontalScrollView whose other bound views are
 * three LinearLayouts, two of them named as rows; getRoot returns the scroll view itself.
 */
package com.drarirel.amp.databinding;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeRecommendedItemBinding implements ViewBinding {
  @NonNull
  private HorizontalScrollView rootView;

  @NonNull
  public LinearLayout llRecommended;

  @NonNull
  public LinearLayout llRecommendedRowFirst;

  @NonNull
  public LinearLayout llRecommendedRowSecond;

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

}
