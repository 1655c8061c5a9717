/*
 * Binds a container layout that holds a delete bubble and a form bubble under a LinearLayout root.
 * Both inflate overloads end in bind, which finds the two children by id and builds the object
 * only if both exist. Otherwise it throws NullPointerException naming the first absent id. The
 * object keeps only these three final references.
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
import com.cometchat.chatuikit.shared.views.formbubble.CometChatFormBubble;

public final class CometchatFormMessageBubbleLayoutContainerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Bind casts the incoming view to this type, so a root of another
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatDeleteBubble cometchatDeleteTextBubble;

  @NonNull
  public final CometChatFormBubble cometchatFormBubbleContainer;

  private CometchatFormMessageBubbleLayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatDeleteBubble cometchatDeleteTextBubble,
      @NonNull CometChatFormBubble cometchatFormBubbleContainer) {
    this.rootView = rootView;
    this.cometchatDeleteTextBubble = cometchatDeleteTextBubble;
    this.cometchatFormBubbleContainer = cometchatFormBubbleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatFormMessageBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatFormMessageBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout params. attachToRoot stays false so
    // the view can be bound before attachToParent decides whether to add it.
    View root = inflater.inflate(R.layout.cometchat_form_message_bubble_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatFormMessageBubbleLayoutContainerBinding bind(@NonNull View rootView) {
    int id;
    // Example: if cometchat_form_bubble_container is absent, id still holds that value at the
    // break, and the thrown message ends with its resource name.
    missingId: {
      id = R.id.cometchat_delete_text_bubble;
      CometChatDeleteBubble cometchatDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (cometchatDeleteTextBubble == null) {
        break missingId;
      }

      id = R.id.cometchat_form_bubble_container;
      CometChatFormBubble cometchatFormBubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cometchatFormBubbleContainer == null) {
        break missingId;
      }

      return new CometchatFormMessageBubbleLayoutContainerBinding((LinearLayout) rootView,
          cometchatDeleteTextBubble, cometchatFormBubbleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
