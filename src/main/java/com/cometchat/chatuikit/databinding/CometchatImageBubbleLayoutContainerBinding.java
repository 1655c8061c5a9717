/*
 * Binds a layout whose linear layout root holds a delete bubble and an image bubble. Each inflate
 * overload inflates the layout and passes the new root to bind. A caller can also pass an existing
 * root to bind directly. bind looks up both children by id and returns a binding that holds them,
 * or throws if either child is absent.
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
import com.cometchat.chatuikit.shared.views.deletebubble.CometChatDeleteBubble;
import com.cometchat.chatuikit.shared.views.imagebubble.CometChatImageBubble;

public final class CometchatImageBubbleLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatDeleteBubble cometchatDeleteTextBubble;

  @NonNull
  public final CometChatImageBubble imageBubble;

  @NonNull
  public static CometchatImageBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatImageBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the root gets layout params from the parent and
    // the inflater returns the inflated root itself, which bind needs. With attach set to true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.cometchat_image_bubble_layout_container, parent, false);
    if (attachToParent) {
      // The view is attached here by hand, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private CometchatImageBubbleLayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatDeleteBubble cometchatDeleteTextBubble,
      @NonNull CometChatImageBubble imageBubble) {
    this.rootView = rootView;
    this.cometchatDeleteTextBubble = cometchatDeleteTextBubble;
    this.imageBubble = imageBubble;
  }

  @NonNull
  public static CometchatImageBubbleLayoutContainerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched for, so breaking out of this block reports exactly the
    // child that was not found.
    missingId: {
      id = R.id.cometchat_delete_text_bubble;
      CometChatDeleteBubble cometchatDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (cometchatDeleteTextBubble == null) {
        break missingId;
      }

      id = R.id.image_bubble;
      CometChatImageBubble imageBubble = ViewBindings.findChildViewById(rootView, id);
      if (imageBubble == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a view that is not a LinearLayout was passed to
      // bind.
      return new CometchatImageBubbleLayoutContainerBinding((LinearLayout) rootView,
          cometchatDeleteTextBubble, imageBubble);
    }
    // For example, if image_bubble is absent, the message ends with its full resource name in
    // package:id/image_bubble form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
