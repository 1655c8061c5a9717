package com.beldetro.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.chatuikit.R;

/**
 * Typed reference to a single emoji cell: a LinearLayout root holding one text view.
 */
public final class BeldetroEmojiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beldetroEmojiItemText;

  private BeldetroEmojiItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView beldetroEmojiItemText) {
    this.rootView = rootView;
    this.beldetroEmojiItemText = beldetroEmojiItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent set to true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.beldetro_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroEmojiItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.beldetro_emoji_item_text;
      TextView beldetroEmojiItemText = ViewBindings.findChildViewById(rootView, id);
      // A missing text view breaks to the throw, which reports beldetro_emoji_item_text by name.
      if (beldetroEmojiItemText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds. Any other root type
      // throws ClassCastException here.
      return new BeldetroEmojiItemBinding((LinearLayout) rootView, beldetroEmojiItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
