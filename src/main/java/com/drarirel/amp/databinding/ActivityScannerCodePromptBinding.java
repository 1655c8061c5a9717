/*
 * Holds typed references to a layout rooted in a RelativeLayout: four ImageViews, a LinearLayout,
 * a TextView and an AppCompatButton. All of them are public, non-final fields, and getRoot returns
 * the private root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ActivityScannerCodePromptBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public AppCompatButton btnContinue;

  @NonNull
  public ImageView imgContribution;

  @NonNull
  public ImageView imgGrowth;

  @NonNull
  public ImageView imgHealth;

  @NonNull
  public ImageView imgMoney;

  @NonNull
  public LinearLayout llIcon;

  @NonNull
  public TextView tvSupport;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
