/*
 * Gives typed access to a CardView-rooted item: a ProgramPrimaryButton, two LinearLayouts and two
 * TextViews as public fields, with the card itself returned by getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

public final class V2HomeReviewWellmetricsResultItemBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @NonNull
  public ProgramPrimaryButton btnReviewResults;

  @NonNull
  public LinearLayout iconView;

  @NonNull
  public LinearLayout lPointView;

  @NonNull
  public TextView tvDateResults;

  @NonNull
  public TextView tvPointEarned;

  /**
   * Narrows ViewBinding's View return type to CardView, so callers get card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
