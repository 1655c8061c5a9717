/*
 * Inflates or binds the center message row layout and exposes its bubble parent container and
 * message bubble view as non-null fields. Both inflate overloads pass the inflated root to bind,
 * which looks up the two children in order. Bind returns a binding only when both are found and
 * otherwise throws, naming the missing id.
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
import com.cometchat.chatuikit.shared.views.messagebubble.CometChatMessageBubble;

public final class CometchatCenterMessageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id under the root, held separately from the root LinearLayout returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout messageAdapterMessageBubbleParent;

  @NonNull
  public final CometChatMessageBubble messageBubble;

  private CometchatCenterMessageRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageAdapterMessageBubbleParent,
      @NonNull CometChatMessageBubble messageBubble) {
    this.rootView = rootView;
    this.messageAdapterMessageBubbleParent = messageAdapterMessageBubbleParent;
    this.messageBubble = messageBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatCenterMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatCenterMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so bind always receives the row root; a null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.cometchat_center_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatCenterMessageRowBinding bind(@NonNull View rootView) {
    int id;
    // Checks message_adapter_message_bubble_parent first and then message_bubble; a null result
    // ends the block with id still set to the failing one.
    missingId: {
      id = R.id.message_adapter_message_bubble_parent;
      LinearLayout messageAdapterMessageBubbleParent = ViewBindings.findChildViewById(rootView, id);
      if (messageAdapterMessageBubbleParent == null) {
        break missingId;
      }

      id = R.id.message_bubble;
      CometChatMessageBubble messageBubble = ViewBindings.findChildViewById(rootView, id);
      if (messageBubble == null) {
        break missingId;
      }

      // Reached only when both children are found; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CometchatCenterMessageRowBinding((LinearLayout) rootView,
          messageAdapterMessageBubbleParent, messageBubble);
    }
    // Example: if the parent container is found but message_bubble is not, the exception message
    // names message_bubble.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
