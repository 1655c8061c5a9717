/*
 * Holds typed references to the views of a layout rooted in a LinearLayout, including a SeekBar
 * and the views around it, so callers reach them as fields; getRoot hands back the stored root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HeartBeatSlidingViewLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LinearLayout content;

  @NonNull
  public SeekBar sliding;

  @NonNull
  public RelativeLayout tickMarkLabelsRl;

  @NonNull
  public TextView tvValue;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
