/*
 * Gives typed access to a survey card that shows progress: the card, an image, the survey name, a
 * progress label, and an AMPHorizontalProgressBar alongside a LinearLayout. getRoot returns the
 * CardView held in rootView, which satisfies the ViewBinding interface.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;

public final class MyProgressSurveyCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @NonNull
  public CardView cardView;

  @NonNull
  public ImageView imageView1;

  @NonNull
  public LinearLayout llProgress;

  @NonNull
  public AMPHorizontalProgressBar surveyProgressBar;

  @NonNull
  public TextView tvSurveyName;

  @NonNull
  public TextView tvSurveyProgress;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
