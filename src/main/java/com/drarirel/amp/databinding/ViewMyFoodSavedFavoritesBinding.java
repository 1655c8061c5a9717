/*
 * Provides typed access to the view_my_food_saved_favorites layout: a LinearLayout container, a
 * RecyclerView and a TextView under a FrameLayout root. bind finds each by ID and throws naming
 * the first absent one, and inflate creates the layout and then delegates to bind.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ViewMyFoodSavedFavoritesBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns the concrete type without a cast at the call site.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout notMatchStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNotMatchMessage;

  private ViewMyFoodSavedFavoritesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout notMatchStateContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNotMatchMessage) {
    this.rootView = rootView;
    this.notMatchStateContainer = notMatchStateContainer;
    this.recyclerView = recyclerView;
    this.tvNotMatchMessage = tvNotMatchMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyFoodSavedFavoritesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notMatchStateContainer;
      LinearLayout notMatchStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (notMatchStateContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The RecyclerView is returned as found, and no adapter or layout manager is set here.
      // Callers must supply both before it shows any items.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNotMatchMessage;
      TextView tvNotMatchMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMatchMessage == null) {
        break missingId;
      }

      // Casting to FrameLayout ties this binding to layouts whose top-level view is a FrameLayout.
      return new ViewMyFoodSavedFavoritesBinding((FrameLayout) rootView, notMatchStateContainer,
          recyclerView, tvNotMatchMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMyFoodSavedFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_my_food_saved_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
