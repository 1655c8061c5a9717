/*
 * Binds cometchat_suggestion_list_items: a LinearLayout root with a CometChatAvatar and a
 * TextView. As in the list binding, the root also serves as parentLayout, so only the avatar and
 * the name view are looked up by id. Creation takes the same path as the other bindings: inflate
 * without auto-attach, an optional addView, then bind.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shared.views.avatar.CometChatAvatar;

/**
 * View binding for the layout cometchat_suggestion_list_items.xml.
 */
public final class CometchatSuggestionListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root rather than searching by id.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final CometChatAvatar suggestionItemAvatar;

  @NonNull
  public final TextView tvSuggestionItemName;

  private CometchatSuggestionListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout, @NonNull CometChatAvatar suggestionItemAvatar,
      @NonNull TextView tvSuggestionItemName) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.suggestionItemAvatar = suggestionItemAvatar;
    this.tvSuggestionItemName = tvSuggestionItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatSuggestionListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatSuggestionListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent because attach is false here; the explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cometchat_suggestion_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatSuggestionListItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root of any type other than LinearLayout throws ClassCastException here, before the
      // avatar lookup.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.suggestion_item_avatar;
      CometChatAvatar suggestionItemAvatar = (CometChatAvatar) ViewBindings.findChildViewById(rootView, id);
      if (suggestionItemAvatar == null) {
        break missingId;
      }

      // Checked after the avatar, so a layout lacking both views reports suggestion_item_avatar.
      id = R.id.tv_suggestion_item_name;
      TextView tvSuggestionItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionItemName == null) {
        break missingId;
      }

      return new CometchatSuggestionListItemsBinding((LinearLayout) rootView, parentLayout,
          suggestionItemAvatar, tvSuggestionItemName);
    }
    // The id left by the break becomes a resource name, so the exception names the view that is
    // absent rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
