/*
 * Holds a LinearLayout root, an AppCompatButton btnSenNotification and a TextView
 * tvNotSenNotification. getRoot returns the root field.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class LearnMoreSparksLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnSenNotification;

  @NonNull
  public TextView tvNotSenNotification;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
