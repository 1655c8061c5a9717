/*
 * Holds a frame for an icon source and two ranking texts, named for the active and inactive
 * states, inside a RelativeLayout returned by getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PilarTargetItemLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public FrameLayout flIconSource;

  @NonNull
  public TextView tvRankingActive;

  @NonNull
  public TextView tvRankingInActive;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
