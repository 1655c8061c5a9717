/*
 * Wraps one inflated layout whose root is a RelativeLayout and exposes eight of its descendant
 * views as typed final fields. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks each view up by ID in a fixed order and builds the instance only when all of
 * them are found; otherwise it throws a NullPointerException naming the first missing ID. Callers
 * may also call bind directly on a view they inflated themselves. Instances do not change after
 * construction, and getRoot returns the same root view that bind received.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class V2HomeWellmetricsLastestAppBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvApp;

  @NonNull
  public final ImageView ivAppDateTime;

  @NonNull
  public final ImageView ivAppHint;

  @NonNull
  public final ImageView ivAppLocation;

  @NonNull
  public final TextView tvAppDateTime;

  @NonNull
  public final TextView tvAppLocation;

  @NonNull
  public final ProgramTextView tvManageApp;

  @NonNull
  public final TextView tvPoint;

  /**
   * Private, so bind is the only place that creates instances, and it passes only views it has
   * just found as non-null.
   */
  private V2HomeWellmetricsLastestAppBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvApp, @NonNull ImageView ivAppDateTime, @NonNull ImageView ivAppHint,
      @NonNull ImageView ivAppLocation, @NonNull TextView tvAppDateTime,
      @NonNull TextView tvAppLocation, @NonNull ProgramTextView tvManageApp,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.cvApp = cvApp;
    this.ivAppDateTime = ivAppDateTime;
    this.ivAppHint = ivAppHint;
    this.ivAppLocation = ivAppLocation;
    this.tvAppDateTime = tvAppDateTime;
    this.tvAppLocation = tvAppLocation;
    this.tvManageApp = tvManageApp;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2HomeWellmetricsLastestAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2HomeWellmetricsLastestAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies matching layout params, and
    // attaching is done separately below, before bind runs.
    View root = inflater.inflate(R.layout.v2_home_wellmetrics_lastest_app, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2HomeWellmetricsLastestAppBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvApp;
      CardView cvApp = rootView.findViewById(id);
      if (cvApp == null) {
        break missingId;
      }

      id = R.id.ivAppDateTime;
      ImageView ivAppDateTime = rootView.findViewById(id);
      if (ivAppDateTime == null) {
        break missingId;
      }

      id = R.id.ivAppHint;
      ImageView ivAppHint = rootView.findViewById(id);
      if (ivAppHint == null) {
        break missingId;
      }

      id = R.id.ivAppLocation;
      ImageView ivAppLocation = rootView.findViewById(id);
      if (ivAppLocation == null) {
        break missingId;
      }

      id = R.id.tvAppDateTime;
      TextView tvAppDateTime = rootView.findViewById(id);
      if (tvAppDateTime == null) {
        break missingId;
      }

      id = R.id.tvAppLocation;
      TextView tvAppLocation = rootView.findViewById(id);
      if (tvAppLocation == null) {
        break missingId;
      }

      id = R.id.tvManageApp;
      ProgramTextView tvManageApp = rootView.findViewById(id);
      if (tvManageApp == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of any other type throws
      // ClassCastException here, after every lookup has succeeded.
      return new V2HomeWellmetricsLastestAppBinding((RelativeLayout) rootView, cvApp, ivAppDateTime,
          ivAppHint, ivAppLocation, tvAppDateTime, tvAppLocation, tvManageApp, tvPoint);
    }
    // id still holds the ID whose lookup failed. For example, if cvApp and ivAppDateTime are found
    // but ivAppHint is not, id is R.id.ivAppHint and the message ends with its
    // package:id/ivAppHint resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
