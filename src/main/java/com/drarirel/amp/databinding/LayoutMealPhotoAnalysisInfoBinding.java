/*
 * Binds the views of the meal photo analysis info layout to typed, final fields so callers can
 * reach each child without repeated lookups. inflate adds the layout's views into a parent the
 * caller supplies, then calls bind on that same parent, so the parent becomes the binding's root.
 * bind looks up 23 child ids in a fixed order. It passes them to the private constructor only when
 * every one is found, and the first absent id stops the lookups and is reported by resource name
 * in a NullPointerException. Each call to bind produces a new binding over the views it found.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.ClipOutlineImageView;
import com.drarirel.amp.features.myfood.photoanalysis.datetimeinput.MyFoodDateAndTimeInputView;
import com.drarirel.amp.uicomponent.V2PrimaryRoundButton;
import com.drarirel.amp.uicomponent.V2PrimaryStrokeButton;

/**
 * Every public field is final and set only through bind, so a binding never holds a null view and
 * never changes which view a field points to.
 */
public final class LayoutMealPhotoAnalysisInfoBinding implements ViewBinding {
  /**
   * The view that bind was called with; for a binding made by inflate this is the caller's parent,
   * not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgCircleIcon;

  @NonNull
  public final ImageView bgPlusIcon;

  @NonNull
  public final RadioButton breakfastBtn;

  @NonNull
  public final V2PrimaryStrokeButton btnAddPhoto;

  @NonNull
  public final V2PrimaryRoundButton btnFeedback;

  @NonNull
  public final FrameLayout containerButtonFeedback;

  @NonNull
  public final MyFoodDateAndTimeInputView dateTimeInputView;

  @NonNull
  public final RadioButton dinnerBtn;

  @NonNull
  public final LinearLayout foodIconContainer;

  @NonNull
  public final ImageView foodIconImg;

  @NonNull
  public final FrameLayout imgAddIngredient;

  @NonNull
  public final RadioButton lunchBtn;

  @NonNull
  public final ClipOutlineImageView mealImg;

  @NonNull
  public final ConstraintLayout mealImgContainer;

  @NonNull
  public final RadioGroup mealTypeGroup;

  @NonNull
  public final RecyclerView rvIngredient;

  @NonNull
  public final FrameLayout rvIngredientContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RadioButton snackBtn;

  @NonNull
  public final AppCompatEditText titleInput;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvIngredientList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind can build an instance, which means every argument was already found
   * under rootView. The parameter order must match the argument order in bind, because many
   * adjacent parameters share a type (four RadioButtons, three TextViews) and a swap would still
   * compile.
   */
  private LayoutMealPhotoAnalysisInfoBinding(@NonNull View rootView,
      @NonNull ImageView bgCircleIcon, @NonNull ImageView bgPlusIcon,
      @NonNull RadioButton breakfastBtn, @NonNull V2PrimaryStrokeButton btnAddPhoto,
      @NonNull V2PrimaryRoundButton btnFeedback, @NonNull FrameLayout containerButtonFeedback,
      @NonNull MyFoodDateAndTimeInputView dateTimeInputView, @NonNull RadioButton dinnerBtn,
      @NonNull LinearLayout foodIconContainer, @NonNull ImageView foodIconImg,
      @NonNull FrameLayout imgAddIngredient, @NonNull RadioButton lunchBtn,
      @NonNull ClipOutlineImageView mealImg, @NonNull ConstraintLayout mealImgContainer,
      @NonNull RadioGroup mealTypeGroup, @NonNull RecyclerView rvIngredient,
      @NonNull FrameLayout rvIngredientContainer, @NonNull NestedScrollView scrollView,
      @NonNull RadioButton snackBtn, @NonNull AppCompatEditText titleInput,
      @NonNull TextView tvDateTime, @NonNull TextView tvIngredientList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgCircleIcon = bgCircleIcon;
    this.bgPlusIcon = bgPlusIcon;
    this.breakfastBtn = breakfastBtn;
    this.btnAddPhoto = btnAddPhoto;
    this.btnFeedback = btnFeedback;
    this.containerButtonFeedback = containerButtonFeedback;
    this.dateTimeInputView = dateTimeInputView;
    this.dinnerBtn = dinnerBtn;
    this.foodIconContainer = foodIconContainer;
    this.foodIconImg = foodIconImg;
    this.imgAddIngredient = imgAddIngredient;
    this.lunchBtn = lunchBtn;
    this.mealImg = mealImg;
    this.mealImgContainer = mealImgContainer;
    this.mealTypeGroup = mealTypeGroup;
    this.rvIngredient = rvIngredient;
    this.rvIngredientContainer = rvIngredientContainer;
    this.scrollView = scrollView;
    this.snackBtn = snackBtn;
    this.titleInput = titleInput;
    this.tvDateTime = tvDateTime;
    this.tvIngredientList = tvIngredientList;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view given to bind, which after inflate is the parent ViewGroup itself.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag: the layout is always attached to parent, which is why parent
   * may not be null.
   */
  @NonNull
  public static LayoutMealPhotoAnalysisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail with the message
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent and returns parent, so the return value is not needed here.
    inflater.inflate(R.layout.layout_meal_photo_analysis_info, parent);
    // bind searches everything under parent, including children it held before this call, so an
    // earlier child with one of these ids may be the one found.
    return LayoutMealPhotoAnalysisInfoBinding.bind(parent);
  }

