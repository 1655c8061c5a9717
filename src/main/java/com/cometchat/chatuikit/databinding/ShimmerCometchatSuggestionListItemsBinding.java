/*
 * Binds one row of the shimmer_cometchat_suggestion_list_items layout: a LinearLayout root holding
 * two placeholder views. bind finds both by id without casting them, so they may be any View type,
 * and it throws when either is absent. inflate builds the row and passes it through bind, so both
 * fields are set whenever a binding exists.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class ShimmerCometchatSuggestionListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View shimmerSuggestionItemAvatar;

  @NonNull
  public final View shimmerSuggestionItemName;

  private ShimmerCometchatSuggestionListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull View shimmerSuggestionItemAvatar, @NonNull View shimmerSuggestionItemName) {
    this.rootView = rootView;
    this.shimmerSuggestionItemAvatar = shimmerSuggestionItemAvatar;
    this.shimmerSuggestionItemName = shimmerSuggestionItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCometchatSuggestionListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters during inflation. When attachToParent is true the view
   * is added to it, so the parent must not be null.
   */
  @NonNull
  public static ShimmerCometchatSuggestionListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_cometchat_suggestion_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCometchatSuggestionListItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The avatar is looked up before the name, so when both are missing the message names
    // shimmer_suggestion_item_avatar.
    missingId: {
      id = R.id.shimmer_suggestion_item_avatar;
      View shimmerSuggestionItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSuggestionItemAvatar == null) {
        break missingId;
      }

      id = R.id.shimmer_suggestion_item_name;
      View shimmerSuggestionItemName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSuggestionItemName == null) {
        break missingId;
      }

      // Only the root is cast here, and only after both lookups succeed. A root that is not a
      // LinearLayout therefore throws ClassCastException at this point.
      return new ShimmerCometchatSuggestionListItemsBinding((LinearLayout) rootView,
          shimmerSuggestionItemAvatar, shimmerSuggestionItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
