/*
 * Binds the emoji tab item, a frame layout root holding a background view and an icon, to a typed
 * holder. bind finds the background first and the icon second, and throws naming whichever ID is
 * absent first. The frame cast happens only after both are found.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatEmojiTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so a view of any type with this ID is accepted.
   */
  @NonNull
  public final View tabBackground;

  @NonNull
  public final ImageView tabIcon;

  private CometchatEmojiTabItemBinding(@NonNull FrameLayout rootView, @NonNull View tabBackground,
      @NonNull ImageView tabIcon) {
    this.rootView = rootView;
    this.tabBackground = tabBackground;
    this.tabIcon = tabIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatEmojiTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatEmojiTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. addView runs just when attachToParent is true, and it
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.cometchat_emoji_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatEmojiTabItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.tabBackground;
      View tabBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabBackground == null) {
        break missingId;
      }

      id = R.id.tabIcon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      return new CometchatEmojiTabItemBinding((FrameLayout) rootView, tabBackground, tabIcon);
    }
    // getResourceName turns the int ID into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
