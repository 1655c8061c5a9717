/*
 * Inflates the activity_coach_starting layout and binds its LinearLayout root to a
 * ProgramPrimaryButton, two ImageViews and a TextView. inflate creates the view tree and hands its
 * root to bind, which looks up each child by id in field order and throws if one is missing, so a
 * returned binding has every field set.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

public final class ActivityCoachStartingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgramPrimaryButton btnGetStarted;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imvTitle;

  @NonNull
  public final TextView tvPoint;

  private ActivityCoachStartingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgramPrimaryButton btnGetStarted, @NonNull ImageView imgClose,
      @NonNull ImageView imvTitle, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.imgClose = imgClose;
    this.imvTitle = imvTitle;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachStartingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the view is added afterwards, so
    // bind always receives the inflated root, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_coach_starting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachStartingBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error after a break can name the view not found.
    int id;
    missingId: {
      id = R.id.btnGetStarted;
      ProgramPrimaryButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imvTitle;
      ImageView imvTitle = ViewBindings.findChildViewById(rootView, id);
      if (imvTitle == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new ActivityCoachStartingBinding((LinearLayout) rootView, btnGetStarted, imgClose,
          imvTitle, tvPoint);
    }
    // Example: if imvTitle is absent, btnGetStarted and imgClose are found, id is R.id.imvTitle,
    // and the message ends with com.drarirel.amp:id/imvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
