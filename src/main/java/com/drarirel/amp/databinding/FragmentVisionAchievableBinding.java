/*
 * Gives typed access to a vision-survey screen whose ScrollView root holds a notice icon, two
 * LinearLayouts, a sliding selector and four text views. inflate builds the layout, optionally
 * attaches it to the parent, and passes the root to bind. bind checks the eight children in a
 * fixed order and throws on the first absent one; otherwise it passes them all to the private
 * constructor, so each instance holds non-null references.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.humanperformance.vision.survey.AchievableSlidingView;

public final class FragmentVisionAchievableBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @NonNull
  public ImageView iconNotice;

  @NonNull
  public LinearLayout llNotice;

  @NonNull
  public LinearLayout llVision;

  /**
   * Typed as the custom sliding view, so callers reach its API without casting.
   */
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

  /**
   * Private; bind is its only caller, and every argument it passes is non-null.
   */
  private FragmentVisionAchievableBinding(@NonNull ScrollView rootView,
      @NonNull ImageView iconNotice, @NonNull LinearLayout llNotice, @NonNull LinearLayout llVision,
      @NonNull AchievableSlidingView slider, @NonNull TextView tvGoal, @NonNull TextView tvHint,
      @NonNull TextView tvQuestion, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.iconNotice = iconNotice;
    this.llNotice = llNotice;
    this.llVision = llVision;
    this.slider = slider;
    this.tvGoal = tvGoal;
    this.tvHint = tvHint;
    this.tvQuestion = tvQuestion;
    this.tvReason = tvReason;
  }

  /**
   * Inflates and binds together. A true attachToParent needs a non-null parent, since the root is
   * added to it directly.
   */
  @NonNull
  public static FragmentVisionAchievableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's layout parameters and the call
    // returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_vision_achievable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: iconNotice, llNotice, llVision, slider, tvGoal, tvHint, tvQuestion, tvReason.
   * If slider is absent, the first three succeed and the error names slider.
   */
  @NonNull
  public static FragmentVisionAchievableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconNotice;
      ImageView iconNotice = ViewBindings.findChildViewById(rootView, id);
      if (iconNotice == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llVision;
      LinearLayout llVision = ViewBindings.findChildViewById(rootView, id);
      if (llVision == null) {
        break missingId;
      }

      id = R.id.slider;
      AchievableSlidingView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tvGoal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The root must be a ScrollView, matching the return type of getRoot; another type raises
      // ClassCastException.
      return new FragmentVisionAchievableBinding((ScrollView) rootView, iconNotice, llNotice,
          llVision, slider, tvGoal, tvHint, tvQuestion, tvReason);
    }
    // Converts the failing ID to a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
