/*
 * Wraps the macro_info_popup_layout view tree in typed references. inflate builds the tree from
 * the layout resource and hands its root to bind. bind looks up each required child by ID in a
 * fixed order, then passes them all to the private constructor. Callers then reach the header, the
 * close icon, the carb, fat, fiber and protein icons and labels, the title and the description
 * through the public final fields. getRoot gives the FrameLayout at the top. A missing child stops
 * construction with an exception naming the first absent ID, so no instance is built with a view
 * left out.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class MacroInfoPopupLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivCarb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFat;

  @NonNull
  public final ImageView ivFiber;

  @NonNull
  public final ImageView ivProtein;

  @NonNull
  public final TextView lblCarbs;

  @NonNull
  public final TextView lblFat;

  @NonNull
  public final TextView lblFiber;

  @NonNull
  public final TextView lblProtein;

  @NonNull
  public final TextView tvAdjustIngredientTitle;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * non-null view.
   */
  private MacroInfoPopupLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout header, @NonNull ImageView ivCarb, @NonNull ImageView ivClose,
      @NonNull ImageView ivFat, @NonNull ImageView ivFiber, @NonNull ImageView ivProtein,
      @NonNull TextView lblCarbs, @NonNull TextView lblFat, @NonNull TextView lblFiber,
      @NonNull TextView lblProtein, @NonNull TextView tvAdjustIngredientTitle,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.header = header;
    this.ivCarb = ivCarb;
    this.ivClose = ivClose;
    this.ivFat = ivFat;
    this.ivFiber = ivFiber;
    this.ivProtein = ivProtein;
    this.lblCarbs = lblCarbs;
    this.lblFat = lblFat;
    this.lblFiber = lblFiber;
    this.lblProtein = lblProtein;
    this.tvAdjustIngredientTitle = tvAdjustIngredientTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static MacroInfoPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MacroInfoPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflated root
    // itself comes back and can be bound; a given parent only supplies matching layout parameters.
    View root = inflater.inflate(R.layout.macro_info_popup_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView cannot be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MacroInfoPopupLayoutBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Each break leaves this labeled block at the first missing view and skips the constructor;
    // only reaching its end returns a binding.
    missingId: {
      id = R.id.header;
      // findChildViewById searches the views under rootView for the ID; null means the inflated
      // layout has no such view.
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivCarb;
      ImageView ivCarb = ViewBindings.findChildViewById(rootView, id);
      if (ivCarb == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFat;
      ImageView ivFat = ViewBindings.findChildViewById(rootView, id);
      if (ivFat == null) {
        break missingId;
      }

      id = R.id.ivFiber;
      ImageView ivFiber = ViewBindings.findChildViewById(rootView, id);
      if (ivFiber == null) {
        break missingId;
      }

      id = R.id.ivProtein;
      ImageView ivProtein = ViewBindings.findChildViewById(rootView, id);
      if (ivProtein == null) {
        break missingId;
      }

      id = R.id.lblCarbs;
      TextView lblCarbs = ViewBindings.findChildViewById(rootView, id);
      if (lblCarbs == null) {
        break missingId;
      }

      id = R.id.lblFat;
      TextView lblFat = ViewBindings.findChildViewById(rootView, id);
      if (lblFat == null) {
        break missingId;
      }

      id = R.id.lblFiber;
      TextView lblFiber = ViewBindings.findChildViewById(rootView, id);
      if (lblFiber == null) {
        break missingId;
      }

      id = R.id.lblProtein;
      TextView lblProtein = ViewBindings.findChildViewById(rootView, id);
      if (lblProtein == null) {
        break missingId;
      }

      id = R.id.tvAdjustIngredientTitle;
      TextView tvAdjustIngredientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustIngredientTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new MacroInfoPopupLayoutBinding((FrameLayout) rootView, header, ivCarb, ivClose,
          ivFat, ivFiber, ivProtein, lblCarbs, lblFat, lblFiber, lblProtein, tvAdjustIngredientTitle,
          tvDescription);
    }
    // Turns the int ID into its package:type/name form, for example
    // com.drarirel.amp:id/tvDescription when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, puts the absent ID in the message instead of leaving a field to
    // fail at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
