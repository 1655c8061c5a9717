/*
 * Binds a RelativeLayout-rooted layout holding a FlexboxLayout, a FrameLayout, five ImageViews,
 * two LinearLayouts and three TextViews. Each is a public field for direct access by the host, and
 * getRoot returns the RelativeLayout. FlexboxLayout comes from the Google flexbox library, which
 * wraps its children onto new lines when a row is full.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class FragmentMetaTagInterestBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public FlexboxLayout flexbox;

  @NonNull
  public FrameLayout headerView;

  @NonNull
  public ImageView imgContribution;

  @NonNull
  public ImageView imgGrowth;

  @NonNull
  public ImageView imgHealth;

  @NonNull
  public ImageView imgMoney;

  @NonNull
  public ImageView imgTopicBackground;

  @NonNull
  public LinearLayout llIcon;

  @NonNull
  public LinearLayout selectedView;

  @NonNull
  public TextView tvClearSelected;

  @NonNull
  public TextView tvSelectedCount;

  @NonNull
  public TextView tvTopicName;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
