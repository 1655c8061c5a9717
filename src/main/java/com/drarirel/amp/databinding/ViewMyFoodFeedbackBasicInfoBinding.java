/*
 * Holds typed references to the views of the meal feedback basic-info layout, whose root is a
 * ConstraintLayout. inflate creates the layout under a parent and passes the result to bind; bind
 * can also be called on an existing root. bind resolves twenty-one children by id, in the same
 * order as the fields. It either builds the instance or throws a NullPointerException naming the
 * first missing id. No public field refers to the root itself; each is found by id below it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.ClipOutlineImageView;
import com.drarirel.amp.uicomponent.MealFavoriteButtonView;
import com.drarirel.amp.uicomponent.V2PrimaryRoundButton;

public final class ViewMyFoodFeedbackBasicInfoBinding implements ViewBinding {
  /**
   * The ConstraintLayout bind was given; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseOverlay;

  /**
   * btnDelete, btnEditFood and mealType share the type V2PrimaryRoundButton. Each lookup casts to
   * its own declared type, so swapping a view's class for one of these ids gives
   * ClassCastException during bind.
   */
  @NonNull
  public final V2PrimaryRoundButton btnDelete;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final V2PrimaryRoundButton btnEditFood;

  @NonNull
  public final MealFavoriteButtonView btnFavorite;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Found by id under the root, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout editOverlayContainer;

  @NonNull
  public final FrameLayout foodIconContainer;

  @NonNull
  public final ImageView foodIconImg;

  @NonNull
  public final FrameLayout foodIconImgContainer;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ConstraintLayout infoContainer;

  /**
   * Declared as ClipOutlineImageView, not ImageView, so the layout must use that class for mealImg
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final ClipOutlineImageView mealImg;

  @NonNull
  public final ConstraintLayout mealImgContainer;

  @NonNull
  public final V2PrimaryRoundButton mealType;

  @NonNull
  public final ConstraintLayout timeInfoContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMealName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeZone;

  /**
   * Private, so bind is the only way to create an instance, and only after every view was found;
   * arguments are stored unchanged.
   */
  private ViewMyFoodFeedbackBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseOverlay, @NonNull V2PrimaryRoundButton btnDelete,
      @NonNull ImageView btnEdit, @NonNull V2PrimaryRoundButton btnEditFood,
      @NonNull MealFavoriteButtonView btnFavorite, @NonNull LinearLayout buttonContainer,
      @NonNull ConstraintLayout editOverlayContainer, @NonNull FrameLayout foodIconContainer,
      @NonNull ImageView foodIconImg, @NonNull FrameLayout foodIconImgContainer,
      @NonNull ImageView imgCalendar, @NonNull ImageView imgClock,
      @NonNull ConstraintLayout infoContainer, @NonNull ClipOutlineImageView mealImg,
      @NonNull ConstraintLayout mealImgContainer, @NonNull V2PrimaryRoundButton mealType,
      @NonNull ConstraintLayout timeInfoContainer, @NonNull TextView tvDate,
      @NonNull TextView tvMealName, @NonNull TextView tvTime, @NonNull TextView tvTimeZone) {
    this.rootView = rootView;
    this.btnCloseOverlay = btnCloseOverlay;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnEditFood = btnEditFood;
    this.btnFavorite = btnFavorite;
    this.buttonContainer = buttonContainer;
    this.editOverlayContainer = editOverlayContainer;
    this.foodIconContainer = foodIconContainer;
    this.foodIconImg = foodIconImg;
    this.foodIconImgContainer = foodIconImgContainer;
    this.imgCalendar = imgCalendar;
    this.imgClock = imgClock;
    this.infoContainer = infoContainer;
    this.mealImg = mealImg;
    this.mealImgContainer = mealImgContainer;
    this.mealType = mealType;
    this.timeInfoContainer = timeInfoContainer;
    this.tvDate = tvDate;
    this.tvMealName = tvMealName;
    this.tvTime = tvTime;
    this.tvTimeZone = tvTimeZone;
  }

  /**
   * Returns the same root on each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null even when attachToParent is false, because the inflater uses it to
   * create the root's layout params.
   */
  @NonNull
  public static ViewMyFoodFeedbackBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value as the layout's root instead of parent;
    // parent.addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.view_my_food_feedback_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root reaches bind whether or not it was attached, so a layout missing any id throws even
    // after addView has run.
    return bind(root);
  }

  /**
   * Searches below rootView only, through ViewBindings.findChildViewById; rootView itself is never
   * matched by id.
   */
  @NonNull
  public static ViewMyFoodFeedbackBasicInfoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup, skipping the
    // return. Example: if buttonContainer is absent, the five lookups before it succeed, then id
    // is R.id.buttonContainer when control reaches the throw.
    missingId: {
      id = R.id.btnCloseOverlay;
      ImageView btnCloseOverlay = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseOverlay == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      V2PrimaryRoundButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnEditFood;
      V2PrimaryRoundButton btnEditFood = ViewBindings.findChildViewById(rootView, id);
      if (btnEditFood == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      MealFavoriteButtonView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.editOverlayContainer;
      ConstraintLayout editOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (editOverlayContainer == null) {
        break missingId;
      }

      id = R.id.foodIconContainer;
      FrameLayout foodIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (foodIconContainer == null) {
        break missingId;
      }

      id = R.id.foodIconImg;
      ImageView foodIconImg = ViewBindings.findChildViewById(rootView, id);
      if (foodIconImg == null) {
        break missingId;
      }

      id = R.id.foodIconImgContainer;
      FrameLayout foodIconImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (foodIconImgContainer == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgClock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.mealImg;
      ClipOutlineImageView mealImg = ViewBindings.findChildViewById(rootView, id);
      if (mealImg == null) {
        break missingId;
      }

      id = R.id.mealImgContainer;
      ConstraintLayout mealImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (mealImgContainer == null) {
        break missingId;
      }

      id = R.id.mealType;
      V2PrimaryRoundButton mealType = ViewBindings.findChildViewById(rootView, id);
      if (mealType == null) {
        break missingId;
      }

      id = R.id.timeInfoContainer;
      ConstraintLayout timeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMealName;
      TextView tvMealName = ViewBindings.findChildViewById(rootView, id);
      if (tvMealName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeZone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after all twenty-one lookups have succeeded, so a missing id is reported first.
      return new ViewMyFoodFeedbackBasicInfoBinding((ConstraintLayout) rootView, btnCloseOverlay,
          btnDelete, btnEdit, btnEditFood, btnFavorite, buttonContainer, editOverlayContainer,
          foodIconContainer, foodIconImg, foodIconImgContainer, imgCalendar, imgClock, infoContainer,
          mealImg, mealImgContainer, mealType, timeInfoContainer, tvDate, tvMealName, tvTime,
          tvTimeZone);
    }
    // Reached only through a break. Resolves id to its name, such as
    // "com.drarirel.amp:id/tvTimeZone", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every @NonNull field guaranteed to hold a view in any instance that is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
