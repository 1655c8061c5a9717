/*
 * Holds typed references to a layout rooted in a RelativeLayout. It has a PillarView, title and
 * description TextViews, a LinearLayout, and two buttons of different types: an AMPButton and an
 * AppCompatButton.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPButton;
import com.drarirel.amp.uicomponent.pillar.PillarView;

public final class ActivityRankingCategoriesBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  /**
   * This field is distinct from the private rootView, although both are RelativeLayouts.
   */
  @NonNull
  public RelativeLayout activityRankingCategories;

  @NonNull
  public AMPButton btnContinue;

  @NonNull
  public AppCompatButton btnReset;

  @NonNull
  public LinearLayout llBottom;

  @NonNull
  public PillarView rankingView;

  @NonNull
  public TextView tvDesc;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
