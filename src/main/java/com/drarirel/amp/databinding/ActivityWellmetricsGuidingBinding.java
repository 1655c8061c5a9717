/*
 * Gives typed access to the activity_wellmetrics_guiding layout, a ConstraintLayout root with a
 * close image, a CircleIndicator, five text views and a ViewPager. The inflate methods inflate the
 * layout and call bind. bind throws a NullPointerException naming the first absent id and
 * otherwise builds the instance.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.drarirel.amp.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityWellmetricsGuidingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * A CircleIndicator from the me.relex.circleindicator library; bind does not connect it to
   * vpGuiding, so any such link is made outside this class.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStepDesc;

  @NonNull
  public final TextView tvStepTitleCurrent;

  @NonNull
  public final TextView tvStepTitleNew;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpGuiding;

  private ActivityWellmetricsGuidingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull CircleIndicator indicator, @NonNull TextView tvDesc,
      @NonNull TextView tvStepDesc, @NonNull TextView tvStepTitleCurrent,
      @NonNull TextView tvStepTitleNew, @NonNull TextView tvTitle,
      @NonNull ViewPager vpGuiding) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.indicator = indicator;
    this.tvDesc = tvDesc;
    this.tvStepDesc = tvStepDesc;
    this.tvStepTitleCurrent = tvStepTitleCurrent;
    this.tvStepTitleNew = tvStepTitleNew;
    this.tvTitle = tvTitle;
    this.vpGuiding = vpGuiding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellmetricsGuidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellmetricsGuidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's root, which bind casts to
    // ConstraintLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wellmetrics_guiding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellmetricsGuidingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Eight lookups run in field order; with tv_step_title_current and tv_step_title_new both
    // absent, the message names only tv_step_title_current.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_step_desc;
      TextView tvStepDesc = rootView.findViewById(id);
      if (tvStepDesc == null) {
        break missingId;
      }

      id = R.id.tv_step_title_current;
      TextView tvStepTitleCurrent = rootView.findViewById(id);
      if (tvStepTitleCurrent == null) {
        break missingId;
      }

      id = R.id.tv_step_title_new;
      TextView tvStepTitleNew = rootView.findViewById(id);
      if (tvStepTitleNew == null) {
        break missingId;
      }

      // This is the underscored id tv_title, distinct from R.id.tvTitle used by the welcome,
      // web-view and vision-survey bindings; the two names are separate ids, not aliases.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_guiding;
      ViewPager vpGuiding = rootView.findViewById(id);
      if (vpGuiding == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all eight lookups have passed.
      return new ActivityWellmetricsGuidingBinding((ConstraintLayout) rootView, imgClose, indicator,
          tvDesc, tvStepDesc, tvStepTitleCurrent, tvStepTitleNew, tvTitle, vpGuiding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
