/*
 * Binds the my_food_log_history_item layout. The binding exposes twenty child views, including
 * delete and favorite buttons, food image and icon views, and macronutrient, meal type, time,
 * rating and title texts. inflate builds the view tree and passes its root to bind. bind resolves
 * every child by id once and stores it in a final public field, so callers reach views without
 * repeated searches. A binding exists only when all twenty ids resolve under a LinearLayout root;
 * otherwise bind throws and no instance is made.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.ClipOutlineImageView;
import com.drarirel.amp.feature_v2.uicomponent.ClipOutlineSwipeLayout;
import com.drarirel.amp.uicomponent.MealDeleteButtonView;
import com.drarirel.amp.uicomponent.MealFavoriteButtonView;

public final class MyFoodLogHistoryItemBinding implements ViewBinding {
  /**
   * The root stays private and is exposed through getRoot. It is typed as LinearLayout to match
   * the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MealDeleteButtonView btnDeleteFood;

  @NonNull
  public final MealFavoriteButtonView btnFavoriteFood;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final FrameLayout contentWrapperContainer;

  @NonNull
  public final FrameLayout foodIconContainer;

  @NonNull
  public final ImageView foodIconImg;

  @NonNull
  public final ImageView ivFavoriteIcon;

  @NonNull
  public final ClipOutlineImageView ivFoodImage;

  @NonNull
  public final FrameLayout ivFoodImageContainer;

  @NonNull
  public final LinearLayout macrosContainer;

  /**
   * The field type is the app's ClipOutlineSwipeLayout, so the view with this id must be that
   * class. Otherwise the assignment in bind fails with ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public final ClipOutlineSwipeLayout swipeLayout;

  @NonNull
  public final TextView tvCarbs;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvFiber;

  @NonNull
  public final TextView tvMealType;

  @NonNull
  public final TextView tvProtein;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout wipeRightContainer;

  /**
   * The constructor is private and only bind calls it, after every lookup has returned non-null.
   * Because of that, none of these final fields is ever null.
   */
  private MyFoodLogHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull MealDeleteButtonView btnDeleteFood,
      @NonNull MealFavoriteButtonView btnFavoriteFood,
      @NonNull ConstraintLayout contentContainer,
      @NonNull FrameLayout contentWrapperContainer,
      @NonNull FrameLayout foodIconContainer, @NonNull ImageView foodIconImg,
      @NonNull ImageView ivFavoriteIcon, @NonNull ClipOutlineImageView ivFoodImage,
      @NonNull FrameLayout ivFoodImageContainer, @NonNull LinearLayout macrosContainer,
      @NonNull ClipOutlineSwipeLayout swipeLayout, @NonNull TextView tvCarbs,
      @NonNull TextView tvFat, @NonNull TextView tvFiber, @NonNull TextView tvMealType,
      @NonNull TextView tvProtein, @NonNull TextView tvRating, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout wipeRightContainer) {
    this.rootView = rootView;
    this.btnDeleteFood = btnDeleteFood;
    this.btnFavoriteFood = btnFavoriteFood;
    this.contentContainer = contentContainer;
    this.contentWrapperContainer = contentWrapperContainer;
    this.foodIconContainer = foodIconContainer;
    this.foodIconImg = foodIconImg;
    this.ivFavoriteIcon = ivFavoriteIcon;
    this.ivFoodImage = ivFoodImage;
    this.ivFoodImageContainer = ivFoodImageContainer;
    this.macrosContainer = macrosContainer;
    this.swipeLayout = swipeLayout;
    this.tvCarbs = tvCarbs;
    this.tvFat = tvFat;
    this.tvFiber = tvFiber;
    this.tvMealType = tvMealType;
    this.tvProtein = tvProtein;
    this.tvRating = tvRating;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.wipeRightContainer = wipeRightContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists, so callers must choose a parent and whether to attach.
   * For example, inflate(inflater, list, false) returns a detached root carrying list's layout
   * params, while passing a null parent with true throws at addView.
   */
  @NonNull
  public static MyFoodLogHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_food_log_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required id is absent, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MyFoodLogHistoryItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Leaving this block by break is the only way to reach the code after it, so that code runs
    // only for a failed lookup.
    missingId: {
      // Lookups run in alphabetical id order, which decides which id is reported when several are
      // absent. With both tvFat and tvTime gone, the message names tvFat because tvFat is checked
      // first.
      id = R.id.btnDeleteFood;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the declared type at this assignment.
      MealDeleteButtonView btnDeleteFood = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteFood == null) {
        break missingId;
      }

      id = R.id.btnFavoriteFood;
      MealFavoriteButtonView btnFavoriteFood = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteFood == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentWrapperContainer;
      FrameLayout contentWrapperContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapperContainer == null) {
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

      id = R.id.ivFavoriteIcon;
      ImageView ivFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.ivFoodImage;
      ClipOutlineImageView ivFoodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodImage == null) {
        break missingId;
      }

      id = R.id.ivFoodImageContainer;
      FrameLayout ivFoodImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodImageContainer == null) {
        break missingId;
      }

      id = R.id.macrosContainer;
      LinearLayout macrosContainer = ViewBindings.findChildViewById(rootView, id);
      if (macrosContainer == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      ClipOutlineSwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvCarbs;
      TextView tvCarbs = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbs == null) {
        break missingId;
      }

      id = R.id.tvFat;
      TextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tvFiber;
      TextView tvFiber = ViewBindings.findChildViewById(rootView, id);
      if (tvFiber == null) {
        break missingId;
      }

      id = R.id.tvMealType;
      TextView tvMealType = ViewBindings.findChildViewById(rootView, id);
      if (tvMealType == null) {
        break missingId;
      }

      id = R.id.tvProtein;
      TextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wipeRightContainer;
      // The last lookup must pass before construction, so one absent view anywhere in the list
      // prevents any binding from being returned.
      ConstraintLayout wipeRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (wipeRightContainer == null) {
        break missingId;
      }

      return new MyFoodLogHistoryItemBinding((LinearLayout) rootView, btnDeleteFood,
          btnFavoriteFood, contentContainer, contentWrapperContainer, foodIconContainer, foodIconImg,
          ivFavoriteIcon, ivFoodImage, ivFoodImageContainer, macrosContainer, swipeLayout, tvCarbs,
          tvFat, tvFiber, tvMealType, tvProtein, tvRating, tvTime, tvTitle, wipeRightContainer);
    }
    // getResourceName gives the qualified package:id/name form. An absent tvRating therefore
    // yields a message ending in id/tvRating.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result true for every return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
