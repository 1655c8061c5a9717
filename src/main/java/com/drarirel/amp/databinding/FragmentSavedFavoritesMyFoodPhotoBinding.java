/*
 * Gives typed access to the views of the saved-favorites food photo layout. Callers either call
 * inflate, which builds the layout and passes its root to bind, or call bind on a root that is
 * already inflated. bind looks up each required child by ID in a fixed order and stops at the
 * first one it cannot find, reporting that ID. Otherwise it hands every child to the private
 * constructor, so each instance holds a full set of non-null references. The empty-state area is
 * exposed as its own nested binding rather than as a plain view.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.features.myfood.savedfavorites.MyFoodSavedFavoritesView;
import com.drarirel.amp.uicomponent.MyFoodFilterSortButtonView;

/**
 * Instances never change: every field is final, each is set once by the constructor, and no method
 * reassigns it.
 */
public final class FragmentSavedFavoritesMyFoodPhotoBinding implements ViewBinding {
  /**
   * Root of the layout, returned through getRoot; it is private so callers reach it only through
   * the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View baselineHeader;

  @NonNull
  public final FrameLayout containerIvFavoriteFood;

  /**
   * Holds a nested binding for the included empty-state layout rather than the container view, so
   * that layout's children are reached through this object.
   */
  @NonNull
  public final LayoutSavedFavoritesEmptyStateBinding emptyStateContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout filterButtonContainer;

  @NonNull
  public final MyFoodFilterSortButtonView filterSortFoodScoreButton;

  @NonNull
  public final MyFoodFilterSortButtonView filterSortRecentButton;

  @NonNull
  public final MyFoodFilterSortButtonView filterSortTitleButton;

  /**
   * Typed as plain View, so callers get only the base View API for this element unless they cast
   * it.
   */
  @NonNull
  public final View icFavoriteFood;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyFoodSavedFavoritesView savedFavoritesView;

  @NonNull
  public final LinearLayout searchBarContainer;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and bind is its only caller, so every argument has already been found before
   * construction.
   */
  private FragmentSavedFavoritesMyFoodPhotoBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull View baselineHeader,
                                                   @NonNull FrameLayout containerIvFavoriteFood,
                                                   @NonNull LayoutSavedFavoritesEmptyStateBinding emptyStateContainer,
                                                   @NonNull EditText etSearch,
                                                   @NonNull LinearLayout filterButtonContainer,
                                                   @NonNull MyFoodFilterSortButtonView filterSortFoodScoreButton,
                                                   @NonNull MyFoodFilterSortButtonView filterSortRecentButton,
                                                   @NonNull MyFoodFilterSortButtonView filterSortTitleButton,
                                                   @NonNull View icFavoriteFood, @NonNull ImageView imgDelete,
                                                   @NonNull ImageView ivClose,
                                                   @NonNull ProgressBar progressBar,
                                                   @NonNull MyFoodSavedFavoritesView savedFavoritesView,
                                                   @NonNull LinearLayout searchBarContainer,
                                                   @NonNull ProgressBar searchProgressBar,
                                                   @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baselineHeader = baselineHeader;
    this.containerIvFavoriteFood = containerIvFavoriteFood;
    this.emptyStateContainer = emptyStateContainer;
    this.etSearch = etSearch;
    this.filterButtonContainer = filterButtonContainer;
    this.filterSortFoodScoreButton = filterSortFoodScoreButton;
    this.filterSortRecentButton = filterSortRecentButton;
    this.filterSortTitleButton = filterSortTitleButton;
    this.icFavoriteFood = icFavoriteFood;
    this.imgDelete = imgDelete;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.savedFavoritesView = savedFavoritesView;
    this.searchBarContainer = searchBarContainer;
    this.searchProgressBar = searchProgressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. Callers passing true for attachToParent must
   * also pass a non-null parent, since the root is added to it directly.
   */
  @NonNull
  public static FragmentSavedFavoritesMyFoodPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters for the root. With true, LayoutInflater would return the parent instead of
    // the layout root, and that would break the bind call below.
    View root = inflater.inflate(R.layout.fragment_saved_favorites_my_food_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required ID.
    return bind(root);
  }

  /**
   * Builds the binding from an existing root view, such as one a fragment has already inflated.
   * Throws NullPointerException naming the first absent required ID, or ClassCastException if the
   * root is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentSavedFavoritesMyFoodPhotoBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID whose lookup failed.
    int id;
    // Each failed lookup breaks out of this block to the error path after it; reaching the return
    // at its end means every view was found.
    missingId: {
      id = R.id.baselineHeader;
      View baselineHeader = ViewBindings.findChildViewById(rootView, id);
      if (baselineHeader == null) {
        break missingId;
      }

      id = R.id.containerIvFavoriteFood;
      FrameLayout containerIvFavoriteFood = ViewBindings.findChildViewById(rootView, id);
      if (containerIvFavoriteFood == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      View emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }
      // The included layout is bound only after its container is confirmed present; an exception
      // from the nested bind is not caught here.
      LayoutSavedFavoritesEmptyStateBinding binding_emptyStateContainer = LayoutSavedFavoritesEmptyStateBinding.bind(emptyStateContainer);

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.filterButtonContainer;
      LinearLayout filterButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonContainer == null) {
        break missingId;
      }

      id = R.id.filterSortFoodScoreButton;
      MyFoodFilterSortButtonView filterSortFoodScoreButton = ViewBindings.findChildViewById(rootView, id);
      if (filterSortFoodScoreButton == null) {
        break missingId;
      }

      id = R.id.filterSortRecentButton;
      MyFoodFilterSortButtonView filterSortRecentButton = ViewBindings.findChildViewById(rootView, id);
      if (filterSortRecentButton == null) {
        break missingId;
      }

      id = R.id.filterSortTitleButton;
      MyFoodFilterSortButtonView filterSortTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (filterSortTitleButton == null) {
        break missingId;
      }

      id = R.id.icFavoriteFood;
      View icFavoriteFood = ViewBindings.findChildViewById(rootView, id);
      if (icFavoriteFood == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.savedFavoritesView;
      MyFoodSavedFavoritesView savedFavoritesView = ViewBindings.findChildViewById(rootView, id);
      if (savedFavoritesView == null) {
        break missingId;
      }

      id = R.id.searchBarContainer;
      LinearLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.searchProgressBar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout, matching the return type
      // of getRoot.
      return new FragmentSavedFavoritesMyFoodPhotoBinding((ConstraintLayout) rootView, baselineHeader,
          containerIvFavoriteFood, binding_emptyStateContainer, etSearch, filterButtonContainer,
          filterSortFoodScoreButton, filterSortRecentButton, filterSortTitleButton, icFavoriteFood,
          imgDelete, ivClose, progressBar, savedFavoritesView, searchBarContainer, searchProgressBar,
          tvTitle);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // If etSearch is absent, for example, the message ends with that ID's name and the lookups for
    // the remaining views never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
