/*
 * Holds a device list item's LinearLayout root, an image named imgDevice and a device name label;
 * getRoot returns the root field.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SelectDeviceItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView imgDevice;

  @NonNull
  public TextView tvDeviceName;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
