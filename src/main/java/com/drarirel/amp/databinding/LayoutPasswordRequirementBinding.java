/*
 * Holds typed references for a card layout: a MaterialCardView root, an ivClose ImageView and six
 * TextViews. getRoot returns the rootView field typed as MaterialCardView.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class LayoutPasswordRequirementBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public TextView tv1Lowercase;

  @NonNull
  public TextView tv1Number;

  @NonNull
  public TextView tv1SpecialChar;

  @NonNull
  public TextView tv1Uppercase;

  @NonNull
  public TextView tv8Chars;

  @NonNull
  public TextView tvRequirementTitle;

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