  /**
   * rootView is kept as a plain View and is never cast, so its own type is not checked here.
   */
  @NonNull
  public static LayoutMealPhotoAnalysisInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. For example, if bgCircleIcon is present but bgPlusIcon is absent, id equals
      // R.id.bgPlusIcon at the break.
      id = R.id.bgCircleIcon;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // id, and the null check turns that into an early break.
      ImageView bgCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgCircleIcon == null) {
        break missingId;
      }

      id = R.id.bgPlusIcon;
      ImageView bgPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgPlusIcon == null) {
        break missingId;
      }

      id = R.id.breakfastBtn;
      RadioButton breakfastBtn = ViewBindings.findChildViewById(rootView, id);
      if (breakfastBtn == null) {
        break missingId;
      }

      id = R.id.btnAddPhoto;
      V2PrimaryStrokeButton btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      V2PrimaryRoundButton btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.containerButtonFeedback;
      FrameLayout containerButtonFeedback = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonFeedback == null) {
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

      id = R.id.foodIconContainer;
      LinearLayout foodIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (foodIconContainer == null) {
        break missingId;
      }

      id = R.id.foodIconImg;
      ImageView foodIconImg = ViewBindings.findChildViewById(rootView, id);
      if (foodIconImg == null) {
        break missingId;
      }

      id = R.id.imgAddIngredient;
      FrameLayout imgAddIngredient = ViewBindings.findChildViewById(rootView, id);
      if (imgAddIngredient == null) {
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

      id = R.id.rvIngredient;
      RecyclerView rvIngredient = ViewBindings.findChildViewById(rootView, id);
      if (rvIngredient == null) {
        break missingId;
      }

      id = R.id.rvIngredientContainer;
      FrameLayout rvIngredientContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvIngredientContainer == null) {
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

      id = R.id.titleInput;
      AppCompatEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvIngredientList;
      TextView tvIngredientList = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded, so code after the block runs only through a
      // break.
      return new LayoutMealPhotoAnalysisInfoBinding(rootView, bgCircleIcon, bgPlusIcon,
          breakfastBtn, btnAddPhoto, btnFeedback, containerButtonFeedback, dateTimeInputView,
          dinnerBtn, foodIconContainer, foodIconImg, imgAddIngredient, lunchBtn, mealImg,
          mealImgContainer, mealTypeGroup, rvIngredient, rvIngredientContainer, scrollView,
          snackBtn, titleInput, tvDateTime, tvIngredientList, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported even when several are absent; restoring one view may
    // reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
