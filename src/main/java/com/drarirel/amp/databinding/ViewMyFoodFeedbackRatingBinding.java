/*
 * Binds the seven views of the view_my_food_feedback_rating layout: four ImageViews and three
 * LinearLayout containers, all under a LinearLayout root. bind resolves every one by ID before
 * building the object, and inflate creates the layout and passes its root to bind. A caller that
 * gets a binding can therefore use every field without null checks.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ViewMyFoodFeedbackRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDislike;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView ivDisliked;

  @NonNull
  public final ImageView ivLiked;

  @NonNull
  public final LinearLayout ratingButtonContainer;

  @NonNull
  public final LinearLayout ratingNegativeResultContainer;

  @NonNull
  public final LinearLayout ratingPositiveResultContainer;

  /**
   * Arguments are passed positionally in field order. Swapping two of the same-typed ImageView
   * parameters in the call from bind would still compile but bind the wrong views.
   */
  private ViewMyFoodFeedbackRatingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDislike, @NonNull ImageView btnLike, @NonNull ImageView ivDisliked,
      @NonNull ImageView ivLiked, @NonNull LinearLayout ratingButtonContainer,
      @NonNull LinearLayout ratingNegativeResultContainer,
      @NonNull LinearLayout ratingPositiveResultContainer) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.ivDisliked = ivDisliked;
    this.ivLiked = ivLiked;
    this.ratingButtonContainer = ratingButtonContainer;
    this.ratingNegativeResultContainer = ratingNegativeResultContainer;
    this.ratingPositiveResultContainer = ratingPositiveResultContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyFoodFeedbackRatingBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups follow the same pattern: set id, search, break on null. The order only
    // decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.btnDislike;
      ImageView btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btnLike;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.ivDisliked;
      ImageView ivDisliked = ViewBindings.findChildViewById(rootView, id);
      if (ivDisliked == null) {
        break missingId;
      }

      id = R.id.ivLiked;
      ImageView ivLiked = ViewBindings.findChildViewById(rootView, id);
      if (ivLiked == null) {
        break missingId;
      }

      id = R.id.ratingButtonContainer;
      // The result is cast to LinearLayout at assignment, so a view with this ID of another class
      // throws ClassCastException here rather than reaching the null check.
      LinearLayout ratingButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonContainer == null) {
        break missingId;
      }

      id = R.id.ratingNegativeResultContainer;
      LinearLayout ratingNegativeResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingNegativeResultContainer == null) {
        break missingId;
      }

      id = R.id.ratingPositiveResultContainer;
      LinearLayout ratingPositiveResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingPositiveResultContainer == null) {
        break missingId;
      }

      return new ViewMyFoodFeedbackRatingBinding((LinearLayout) rootView, btnDislike, btnLike,
          ivDisliked, ivLiked, ratingButtonContainer, ratingNegativeResultContainer,
          ratingPositiveResultContainer);
    }
    // Example: if btnDislike and btnLike exist but ivDisliked and ivLiked both do not, only
    // ivDisliked is reported, since the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMyFoodFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. attachToParent true with a null
    // parent is not allowed, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_my_food_feedback_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
