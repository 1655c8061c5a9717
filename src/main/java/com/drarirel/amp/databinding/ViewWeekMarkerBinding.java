/*
 * Exposes a RelativeLayout root through getRoot, with a MaterialCardView, a status TextView and
 * three plain Views as public fields; none is final and no code in this class assigns any of them.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ViewWeekMarkerBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public MaterialCardView cardView;

  @NonNull
  public TextView tvStatus;

  @NonNull
  public View viewArrowLeft;

  @NonNull
  public View viewArrowRight;

  @NonNull
  public View viewStatusColor;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
