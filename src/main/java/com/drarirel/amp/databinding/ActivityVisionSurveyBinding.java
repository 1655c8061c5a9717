/*
 * Gives typed access to the activity_vision_survey layout, a ConstraintLayout root with two
 * buttons, a close image, a SeekBar, a title and a NonSwipeViewPager. The inflate methods inflate
 * the layout and call bind. bind throws a NullPointerException naming the first absent id and
 * otherwise builds the instance.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;
import com.drarirel.amp.uicomponent.NonSwipeViewPager;

public final class ActivityVisionSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgramSecondaryButton btNegative;

  @NonNull
  public final ProgramPrimaryButton btPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SeekBar sbStep;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NonSwipeViewPager viewPager;

  private ActivityVisionSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramSecondaryButton btNegative, @NonNull ProgramPrimaryButton btPositive,
      @NonNull ImageView ivClose, @NonNull SeekBar sbStep, @NonNull TextView tvTitle,
      @NonNull NonSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.ivClose = ivClose;
    this.sbStep = sbStep;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisionSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisionSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's root, which bind casts to
    // ConstraintLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vision_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisionSurveyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bt_negative;
      // A view under bt_negative not assignable to ProgramSecondaryButton throws
      // ClassCastException here rather than the missing-view error; the same holds for bt_positive
      // and ProgramPrimaryButton below.
      ProgramSecondaryButton btNegative = rootView.findViewById(id);
      if (btNegative == null) {
        break missingId;
      }

      id = R.id.bt_positive;
      ProgramPrimaryButton btPositive = rootView.findViewById(id);
      if (btPositive == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sb_step;
      // sbStep is a platform SeekBar, so any SeekBar subclass in the layout also passes this
      // assignment.
      SeekBar sbStep = rootView.findViewById(id);
      if (sbStep == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // R.id.tvTitle is read as a TextView here and as a ProgramTextView in
      // ActivityWebViewBinding; each layout only has to satisfy its own binding.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all six lookups have passed.
      return new ActivityVisionSurveyBinding((ConstraintLayout) rootView, btNegative, btPositive,
          ivClose, sbStep, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
