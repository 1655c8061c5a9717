/*
 * Binds a LinearLayout row holding a CometChatAvatar and a parent_layout LinearLayout; inflate
 * builds the tree and bind looks both up by id, throwing a NullPointerException naming the first
 * missing one.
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
import com.cometchat.chatuikit.shared.views.avatar.CometChatAvatar;

public final class CometchatImageAndCountRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatAvatar cometchatAvatar;

  /**
   * Found by its id through a lookup, unlike the root, which is cast and kept privately for
   * getRoot.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public static CometchatImageAndCountRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatImageAndCountRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root; with attachToParent true the
    // parent must be non-null.
    View view = inflater.inflate(R.layout.cometchat_image_and_count_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private CometchatImageAndCountRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatAvatar cometchatAvatar, @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.cometchatAvatar = cometchatAvatar;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static CometchatImageAndCountRowLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // cometchatAvatar is searched before parent_layout, so if both are missing only the avatar's
    // id appears in the message.
    missingId: {
      id = R.id.cometchatAvatar;
      CometChatAvatar cometchatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cometchatAvatar == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CometchatImageAndCountRowLayoutBinding((LinearLayout) rootView, cometchatAvatar,
          parentLayout);
    }
    // getResourceName yields the package:id/entry form and throws Resources.NotFoundException for
    // an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
