/*
 * Binds the emoji container layout, a linear layout root with a category name and an emoji
 * RecyclerView, to a typed holder. bind looks the two children up by ID, name first, and builds
 * the holder only if both exist. Otherwise it throws with the resource name of the first one
 * missing.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatEmojiContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RecyclerView emojiListView;

  private CometchatEmojiContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryName, @NonNull RecyclerView emojiListView) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.emojiListView = emojiListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatEmojiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent gives only layout params. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cometchat_emoji_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatEmojiContainerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // Reached only when the category name was found, so a missing list is the one reported.
      id = R.id.emoji_list_view;
      RecyclerView emojiListView = ViewBindings.findChildViewById(rootView, id);
      if (emojiListView == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes after both lookups, so a wrong root type shows up
      // as ClassCastException rather than as the missing-view message.
      return new CometchatEmojiContainerBinding((LinearLayout) rootView, categoryName,
          emojiListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
