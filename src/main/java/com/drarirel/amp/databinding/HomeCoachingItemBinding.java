/*
 * Holds typed references to a RelativeLayout-rooted layout whose CardView and three text views are
 * reachable as fields; getRoot returns the outer RelativeLayout, not the CardView.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class HomeCoachingItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public CardView cvCoaching;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvPoint;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
