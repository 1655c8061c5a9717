/*
 * Holds typed references to a MaterialCardView-rooted layout with an ImageView, a LinearLayout, a
 * ProgramTextView and two plain text views as fields; getRoot returns the card itself, so card
 * styling goes through getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.google.android.material.card.MaterialCardView;

public final class HomeVisionItemBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  @NonNull
  public ImageView ivEdit;

  @NonNull
  public LinearLayout llEdit;

  @NonNull
  public ProgramTextView tvEdit;

  @NonNull
  public TextView tvMyVision;

  @NonNull
  public TextView tvVision;

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
