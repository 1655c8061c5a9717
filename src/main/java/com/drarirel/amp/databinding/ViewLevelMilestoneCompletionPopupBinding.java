/*
 * Exposes the views of a level milestone completion popup: close and image views, two LinearLayout
 * containers, a MaterialCardView and three text views, with getRoot returning the stored
 * RelativeLayout root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ViewLevelMilestoneCompletionPopupBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public ImageView ivMetal;

  @NonNull
  public LinearLayout llContainer;

  @NonNull
  public LinearLayout llRewards;

  @NonNull
  public MaterialCardView mcCircle;

  @NonNull
  public TextView tvDesc;

  @NonNull
  public TextView tvFirstName;

  @NonNull
  public TextView tvName;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
