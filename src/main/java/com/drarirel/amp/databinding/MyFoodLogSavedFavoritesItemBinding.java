/*
 * Binds the my_food_log_saved_favorites_item layout. Its seventeen child views include a favorite
 * button, a tap-favorite container, a favorite tag image, food image and icon views, a plain
 * placeholder view and macronutrient, rating and title texts. inflate turns the layout into a view
 * tree and hands the root to bind. bind resolves each child by id in alphabetical order and stores
 * the results in final fields. If any id is absent, bind throws with the first absent id's name,
 * so a returned binding always holds all seventeen views.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.ClipOutlineImageView;
import com.drarirel.amp.feature_v2.uicomponent.ClipOutlineSwipeLayout;
import com.drarirel.amp.uicomponent.MealFavoriteButtonView;

public final class MyFoodLogSavedFavoritesItemBinding implements ViewBinding {
  /**
   * Kept private behind getRoot and typed LinearLayout to match the cast bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Declared as plain View, so any widget class under this id satisfies the lookup. The typed
   * fields, by contrast, need their exact class or a subclass.
   */
  @NonNull
  public final View imagePlaceholder;

  @NonNull
  public final ClipOutlineImageView ivFoodImage;

  @NonNull
  public final ImageView ivTagFavoriteFood;

  @NonNull
  public final LinearLayout macrosContainer;

  @NonNull
  public final ClipOutlineSwipeLayout swipeLayout;

  /**
   * A RelativeLayout is required under this id. A different container class fails the implicit
   * cast in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout tapFavoriteContainer;

  @NonNull
  public final TextView tvCarbs;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvFiber;

  @NonNull
  public final TextView tvProtein;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is reachable only through bind, which calls it once all seventeen lookups are
   * non-null. That keeps every field non-null for the life of the binding.
   */
  private MyFoodLogSavedFavoritesItemBinding(@NonNull LinearLayout rootView,
      @NonNull MealFavoriteButtonView btnFavoriteFood,
      @NonNull ConstraintLayout contentContainer,
      @NonNull FrameLayout contentWrapperContainer,
      @NonNull FrameLayout foodIconContainer, @NonNull ImageView foodIconImg,
      @NonNull View imagePlaceholder, @NonNull ClipOutlineImageView ivFoodImage,
      @NonNull ImageView ivTagFavoriteFood, @NonNull LinearLayout macrosContainer,
      @NonNull ClipOutlineSwipeLayout swipeLayout, @NonNull RelativeLayout tapFavoriteContainer,
      @NonNull TextView tvCarbs, @NonNull TextView tvFat, @NonNull TextView tvFiber,
      @NonNull TextView tvProtein, @NonNull TextView tvRating, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFavoriteFood = btnFavoriteFood;
    this.contentContainer = contentContainer;
    this.contentWrapperContainer = contentWrapperContainer;
    this.foodIconContainer = foodIconContainer;
    this.foodIconImg = foodIconImg;
    this.imagePlaceholder = imagePlaceholder;
    this.ivFoodImage = ivFoodImage;
    this.ivTagFavoriteFood = ivTagFavoriteFood;
    this.macrosContainer = macrosContainer;
    this.swipeLayout = swipeLayout;
    this.tapFavoriteContainer = tapFavoriteContainer;
    this.tvCarbs = tvCarbs;
    this.tvFat = tvFat;
    this.tvFiber = tvFiber;
    this.tvProtein = tvProtein;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload exists, so callers always pass a parent and an attach flag.
   * Passing true with a null parent throws at addView before bind runs.
   */
  @NonNull
  public static MyFoodLogSavedFavoritesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; the flag on the
    // next line alone decides whether the root is added.
    View root = inflater.inflate(R.layout.my_food_log_saved_favorites_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a layout lacking an id leaves the root added to parent
    // even though bind then throws.
    return bind(root);
  }

  @NonNull
  public static MyFoodLogSavedFavoritesItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // The labeled block funnels all seventeen failed checks to the one shared throw below, instead
    // of repeating the throw at each check.
    missingId: {
      // Order sets the reported id. If both tapFavoriteContainer and tvTitle are absent,
      // tapFavoriteContainer is named because it is checked earlier.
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

      id = R.id.imagePlaceholder;
      // findChildViewById looks only among rootView's descendants, so an id that matches rootView
      // itself does not count and bind throws.
      View imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = R.id.ivFoodImage;
      ClipOutlineImageView ivFoodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodImage == null) {
        break missingId;
      }

      id = R.id.ivTagFavoriteFood;
      ImageView ivTagFavoriteFood = ViewBindings.findChildViewById(rootView, id);
      if (ivTagFavoriteFood == null) {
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

      id = R.id.tapFavoriteContainer;
      RelativeLayout tapFavoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (tapFavoriteContainer == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds. A wrong root type with all
      // ids present gives ClassCastException, not the missing-view message.
      return new MyFoodLogSavedFavoritesItemBinding((LinearLayout) rootView, btnFavoriteFood,
          contentContainer, contentWrapperContainer, foodIconContainer, foodIconImg,
          imagePlaceholder, ivFoodImage, ivTagFavoriteFood, macrosContainer, swipeLayout,
          tapFavoriteContainer, tvCarbs, tvFat, tvFiber, tvProtein, tvRating, tvTitle);
    }
    // The name comes back qualified as package:id/entry. A missing imagePlaceholder gives a
    // message ending in id/imagePlaceholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
