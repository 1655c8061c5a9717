/*
 * Holds a ConstraintLayout root with a CardView, an ImageView, two TextViews and a second
 * ConstraintLayout, all as public fields.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class V2PhysicalHealthValueItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public CardView cardView;

  @NonNull
  public ImageView imgWarning;

  @NonNull
  public TextView tvDesc;

  @NonNull
  public TextView tvYourScore;

  /**
   * Same type as the root but a separate field; getRoot returns rootView only.
   */
  @NonNull
  public ConstraintLayout viewParent;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
