/*
 * Binds a ConstraintLayout-rooted layout with an ImageView, btnBack, and a custom
 * MyFoodConfirmAddFoodFavoriteView. inflate builds the view tree without attaching it, attaches it
 * by hand if asked, then calls bind. bind looks up both children by ID in order and constructs the
 * binding only when both exist. The first missing child ends the lookup, and an exception names
 * its resource ID.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.features.myfood.savedfavorites.MyFoodConfirmAddFoodFavoriteView;

public final class FragmentMyFoodConfirmAddFavoriteFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MyFoodConfirmAddFoodFavoriteView myFoodConfirmAddFavoriteView;

  private FragmentMyFoodConfirmAddFavoriteFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack,
      @NonNull MyFoodConfirmAddFoodFavoriteView myFoodConfirmAddFavoriteView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.myFoodConfirmAddFavoriteView = myFoodConfirmAddFavoriteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFoodConfirmAddFavoriteFoodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind casts to
    // ConstraintLayout; passing true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_my_food_confirm_add_favorite_food, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFoodConfirmAddFavoriteFoodBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Reached only once btnBack was found; id is overwritten so that a break below reports this
      // view's ID rather than btnBack's.
      id = R.id.myFoodConfirmAddFavoriteView;
      MyFoodConfirmAddFoodFavoriteView myFoodConfirmAddFavoriteView =
          ViewBindings.findChildViewById(rootView, id);
      if (myFoodConfirmAddFavoriteView == null) {
        break missingId;
      }

      return new FragmentMyFoodConfirmAddFavoriteFoodBinding((ConstraintLayout) rootView, btnBack,
          myFoodConfirmAddFavoriteView);
    }
    // Turns the numeric ID into a readable name for the message, e.g. com.drarirel.amp:id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
