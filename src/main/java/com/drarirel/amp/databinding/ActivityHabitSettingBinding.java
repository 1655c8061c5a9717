/*
 * Holds a LinearLayout root with the app's AMPButton, a plain View divider, several RelativeLayout
 * rows, two SwitchCompat toggles and TextViews for day, title, occurrence, target and time.
 * getRoot returns the root.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPButton;

public final class ActivityHabitSettingBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AMPButton btnSaveSetting;

  /**
   * Typed as plain View, since only base View behaviour is exposed for it.
   */
  @NonNull
  public View lineDaySetting;

  @NonNull
  public RelativeLayout rTime;

  @NonNull
  public RelativeLayout rlDaySetting;

  @NonNull
  public RelativeLayout rlOccurs;

  @NonNull
  public RelativeLayout rlTarget;

  /**
   * Both switches are AppCompat SwitchCompat instances.
   */
  @NonNull
  public SwitchCompat swCompletion;

  @NonNull
  public SwitchCompat swReminder;

  @NonNull
  public TextView tvDay;

  @NonNull
  public TextView tvDayTitle;

  /**
   * The field name tvOcuus is used as spelled.
   */
  @NonNull
  public TextView tvOcuus;

  @NonNull
  public TextView tvTarget;

  @NonNull
  public TextView tvTime;

  /**
   * Returns rootView as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
