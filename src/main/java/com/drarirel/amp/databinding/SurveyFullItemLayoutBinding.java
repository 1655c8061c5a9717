/*
 * Holds references to a survey item laid out in a CardView: a background ImageView and the
 * tvSurveyName and tvOpenSurvey texts. getRoot exposes the card as a View.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class SurveyFullItemLayoutBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @NonNull
  public ImageView imgSurveyBackground;

  @NonNull
  public TextView tvOpenSurvey;

  @NonNull
  public TextView tvSurveyName;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
