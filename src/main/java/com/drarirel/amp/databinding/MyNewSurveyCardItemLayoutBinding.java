/*
 * Exposes a survey card's views, namely a CardView in addition to the root, an image, and labels
 * for the survey name, a required marker and an open action. getRoot returns the CardView kept in
 * rootView.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class MyNewSurveyCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @NonNull
  public CardView cardView;

  @NonNull
  public ImageView imageView1;

  @NonNull
  public TextView tvOpenSurvey;

  @NonNull
  public TextView tvRequired;

  @NonNull
  public TextView tvSurveyName;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
