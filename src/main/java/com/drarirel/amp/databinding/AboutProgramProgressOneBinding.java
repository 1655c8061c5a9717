/*
 * Holds a LinearLayout root, an AMPSeekBar and three TextViews as final public fields behind the
 * ViewBinding interface.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPSeekBar;

public final class AboutProgramProgressOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AMPSeekBar sbProgress;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvLevelNamePoint;

  @NonNull
  public final TextView tvStartPoint;

  /**
   * Three parameters are TextViews, taken in the order tvEndPoint, tvLevelNamePoint, tvStartPoint;
   * a mix-up in that order compiles but puts each reference in the wrong field.
   */
  private AboutProgramProgressOneBinding(@NonNull LinearLayout rootView,
      @NonNull AMPSeekBar sbProgress, @NonNull TextView tvEndPoint,
      @NonNull TextView tvLevelNamePoint, @NonNull TextView tvStartPoint) {
    this.rootView = rootView;
    this.sbProgress = sbProgress;
    this.tvEndPoint = tvEndPoint;
    this.tvLevelNamePoint = tvLevelNamePoint;
    this.tvStartPoint = tvStartPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
