/*
 * Holds a LinearLayout root plus four views (a CardView, a LinearLayout, a TextView and a
 * ProgramTextView) as final public fields, so code that fills this item reads them directly.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class AboutProgramLevelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearLayoutLevel;

  @NonNull
  public final TextView tvLevelName;

  /**
   * tvLevelNumber is typed as the app's ProgramTextView rather than a plain TextView, so callers
   * get that type without a cast.
   */
  @NonNull
  public final ProgramTextView tvLevelNumber;

  private AboutProgramLevelItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout linearLayoutLevel,
      @NonNull TextView tvLevelName, @NonNull ProgramTextView tvLevelNumber) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.linearLayoutLevel = linearLayoutLevel;
    this.tvLevelName = tvLevelName;
    this.tvLevelNumber = tvLevelNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
