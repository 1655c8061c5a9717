/*
 * Binds a screen whose root is a LinearLayout to final typed fields: a header, a back image, a
 * toolbar, two description texts and four BloodPressureInfoView rows. inflate builds
 * R.layout.activity_my_data_detail_blood_pressure_info and passes the root to bind. bind looks up
 * the nine views by ID in field order and either builds the binding or throws an exception naming
 * the first missing ID.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.profile.mydatadetail.views.BloodPressureInfoView;

public final class ActivityMyDataDetailBloodPressureInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final BloodPressureInfoView vElevated;

  @NonNull
  public final BloodPressureInfoView vNormal;

  @NonNull
  public final BloodPressureInfoView vStage1Hyper;

  @NonNull
  public final BloodPressureInfoView vStage2Hyper;

  /**
   * Four BloodPressureInfoView parameters and two TextViews sit in runs. Swapping vNormal and
   * vElevated at the call site would compile and put each row's view under the other's field.
   */
  private ActivityMyDataDetailBloodPressureInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerView, @NonNull ImageView imgBack, @NonNull Toolbar toolbar,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull BloodPressureInfoView vElevated,
      @NonNull BloodPressureInfoView vNormal, @NonNull BloodPressureInfoView vStage1Hyper,
      @NonNull BloodPressureInfoView vStage2Hyper) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.vElevated = vElevated;
    this.vNormal = vNormal;
    this.vStage1Hyper = vStage1Hyper;
    this.vStage2Hyper = vStage2Hyper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDataDetailBloodPressureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A root inflated with no parent gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDataDetailBloodPressureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_my_data_detail_blood_pressure_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDataDetailBloodPressureInfoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first null. If vElevated and vStage2Hyper were
    // both absent, the break at vElevated leaves id as R.id.vElevated, and vStage2Hyper is never
    // looked up.
    missingId: {
      id = R.id.headerView;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.vElevated;
      // The lookup returns the view typed by this assignment. findChildViewById searches only the
      // views beneath rootView and yields null when none matches.
      BloodPressureInfoView vElevated = ViewBindings.findChildViewById(rootView, id);
      if (vElevated == null) {
        break missingId;
      }

      id = R.id.vNormal;
      BloodPressureInfoView vNormal = ViewBindings.findChildViewById(rootView, id);
      if (vNormal == null) {
        break missingId;
      }

      id = R.id.vStage1Hyper;
      BloodPressureInfoView vStage1Hyper = ViewBindings.findChildViewById(rootView, id);
      if (vStage1Hyper == null) {
        break missingId;
      }

      id = R.id.vStage2Hyper;
      BloodPressureInfoView vStage2Hyper = ViewBindings.findChildViewById(rootView, id);
      if (vStage2Hyper == null) {
        break missingId;
      }

      // Reached only after all nine views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityMyDataDetailBloodPressureInfoBinding((LinearLayout) rootView, headerView,
          imgBack, toolbar, tvDesc1, tvDesc2, vElevated, vNormal, vStage1Hyper, vStage2Hyper);
    }
    // getResourceName gives the package:type/entry name of the failing ID, so the message names
    // the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
