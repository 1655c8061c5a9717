/*
 * Holds references to a survey title layout rooted at a LinearLayout, with a background ImageView
 * and a survey-name TextView. getRoot returns the LinearLayout typed as View.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SurveyTitleLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView imgSurveyBackground;

  @NonNull
  public TextView tvSurveyName;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
