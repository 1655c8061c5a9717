/*
 * Gives callers the warning ImageView and the message TextView of a popup as public fields.
 * getRoot returns the RelativeLayout held privately as the root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MaintenancePopupBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView imgWarning;

  @NonNull
  public TextView tvMessage;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
