/*
 * Holds a settings row's RelativeLayout root with a SwitchCompat toggle, swOnOff, and a title
 * TextView; getRoot returns the root field as stored.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class SettingNotificationItemLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public SwitchCompat swOnOff;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
