/*
 * Wraps an inflated view tree with a LinearLayout root and exposes thirteen of its views as typed
 * final fields: containers, image views and text views. Instances come only from the static bind
 * method. bind looks up each view by id in a fixed order and passes all of them to the private
 * constructor together, so no field is ever null. The first id that is not found ends the lookups
 * and becomes a NullPointerException naming that resource.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutSavedFavoritesEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fakeMacrosContainer;

  @NonNull
  public final ConstraintLayout fakeMacrosContentContainer;

  @NonNull
  public final ImageView icFakeDeleteFood;

  @NonNull
  public final ImageView icFakeFavoriteFood;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final ShapeableImageView ivFakeMealLogo;

  @NonNull
  public final ImageView ivFavoriteIcon;

  @NonNull
  public final ConstraintLayout leftEmptyContainer;

  @NonNull
  public final FrameLayout rightEmptyContainer;

  @NonNull
  public final RelativeLayout tapFavoriteContainer;

  @NonNull
  public final TextView tvEmptyInstruction;

  @NonNull
  public final TextView tvFakeFat;

  @NonNull
  public final TextView tvFakeRating;

  /**
   * Private, so bind is the sole factory, and every argument has already been checked for null.
   * Several parameters share a type: four plain ImageViews, two ConstraintLayouts and three
   * TextViews. Argument order must therefore match bind's return statement exactly, because
   * swapping two views of the same type would still compile.
   */
  private LayoutSavedFavoritesEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fakeMacrosContainer,
      @NonNull ConstraintLayout fakeMacrosContentContainer, @NonNull ImageView icFakeDeleteFood,
      @NonNull ImageView icFakeFavoriteFood, @NonNull ImageView ivEmptyIcon,
      @NonNull ShapeableImageView ivFakeMealLogo, @NonNull ImageView ivFavoriteIcon,
      @NonNull ConstraintLayout leftEmptyContainer, @NonNull FrameLayout rightEmptyContainer,
      @NonNull RelativeLayout tapFavoriteContainer, @NonNull TextView tvEmptyInstruction,
      @NonNull TextView tvFakeFat, @NonNull TextView tvFakeRating) {
    this.rootView = rootView;
    this.fakeMacrosContainer = fakeMacrosContainer;
    this.fakeMacrosContentContainer = fakeMacrosContentContainer;
    this.icFakeDeleteFood = icFakeDeleteFood;
    this.icFakeFavoriteFood = icFakeFavoriteFood;
    this.ivEmptyIcon = ivEmptyIcon;
    this.ivFakeMealLogo = ivFakeMealLogo;
    this.ivFavoriteIcon = ivFavoriteIcon;
    this.leftEmptyContainer = leftEmptyContainer;
    this.rightEmptyContainer = rightEmptyContainer;
    this.tapFavoriteContainer = tapFavoriteContainer;
    this.tvEmptyInstruction = tvEmptyInstruction;
    this.tvFakeFat = tvFakeFat;
    this.tvFakeRating = tvFakeRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Callers pass a tree they inflated themselves, and each id is looked for among the views under
   * rootView. The thirteen lookups run in field order and stop at the first miss. For example, if
   * only ivFavoriteIcon is absent, the first six lookups succeed and the seventh returns null. The
   * exception then names ivFavoriteIcon, and tvFakeRating and the other later ids are never
   * checked.
   */
  @NonNull
  public static LayoutSavedFavoritesEmptyStateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a failed lookup leaves id holding exactly
      // the value the error message needs.
      id = R.id.fakeMacrosContainer;
      LinearLayout fakeMacrosContainer = ViewBindings.findChildViewById(rootView, id);
      if (fakeMacrosContainer == null) {
        break missingId;
      }

      id = R.id.fakeMacrosContentContainer;
      ConstraintLayout fakeMacrosContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fakeMacrosContentContainer == null) {
        break missingId;
      }

      id = R.id.icFakeDeleteFood;
      ImageView icFakeDeleteFood = ViewBindings.findChildViewById(rootView, id);
      if (icFakeDeleteFood == null) {
        break missingId;
      }

      id = R.id.icFakeFavoriteFood;
      ImageView icFakeFavoriteFood = ViewBindings.findChildViewById(rootView, id);
      if (icFakeFavoriteFood == null) {
        break missingId;
      }

      id = R.id.ivEmptyIcon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.ivFakeMealLogo;
      // The generic lookup result is cast to ShapeableImageView on assignment, so a view of
      // another type under this id throws ClassCastException rather than breaking to the error
      // path.
      ShapeableImageView ivFakeMealLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFakeMealLogo == null) {
        break missingId;
      }

      id = R.id.ivFavoriteIcon;
      ImageView ivFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.leftEmptyContainer;
      ConstraintLayout leftEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftEmptyContainer == null) {
        break missingId;
      }

      id = R.id.rightEmptyContainer;
      FrameLayout rightEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightEmptyContainer == null) {
        break missingId;
      }

      id = R.id.tapFavoriteContainer;
      RelativeLayout tapFavoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (tapFavoriteContainer == null) {
        break missingId;
      }

      id = R.id.tvEmptyInstruction;
      TextView tvEmptyInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyInstruction == null) {
        break missingId;
      }

      id = R.id.tvFakeFat;
      TextView tvFakeFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeFat == null) {
        break missingId;
      }

      id = R.id.tvFakeRating;
      TextView tvFakeRating = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeRating == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The cast still requires the
      // root itself to be a LinearLayout.
      return new LayoutSavedFavoritesEmptyStateBinding((LinearLayout) rootView,
          fakeMacrosContainer, fakeMacrosContentContainer, icFakeDeleteFood, icFakeFavoriteFood,
          ivEmptyIcon, ivFakeMealLogo, ivFavoriteIcon, leftEmptyContainer, rightEmptyContainer,
          tapFavoriteContainer, tvEmptyInstruction, tvFakeFat, tvFakeRating);
    }
    // Resolves the failed numeric id to its full resource name, so the message ends with an entry
    // such as id/tvFakeFat rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
