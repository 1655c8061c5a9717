/*
 * Groups the views of a layout whose root is a LinearLayout: two AppCompatButtons, an inner
 * LinearLayout, a swipe-refresh container and four TextViews. getRoot returns the stored root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class ActivityDeviceDetailBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnRemove;

  @NonNull
  public AppCompatButton btnTroubleShoot;

  @NonNull
  public LinearLayout llInfo;

  /**
   * Typed as the app's own AppSwipeRefreshLayout, not the AndroidX SwipeRefreshLayout.
   */
  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public TextView tvDeviceAdded;

  @NonNull
  public TextView tvDeviceName;

  @NonNull
  public TextView tvDeviceNumber;

  @NonNull
  public TextView tvDeviceSynced;

  /**
   * Returns the field as is, so it reflects the last assignment to rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
