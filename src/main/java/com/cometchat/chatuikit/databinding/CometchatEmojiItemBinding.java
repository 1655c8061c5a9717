/*
 * Binds the emoji item layout, a linear layout root around one text view, to a typed holder. The
 * inflate overloads pass the root to bind, which finds the text by ID and returns the holder, or
 * throws naming that ID when it is absent.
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

public final class CometchatEmojiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cometchatEmojiItemText;

  private CometchatEmojiItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cometchatEmojiItemText) {
    this.rootView = rootView;
    this.cometchatEmojiItemText = cometchatEmojiItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cometchat_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatEmojiItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.cometchat_emoji_item_text;
      // Searches the root's descendants, and a null result skips the constructor and goes to the
      // throw.
      TextView cometchatEmojiItemText = ViewBindings.findChildViewById(rootView, id);
      if (cometchatEmojiItemText == null) {
        break missingId;
      }

      return new CometchatEmojiItemBinding((LinearLayout) rootView, cometchatEmojiItemText);
    }
    // Here id is the emoji text's ID, the only lookup this block makes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
