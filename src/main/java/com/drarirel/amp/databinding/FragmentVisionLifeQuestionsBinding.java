/*
 * Gives typed access to a vision life-questions screen: a ScrollView root with a ConstraintLayout
 * container, two QuestionView entries and a text view. inflate builds the layout, optionally
 * attaches it, and passes the root to bind. bind finds the four children in order, throws on the
 * first absent ID, and otherwise builds the holder through the private constructor.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.humanperformance.vision.views.QuestionView;

public final class FragmentVisionLifeQuestionsBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  /**
   * Bound as a child of the ScrollView root, so it is distinct from the root itself.
   */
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

  /**
   * Private; bind is its only caller and has checked every argument for null.
   */
  private FragmentVisionLifeQuestionsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull QuestionView qvGoal,
      @NonNull QuestionView qvReason, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.qvGoal = qvGoal;
    this.qvReason = qvReason;
    this.tvQuestion = tvQuestion;
  }

  /**
   * A true attachToParent requires a non-null parent. The layout is inflated without attaching, so
   * the returned root is the layout's own top view.
   */
  @NonNull
  public static FragmentVisionLifeQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vision_life_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks clContainer, qvGoal, qvReason and tvQuestion in that order. If qvGoal is missing, the
   * error names qvGoal and the last two are never looked up.
   */
  @NonNull
  public static FragmentVisionLifeQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.qvGoal;
      QuestionView qvGoal = ViewBindings.findChildViewById(rootView, id);
      if (qvGoal == null) {
        break missingId;
      }

      id = R.id.qvReason;
      QuestionView qvReason = ViewBindings.findChildViewById(rootView, id);
      if (qvReason == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root must be a ScrollView, matching the return type of getRoot; any other type raises
      // ClassCastException.
      return new FragmentVisionLifeQuestionsBinding((ScrollView) rootView, clContainer, qvGoal,
          qvReason, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
