package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.humanperformance.vision.survey.AchievableSlidingView;

/**
 * A ScrollView root holding a notice row with an icon, a vision container, an
 * AchievableSlidingView slider, and goal, hint, question and reason texts.
 */
public final class FragmentVisionAchievableBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @NonNull
  public ImageView iconNotice;

  @NonNull
  public LinearLayout llNotice;

  @NonNull
  public LinearLayout llVision;

  @NonNull
  public AchievableSlidingView slider;

  @NonNull
  public TextView tvGoal;

  @NonNull
  public TextView tvHint;

  @NonNull
  public TextView tvQuestion;

  @NonNull
  public TextView tvReason;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
