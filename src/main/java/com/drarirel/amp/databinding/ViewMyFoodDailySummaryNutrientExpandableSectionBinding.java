/*
 * Holds typed references to the views of the nutrient expandable-section layout, so callers reach
 * them without repeated lookups. A caller gets an instance from inflate, which inflates the layout
 * and hands its root to bind, or calls bind directly on a root that is already inflated. bind
 * looks up each required child by id in field order. It then either builds the instance from all
 * of them or throws a NullPointerException naming the first id it could not find. Every reference
 * is final, so an instance never changes after construction.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ViewMyFoodDailySummaryNutrientExpandableSectionBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot hands out this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout arrowDownBackgroundView;

  @NonNull
  public final FrameLayout arrowUpBackgroundView;

  /**
   * Not found by id: bind stores the root itself here, so this field and getRoot() are the same
   * view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivNutrientIcon;

  @NonNull
  public final ImageView ivOverError;

  @NonNull
  public final TextView lblGam;

  @NonNull
  public final TextView tvDifferenceInfo;

  @NonNull
  public final TextView tvFatModeTag;

  @NonNull
  public final TextView tvNutrientName;

  @NonNull
  public final TextView tvTargetInfo;

  @NonNull
  public final TextView tvTotalGrams;

  @NonNull
  public final View vZoneColorDot;

  /**
   * Private, so instances come only from bind, after every required view has been found; each
   * argument is stored exactly as passed.
   */
  private ViewMyFoodDailySummaryNutrientExpandableSectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout arrowDownBackgroundView, @NonNull FrameLayout arrowUpBackgroundView,
      @NonNull LinearLayout container, @NonNull LinearLayout contentContainer,
      @NonNull LinearLayout headerContainer, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCustom, @NonNull ImageView ivNutrientIcon, @NonNull ImageView ivOverError,
      @NonNull TextView lblGam, @NonNull TextView tvDifferenceInfo, @NonNull TextView tvFatModeTag,
      @NonNull TextView tvNutrientName, @NonNull TextView tvTargetInfo,
      @NonNull TextView tvTotalGrams, @NonNull View vZoneColorDot) {
    this.rootView = rootView;
    this.arrowDownBackgroundView = arrowDownBackgroundView;
    this.arrowUpBackgroundView = arrowUpBackgroundView;
    this.container = container;
    this.contentContainer = contentContainer;
    this.headerContainer = headerContainer;
    this.ivArrow = ivArrow;
    this.ivCustom = ivCustom;
    this.ivNutrientIcon = ivNutrientIcon;
    this.ivOverError = ivOverError;
    this.lblGam = lblGam;
    this.tvDifferenceInfo = tvDifferenceInfo;
    this.tvFatModeTag = tvFatModeTag;
    this.tvNutrientName = tvNutrientName;
    this.tvTargetInfo = tvTargetInfo;
    this.tvTotalGrams = tvTotalGrams;
    this.vZoneColorDot = vZoneColorDot;
  }

  /**
   * Returns the same LinearLayout on every call, the one bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent is required even when attachToParent is false, because the inflater uses it to build
   * the root's layout params.
   */
  @NonNull
  public static ViewMyFoodDailySummaryNutrientExpandableSectionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; attaching, when asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.view_my_food_daily_summary_nutrient_expandable_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. ViewBindings.findChildViewById searches only below
   * rootView, never rootView itself. A view found with the right id but the wrong class fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public static ViewMyFoodDailySummaryNutrientExpandableSectionBinding bind(
      @NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Any break skips the return and falls through to the throw. Because the checks run in field
    // order, only the first missing id is reported: if both ivCustom and tvTotalGrams are absent,
    // the message names ivCustom.
    missingId: {
      id = R.id.arrowDownBackgroundView;
      FrameLayout arrowDownBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownBackgroundView == null) {
        break missingId;
      }

      id = R.id.arrowUpBackgroundView;
      FrameLayout arrowUpBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpBackgroundView == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a LinearLayout fails here
      // with ClassCastException, even if a later id is also missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCustom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.ivNutrientIcon;
      ImageView ivNutrientIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNutrientIcon == null) {
        break missingId;
      }

      id = R.id.ivOverError;
      ImageView ivOverError = ViewBindings.findChildViewById(rootView, id);
      if (ivOverError == null) {
        break missingId;
      }

      id = R.id.lblGam;
      TextView lblGam = ViewBindings.findChildViewById(rootView, id);
      if (lblGam == null) {
        break missingId;
      }

      id = R.id.tvDifferenceInfo;
      TextView tvDifferenceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferenceInfo == null) {
        break missingId;
      }

      id = R.id.tvFatModeTag;
      TextView tvFatModeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFatModeTag == null) {
        break missingId;
      }

      id = R.id.tvNutrientName;
      TextView tvNutrientName = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrientName == null) {
        break missingId;
      }

      id = R.id.tvTargetInfo;
      TextView tvTargetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetInfo == null) {
        break missingId;
      }

      id = R.id.tvTotalGrams;
      TextView tvTotalGrams = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGrams == null) {
        break missingId;
      }

      id = R.id.vZoneColorDot;
      View vZoneColorDot = ViewBindings.findChildViewById(rootView, id);
      if (vZoneColorDot == null) {
        break missingId;
      }

      // The root is cast once more for rootView and also passed as container, so both fields refer
      // to one object.
      return new ViewMyFoodDailySummaryNutrientExpandableSectionBinding((LinearLayout) rootView,
          arrowDownBackgroundView, arrowUpBackgroundView, container, contentContainer,
          headerContainer, ivArrow, ivCustom, ivNutrientIcon, ivOverError, lblGam,
          tvDifferenceInfo, tvFatModeTag, tvNutrientName, tvTargetInfo, tvTotalGrams,
          vZoneColorDot);
    }
    // Turns the numeric id into its resource name, so the message reads like
    // "com.drarirel.amp:id/ivArrow" instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
