/*
 * Wraps one confirmation layout in typed references to its 23 child views: action buttons, four
 * meal-type radio buttons, image holders, a date/time input, text labels and containers. inflate
 * adds the layout's views straight into a parent the caller supplies, then hands that parent to
 * bind, so the parent itself becomes the root. bind looks up every child by resource id in a fixed
 * order. It builds the object only once all of them are found, and otherwise throws naming the
 * first id that is absent. Every field is final, so the set of references cannot change after
 * construction.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.ClipOutlineImageView;
import com.drarirel.amp.features.myfood.photoanalysis.datetimeinput.MyFoodDateAndTimeInputView;
import com.drarirel.amp.uicomponent.V2PrimaryRoundButton;
import com.drarirel.amp.uicomponent.V2PrimaryStrokeButton;

/**
 * The constructor is private, so instances come only from bind, and a caller holding one can rely
 * on every field being non-null.
 */
public final class LayoutConfirmAddFoodFavoriteBinding implements ViewBinding {
  /**
   * Holds the view that bind was given. When the binding comes from inflate, this is the caller's
   * parent and not a view from the layout, which is why it is typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton breakfastBtn;

  @NonNull
  public final V2PrimaryRoundButton btnAddFood;

  @NonNull
  public final ImageView btnCloseOverlay;

  @NonNull
  public final V2PrimaryRoundButton btnDelete;

  @NonNull
  public final V2PrimaryStrokeButton btnEditAdd;

  @NonNull
  public final V2PrimaryRoundButton btnEditFood;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final MyFoodDateAndTimeInputView dateTimeInputView;

  @NonNull
  public final RadioButton dinnerBtn;

  @NonNull
  public final ConstraintLayout editOverlayContainer;

  @NonNull
  public final FrameLayout foodIconContainer;

  @NonNull
  public final ImageView foodIconImg;

  @NonNull
  public final FrameLayout foodIconImgContainer;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final RadioButton lunchBtn;

  @NonNull
  public final ClipOutlineImageView mealImg;

  @NonNull
  public final ConstraintLayout mealImgContainer;

  @NonNull
  public final RadioGroup mealTypeGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RadioButton snackBtn;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMealName;

  /**
   * Stores the views exactly as bind found them. It does no checks of its own and relies on bind
   * having already rejected nulls.
   */
  private LayoutConfirmAddFoodFavoriteBinding(@NonNull View rootView,
      @NonNull RadioButton breakfastBtn, @NonNull V2PrimaryRoundButton btnAddFood,
      @NonNull ImageView btnCloseOverlay, @NonNull V2PrimaryRoundButton btnDelete,
      @NonNull V2PrimaryStrokeButton btnEditAdd, @NonNull V2PrimaryRoundButton btnEditFood,
      @NonNull LinearLayout buttonContainer, @NonNull ConstraintLayout containerButtons,
      @NonNull MyFoodDateAndTimeInputView dateTimeInputView, @NonNull RadioButton dinnerBtn,
      @NonNull ConstraintLayout editOverlayContainer, @NonNull FrameLayout foodIconContainer,
      @NonNull ImageView foodIconImg, @NonNull FrameLayout foodIconImgContainer,
      @NonNull ConstraintLayout infoContainer, @NonNull RadioButton lunchBtn,
      @NonNull ClipOutlineImageView mealImg, @NonNull ConstraintLayout mealImgContainer,
      @NonNull RadioGroup mealTypeGroup, @NonNull NestedScrollView scrollView,
      @NonNull RadioButton snackBtn, @NonNull TextView tvDateTime, @NonNull TextView tvMealName) {
    this.rootView = rootView;
    this.breakfastBtn = breakfastBtn;
    this.btnAddFood = btnAddFood;
    this.btnCloseOverlay = btnCloseOverlay;
    this.btnDelete = btnDelete;
    this.btnEditAdd = btnEditAdd;
    this.btnEditFood = btnEditFood;
    this.buttonContainer = buttonContainer;
    this.containerButtons = containerButtons;
    this.dateTimeInputView = dateTimeInputView;
    this.dinnerBtn = dinnerBtn;
    this.editOverlayContainer = editOverlayContainer;
    this.foodIconContainer = foodIconContainer;
    this.foodIconImg = foodIconImg;
    this.foodIconImgContainer = foodIconImgContainer;
    this.infoContainer = infoContainer;
    this.lunchBtn = lunchBtn;
    this.mealImg = mealImg;
    this.mealImgContainer = mealImgContainer;
    this.mealTypeGroup = mealTypeGroup;
    this.scrollView = scrollView;
    this.snackBtn = snackBtn;
    this.tvDateTime = tvDateTime;
    this.tvMealName = tvMealName;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For a binding made by inflate, this returns the caller's container rather than a top-level
    // view of this layout.
    return rootView;
  }

