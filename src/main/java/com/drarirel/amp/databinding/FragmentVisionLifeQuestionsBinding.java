package com.drarirel.amp.databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.humanperformance.vision.views.QuestionView;

/**
 * A ScrollView root with a ConstraintLayout container, two QuestionView fields for goal and
 * reason, and one question text.
 */
public final class FragmentVisionLifeQuestionsBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @NonNull
  public ConstraintLayout clContainer;

  @NonNull
  public QuestionView qvGoal;

  @NonNull
  public QuestionView qvReason;

  @NonNull
  public TextView tvQuestion;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
