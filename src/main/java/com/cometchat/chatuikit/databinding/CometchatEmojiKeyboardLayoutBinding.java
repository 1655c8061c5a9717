/*
 * Binds the emoji keyboard layout to a typed holder. Inside a linear layout root, which also
 * serves as emojiParentLayout, the layout holds category tabs, an emoji list and a separator. bind
 * looks the children up by ID one at a time, and the first absent one ends the block with an
 * exception naming its ID.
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
import com.google.android.material.tabs.TabLayout;

public final class CometchatEmojiKeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout categoryTab;

  @NonNull
  public final RecyclerView emojiListView;

  /**
   * The root layout itself, cast from rootView in bind.
   */
  @NonNull
  public final LinearLayout emojiParentLayout;

  @NonNull
  public final TextView separator;

  private CometchatEmojiKeyboardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout categoryTab, @NonNull RecyclerView emojiListView,
      @NonNull LinearLayout emojiParentLayout, @NonNull TextView separator) {
    this.rootView = rootView;
    this.categoryTab = categoryTab;
    this.emojiListView = emojiListView;
    this.emojiParentLayout = emojiParentLayout;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatEmojiKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatEmojiKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cometchat_emoji_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatEmojiKeyboardLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found, because each lookup overwrites it
    // first.
    int id;
    missingId: {
      id = R.id.category_tab;
      TabLayout categoryTab = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab == null) {
        break missingId;
      }

      id = R.id.emoji_list_view;
      RecyclerView emojiListView = ViewBindings.findChildViewById(rootView, id);
      if (emojiListView == null) {
        break missingId;
      }

      // Taken from the root by a cast placed between lookups. A root of another type therefore
      // throws ClassCastException after the tab and list are found, but before the separator
      // lookup.
      LinearLayout emojiParentLayout = (LinearLayout) rootView;

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new CometchatEmojiKeyboardLayoutBinding((LinearLayout) rootView, categoryTab,
          emojiListView, emojiParentLayout, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
