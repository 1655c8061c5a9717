/*
 * Binds layout_my_food_loading_view into a parent the caller supplies: inflate adds the layout's
 * views as children of that parent and binds the parent itself, so getRoot returns the caller's
 * container. bind needs three ids below its root and stores the root without a cast, so a root of
 * any View type is accepted.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class LayoutMyFoodLoadingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View icFruit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoading;

  private LayoutMyFoodLoadingViewBinding(@NonNull View rootView, @NonNull View icFruit,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.icFruit = icFruit;
    this.progressBar = progressBar;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFoodLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at once, with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here makes the inflated views children of parent; the inflater's return value is
    // not kept, because bind finds the views by searching parent.
    inflater.inflate(R.layout.layout_my_food_loading_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMyFoodLoadingViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.icFruit;
      View icFruit = ViewBindings.findChildViewById(rootView, id);
      if (icFruit == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // All three lookups passed, so none of the stored fields is null.
      return new LayoutMyFoodLoadingViewBinding(rootView, icFruit, progressBar, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