  /**
   * The parent must be non-null because the layout has no standalone root here: its views are
   * attached into parent, and parent is what gets bound.
   */
  @NonNull
  public static LayoutConfirmAddFoodFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail at once, with the argument name as the message,
    // instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent when parent is non-null. Its
    // return value is not kept because bind searches parent itself.
    inflater.inflate(R.layout.layout_confirm_add_food_favorite, parent);
    return bind(parent);
  }

  /**
   * Precondition: rootView's descendants must include a view of the matching type for each of the
   * 23 ids. The root view itself is neither cast nor checked.
   */
  @NonNull
  public static LayoutConfirmAddFoodFavoriteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Inside this labeled block, any failed lookup breaks out past the return, and id still holds
    // the id just tried. For example, if breakfastBtn is found but btnAddFood is not, id equals
    // R.id.btnAddFood when control reaches the error below.
    missingId: {
      id = R.id.breakfastBtn;
      // findChildViewById searches the children of rootView and their descendants, returning null
      // when the id is absent. Its generic result is cast at this assignment, so a view of another
      // class under this id fails with ClassCastException rather than producing null.
      RadioButton breakfastBtn = ViewBindings.findChildViewById(rootView, id);
      if (breakfastBtn == null) {
        break missingId;
      }

      id = R.id.btnAddFood;
      V2PrimaryRoundButton btnAddFood = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFood == null) {
        break missingId;
      }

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

      id = R.id.btnEditAdd;
      V2PrimaryStrokeButton btnEditAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAdd == null) {
        break missingId;
      }

      id = R.id.btnEditFood;
      V2PrimaryRoundButton btnEditFood = ViewBindings.findChildViewById(rootView, id);
      if (btnEditFood == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.containerButtons;
      ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.dateTimeInputView;
      MyFoodDateAndTimeInputView dateTimeInputView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeInputView == null) {
        break missingId;
      }

      id = R.id.dinnerBtn;
      RadioButton dinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (dinnerBtn == null) {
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

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.lunchBtn;
      RadioButton lunchBtn = ViewBindings.findChildViewById(rootView, id);
      if (lunchBtn == null) {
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

      id = R.id.mealTypeGroup;
      RadioGroup mealTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.snackBtn;
      RadioButton snackBtn = ViewBindings.findChildViewById(rootView, id);
      if (snackBtn == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvMealName;
      TextView tvMealName = ViewBindings.findChildViewById(rootView, id);
      if (tvMealName == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded, so every constructor argument is non-null.
      return new LayoutConfirmAddFoodFavoriteBinding(rootView, breakfastBtn, btnAddFood,
          btnCloseOverlay, btnDelete, btnEditAdd, btnEditFood, buttonContainer, containerButtons,
          dateTimeInputView, dinnerBtn, editOverlayContainer, foodIconContainer, foodIconImg,
          foodIconImgContainer, infoContainer, lunchBtn, mealImg, mealImgContainer, mealTypeGroup,
          scrollView, snackBtn, tvDateTime, tvMealName);
    }
    // Converts the numeric id into its full package:type/entry resource name, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
