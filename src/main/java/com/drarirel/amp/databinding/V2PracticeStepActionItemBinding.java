/*
 * Binds a RelativeLayout root with a MaterialCardView, two TextViews and a plain View, each
 * exposed as a public field.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class V2PracticeStepActionItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public MaterialCardView cardView;

  @NonNull
  public TextView tvActionName;

  @NonNull
  public TextView tvPoint;

  /**
   * A plain View, so only View-level calls such as setting a background color apply without a
   * cast.
   */
  @NonNull
  public View viewColor;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
