/*
 * Gives typed access to the meal-selection step of the add-new-food flow. inflate builds the
 * layout without attaching it, adds it to the parent only when asked, and passes the root to bind.
 * bind finds the ten required children in a fixed order; the first absent one ends the search with
 * a NullPointerException naming its ID. When all are present they go to the private constructor,
 * so each instance holds non-null, final references. The root must be a ConstraintLayout, or the
 * cast in bind fails.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.features.myfood.addnewfood2.V2MyFoodMealSelectView;

/**
 * Instances never change after construction; every field is final.
 */
public final class FragmentV2AddNewMyFoodMealSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCircleIcon;

  @NonNull
  public final ImageView bgPlusIcon;

  /**
   * Typed as the custom meal-select view, so callers reach its own API without casting.
   */
  @NonNull
  public final V2MyFoodMealSelectView commonButtonView;

  @NonNull
  public final View icOrange;

  /**
   * Despite its prefix, this is a FrameLayout rather than an ImageView, so it can hold child
   * views.
   */
  @NonNull
  public final FrameLayout ivBottomClose;

  @NonNull
  public final ImageView ivTopClose;

  /**
   * Bound like the other views, so a layout without space2 fails bind even though the view only
   * takes up space.
   */
  @NonNull
  public final Space space2;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewMyFoodHistory;

  /**
   * Private; bind is its only caller and has confirmed that every argument is non-null.
   */
  private FragmentV2AddNewMyFoodMealSelectBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ImageView bgCircleIcon, @NonNull ImageView bgPlusIcon,
                                                  @NonNull V2MyFoodMealSelectView commonButtonView,
                                                  @NonNull View icOrange,
                                                  @NonNull FrameLayout ivBottomClose,
                                                  @NonNull ImageView ivTopClose, @NonNull Space space2,
                                                  @NonNull LinearLayout titleContainer,
                                                  @NonNull TextView tvTitle, @NonNull TextView viewMyFoodHistory) {
    this.rootView = rootView;
    this.bgCircleIcon = bgCircleIcon;
    this.bgPlusIcon = bgPlusIcon;
    this.commonButtonView = commonButtonView;
    this.icOrange = icOrange;
    this.ivBottomClose = ivBottomClose;
    this.ivTopClose = ivTopClose;
    this.space2 = space2;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
    this.viewMyFoodHistory = viewMyFoodHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one call. When attachToParent is true the parent must be non-null,
   * because the root is added to it directly.
   */
  @NonNull
  public static FragmentV2AddNewMyFoodMealSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters matching that
    // parent while still returning the layout root; true would return the parent and break bind.
    View root = inflater.inflate(R.layout.fragment_v2_add_new_my_food_meal_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated root. If, say, ivTopClose is absent, the five views before it are
   * found, the search stops there and the error names ivTopClose.
   */
  @NonNull
  public static FragmentV2AddNewMyFoodMealSelectBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path knows which ID failed.
    int id;
    // A break from any check below jumps past the return to the error path.
    missingId: {
      id = R.id.bgCircleIcon;
      ImageView bgCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgCircleIcon == null) {
        break missingId;
      }

      id = R.id.bgPlusIcon;
      ImageView bgPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgPlusIcon == null) {
        break missingId;
      }

      id = R.id.commonButtonView;
      V2MyFoodMealSelectView commonButtonView = ViewBindings.findChildViewById(rootView, id);
      if (commonButtonView == null) {
        break missingId;
      }

      id = R.id.icOrange;
      View icOrange = ViewBindings.findChildViewById(rootView, id);
      if (icOrange == null) {
        break missingId;
      }

      id = R.id.ivBottomClose;
      FrameLayout ivBottomClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomClose == null) {
        break missingId;
      }

      id = R.id.ivTopClose;
      ImageView ivTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopClose == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewMyFoodHistory;
      TextView viewMyFoodHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewMyFoodHistory == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches the return type of getRoot; any other root type
      // raises ClassCastException.
      return new FragmentV2AddNewMyFoodMealSelectBinding((ConstraintLayout) rootView, bgCircleIcon,
          bgPlusIcon, commonButtonView, icOrange, ivBottomClose, ivTopClose, space2, titleContainer,
          tvTitle, viewMyFoodHistory);
    }
    // The resource name has the form package:id/entry, which makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
