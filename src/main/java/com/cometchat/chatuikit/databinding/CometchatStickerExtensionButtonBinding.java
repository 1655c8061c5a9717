/*
 * Inflates the sticker extension button and holds its root LinearLayout and two image views, one
 * for the filled sticker icon and one for the plain sticker icon. inflate passes the tree to bind,
 * which finds the filled icon first and the plain one second. bind builds the holder only when
 * both are present.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatStickerExtensionButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilledSticker;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public static CometchatStickerExtensionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout as getRootView, typed as View.
    return getRootView();
  }

  @NonNull
  public static CometchatStickerExtensionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The button is inflated unattached so the button root, not the parent, comes back.
    View root = inflater.inflate(R.layout.cometchat_sticker_extension_button, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private CometchatStickerExtensionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilledSticker, @NonNull ImageView ivSticker) {
    this.rootView = rootView;
    this.ivFilledSticker = ivFilledSticker;
    this.ivSticker = ivSticker;
  }

  @NonNull
  public static CometchatStickerExtensionButtonBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that could not be found.
    int id;
    missingId: {
      id = R.id.iv_filled_sticker;
      // The lookup order means a layout missing both icons reports iv_filled_sticker.
      ImageView ivFilledSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivFilledSticker == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new CometchatStickerExtensionButtonBinding((LinearLayout) rootView, ivFilledSticker,
          ivSticker);
    }
    // getResourceName expands the numeric ID left in id so the message names the missing icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
